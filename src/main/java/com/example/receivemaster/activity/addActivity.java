/*
 * A form that creates a new stored item. The name and location are typed in; the location,
 * category and colour can also be picked on other screens started for requests 1, 2 and 3, and
 * onActivityResult puts their answers into the form. Submitting checks that the name and location
 * aren't empty, saves a ReceiveBean with the text fields and the two colour ids, and closes the
 * screen. The colour ids start at the same defaults that onActivityResult uses when the colour
 * screen omits them.
 */
package com.example.receivemaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.ReceiveBean;

import org.litepal.tablemanager.Connector;

public class addActivity extends AppCompatActivity {
    private static final String TAG = "addActivity";
    EditText editText1;
    EditText editText2;
    TextView textView1;
    TextView textView2;
    Button button;
    ImageView imageView1;
    ImageView imageView2;
    /**
     * Colour ids saved with the item. They are replaced only when the colour screen returns data.
     */
    int  yanseid = R.drawable.wuyanse;
    int  yanseid2= R.color.lan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        ImageView backview = findViewById(R.id.add_back);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addActivity.this.finish();
            }
        });

        editText1 = findViewById(R.id.name_edit);
        editText2 = findViewById(R.id.weizhi_edit);
        textView1 = findViewById(R.id.fenlei_text);
        textView2 = findViewById(R.id.yanse_text);
        button = findViewById(R.id.commit_button);
        imageView1 = findViewById(R.id.xuanzhecunfangweizhi);
        imageView2 = findViewById(R.id.add_yanse_image);


        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(addActivity.this,NormalAddActivity.class);
                // Answered by NormalAddActivity with the location under "weizhi" and result code
                // 1.
                addActivity.this.startActivityForResult(intent,1);
            }
        });
        LinearLayout fenleiLayout = findViewById(R.id.xuanzhefeilei);
        LinearLayout yanseLayout = findViewById(R.id.xuanzheyanse);

        fenleiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(addActivity.this,DiviceActivity.class);
                // Answered by DiviceActivity with "fenlei" and result code 2.
                addActivity.this.startActivityForResult(intent,2);
            }
        });
        yanseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(addActivity.this,AddColorAcivity.class);
                // The colour screen's answer is read as "yanse", "yanseID" and "yanseID2" in
                // onActivityResult.
                addActivity.this.startActivityForResult(intent,3);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commitName =  editText1.getText().toString();
                Log.i(TAG, "commitName: "+commitName);
                String commitWizhi =  editText2.getText().toString();
                // The category is saved as shown in the text view and isn't validated.
                String commitfenlei =  textView1.getText().toString();
                // Only exactly empty strings are rejected; spaces count as a value.
                if(commitName.equals("")){
                    Toast.makeText(addActivity.this,"名字不能为空",Toast.LENGTH_SHORT).show();
                }else if(commitWizhi.equals("")){
                    Toast.makeText(addActivity.this,"位置不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    // Makes sure the LitePal database is created before the save.
                    Connector.getDatabase();
                    ReceiveBean receiveBean = new ReceiveBean();
                    receiveBean.setId(1);
                    receiveBean.setName(commitName);
                    receiveBean.setWeizhi(commitWizhi);
                    receiveBean.setFenlei(commitfenlei);
                    receiveBean.setPictureID(yanseid);
                    receiveBean.setPictureID2(yanseid2);
                    receiveBean.save();
                    Toast.makeText(addActivity.this,"提交成功", Toast.LENGTH_SHORT).show();
                    addActivity.this.finish();
                }

            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode isn't checked. Each case decides by whether data is null, which is what the
        // shown pickers leave when closed without a pick.
        switch (requestCode){
            case 1:
                if(data != null){
                    String weizhi = data.getStringExtra("weizhi");
                    editText2.setText(weizhi);

                }else{
                    // Closing the picker without a pick replaces any typed location with 书柜, the
                    // location MainActivity seeds on first launch.
                    editText2.setText("书柜");
                }
                break;
            case 2://获取分类设置的分类，并且在分类文本框中显示；
                if(data != null){
                    String fenlei = data.getStringExtra("fenlei");
                    textView1.setText(fenlei);
                }else{
                    // Falls back to 书, the category MainActivity seeds.
                    textView1.setText("书");
                }
                break;
            case 3://获取颜色并显示，将颜色id保存下来；
                if(data != null){
                   // The colour's display text. If the ids are missing they default to
                   // R.drawable.wuyanse and R.color.lan, matching the field defaults.
                   String  color=  data.getStringExtra("yanse");
                   yanseid = data.getIntExtra("yanseID",R.drawable.wuyanse);
                   yanseid2=  data.getIntExtra("yanseID2",R.color.lan);


                    imageView2.setImageResource(yanseid);
                    textView2.setText(color);
                }else{
                    // When no colour is returned, the view shows R.drawable.lan with the text 蓝色.
                    imageView2.setImageResource(R.drawable.lan);
                    textView2.setText("蓝色");
                }
                break;
        }
    }
}
