package com.example.receivemaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;

public class AddColorAcivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backview;
    LinearLayout wuyanse,hongse,lanse,huangse,lvse,zise,huise;


    /**
     * One Intent is reused for the result, but each choice sets all three extras and then
     * finishes, so no earlier values carry over.
     */
    Intent it1 = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_color_acivity);
        backview=findViewById(R.id.color_back);
        backview.setOnClickListener( this);

        wuyanse=findViewById(R.id.wuyanse);
        wuyanse.setOnClickListener( this);
        hongse=findViewById(R.id.hongse);
        hongse.setOnClickListener( this);
        lanse=findViewById(R.id.lanse);
        lanse.setOnClickListener( this);
        huangse=findViewById(R.id.huangse);
        huangse.setOnClickListener( this);
        lvse=findViewById(R.id.lvse);
        lvse.setOnClickListener( this);
        zise=findViewById(R.id.zise);
        zise.setOnClickListener( this);
        huise=findViewById(R.id.huise);
        huise.setOnClickListener( this);



    }

    /**
     * Every colour row returns result code 3 with three extras: "yanse" is the display name,
     * "yanseID" a drawable id and "yanseID2" a colour id. The caller must read exactly these keys.
     * The back arrow finishes without setResult, so the caller gets RESULT_CANCELED.
     */
    @Override
    public void onClick( View view) {
        switch (view.getId()){
            case R.id.color_back:
                finish();
                break;
            case R.id.wuyanse:
                it1.putExtra("yanse","无颜色");
                it1.putExtra("yanseID",R.drawable.wuyanse);

                it1.putExtra("yanseID2",R.color.lan);

                // Result code 3 is the only value this screen sends, so the caller's request
                // handling must match it.
                setResult(3,it1);

                finish();
                break;
            case R.id.lanse:
                it1.putExtra("yanse","蓝色");
                it1.putExtra("yanseID",R.drawable.lan);
                it1.putExtra("yanseID2",R.color.lan);

                setResult(3,it1);
                finish();
                break;
            case R.id.hongse:
                it1.putExtra("yanse","红色");
                it1.putExtra("yanseID",R.drawable.hong);
                it1.putExtra("yanseID2",R.color.hong);

                setResult(3,it1);
                finish();
                break;
            case R.id.huangse:
                it1.putExtra("yanse","黄色");
                it1.putExtra("yanseID",R.drawable.huang);
                it1.putExtra("yanseID2",R.color.huang);

                setResult(3,it1);
                finish();
                break;
            case R.id.zise:
                it1.putExtra("yanse","紫色");
                it1.putExtra("yanseID",R.drawable.zi);
                it1.putExtra("yanseID2",R.color.zi);

                setResult(3,it1);
                finish();
                break;
            case R.id.lvse:
                it1.putExtra("yanse","绿色");
                it1.putExtra("yanseID",R.drawable.lv);
                it1.putExtra("yanseID2",R.color.lv);

                setResult(3,it1);
                finish();
                break;
            case R.id.huise:
                it1.putExtra("yanse","灰色");
                it1.putExtra("yanseID",R.drawable.hui);
                it1.putExtra("yanseID2",R.color.hui);

                setResult(3,it1);
                finish();
                break;


        }
    }
}
