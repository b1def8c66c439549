/*
 * Edits a stored ReceiveBean that is chosen by its name. Place, category and colour can each be
 * picked in another activity started for a result with request codes 1, 2 and 3. onActivityResult
 * writes each returned value into the matching field. The commit button validates the form and
 * writes place, category and colour to the database. Between the pick and the commit, colour is
 * held as a drawable id in yanseid.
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

public class xiugaiActivity extends AppCompatActivity {
    Button button;
    EditText editText1;
    EditText editText2;
    TextView textView1;
    TextView textView2;
    ImageView imageView1;
    ImageView imageView2;
    /**
     * Colour drawable saved on commit; it stays at this default unless a colour pick returns, so
     * committing without picking stores the default.
     */
    int yanseid = R.drawable.wuyanse;
    private static final String TAG = "xiugaiActivity";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xiugai);

        ImageView backView = findViewById(R.id.xiugai_add_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        editText1 = findViewById(R.id.xiugai_name_edit);
        editText2 = findViewById(R.id.xiugai_weizhi_edit);
        textView1 = findViewById(R.id.xiugai_fenlei_text);
        textView2 = findViewById(R.id.xiugai_yanse_text);
        button = findViewById(R.id.xiugai_commit_button);
        imageView1 = findViewById(R.id.xiugai_xuanzhecunfangweizhi);
        imageView2 = findViewById(R.id.xiugai_add_yanse_image);

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(xiugaiActivity.this, NormalAddActivity.class);

                // Request code 1 marks the reply as a place; onActivityResult fills the place box
                // from its "weizhi" extra.
                startActivityForResult(intent, 1);
            }
        });

        LinearLayout fenleiLayout = findViewById(R.id.xuanzhefeilei);
        LinearLayout yanseLayout = findViewById(R.id.xuanzheyanse);
        fenleiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(xiugaiActivity.this, DiviceActivity.class);
                // Request code 2 marks the reply as a category; its "fenlei" extra goes into the
                // category text.
                startActivityForResult(intent, 2);
            }
        });

        yanseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(xiugaiActivity.this, AddColorAcivity.class);
                // Request code 3 marks the reply as a colour; it carries a colour name and a
                // drawable id.
                startActivityForResult(intent, 3);
            }
        });



        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String commitName = editText1.getText().toString();
                Log.i(TAG, "commitName: " + commitName);
                String commitWeizhi = editText2.getText().toString();
                String commitFenlei = textView1.getText().toString();
                // Name is checked before place, so when both are empty only the name message is
                // shown; an empty category is allowed through.
                if (commitName.equals("")) {
                    Toast.makeText(xiugaiActivity.this, "名字不能为空", Toast.LENGTH_SHORT).show();
                }else if (commitWeizhi.equals("")) {
                    Toast.makeText(xiugaiActivity.this, "位置不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    // This form is given no id, so the name is the key: the stored item of that
                    // name gets the form's place, category and colour.
                    ReceiveBean receiveBean = new ReceiveBean();
                    receiveBean.setWeizhi(commitWeizhi);
                    receiveBean.setFenlei(commitFenlei);
                    receiveBean.setPictureID(yanseid);
                    // Every row whose Name equals the entered text is updated, so duplicates all
                    // change. The success message and finish follow whether or not any row
                    // matched.
                    receiveBean.updateAll("Name=?", commitName);
                    Toast.makeText(xiugaiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultcode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultcode, data);
        // no result data when the picker was left without choosing
        if (data == null) {
            return;
        }
        String weizhi, yanse, fenlei;
        // Only the presence of data is checked, not the result code. A request code outside 1 to 3
        // falls through the switch and changes nothing.
        switch (requestCode) {
            case 1://获取回调
                weizhi = data.getStringExtra("weizhi");
                editText2.setText(weizhi);
                break;

            case 2:
                fenlei = data.getStringExtra("fenlei");
                textView1.setText(fenlei);
                break;

            case 3:
                yanse = data.getStringExtra("yanse");
                // If the reply has no "yanseID" extra, the default drawable is used again,
                // replacing any colour picked earlier.
                yanseid = data.getIntExtra("yanseID", R.drawable.wuyanse);
                imageView2.setImageResource(yanseid);
                textView2.setText(yanse);
                break;
        }
    }
}
