/*
 * Offers a fixed set of color choices and returns the picked one to the activity that started it.
 * The back icon and every color row share this activity as their click listener, so onClick
 * branches on the view id. A color click fills the shared result intent with a display label, a
 * drawable id and a color id, sets result code 3 and finishes. The back icon finishes with no
 * result set, which the caller sees as RESULT_CANCELED with no data.
 */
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
     * Reused for whichever color is clicked; only one choice is ever written, because every color
     * branch finishes the activity right after writing it.
     */
    Intent resultIntent = new Intent();

    /**
     * Binds the back icon and the seven color rows to the one shared click handler; a row left out
     * here never reaches onClick.
     */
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

    @Override
    public void onClick( View view) {
        // Every color case writes the same three extras: "yanse" holds the label text, "yanseID" a
        // drawable resource id and "yanseID2" a color resource id.
        switch (view.getId()){
            // Finishing without setResult leaves the default RESULT_CANCELED and a null data
            // intent.
            case R.id.color_back:
                finish();
                break;
            case R.id.wuyanse:
                resultIntent.putExtra("yanse","无颜色");
                resultIntent.putExtra("yanseID",R.drawable.wuyanse);

                resultIntent.putExtra("yanseID2",R.color.lan);

                // The result code is 3 rather than RESULT_OK, so the caller must test for 3 to
                // read these extras.
                setResult(3,resultIntent);

                finish();
                break;
            case R.id.lanse:
                resultIntent.putExtra("yanse","蓝色");
                resultIntent.putExtra("yanseID",R.drawable.lan);
                resultIntent.putExtra("yanseID2",R.color.lan);

                setResult(3,resultIntent);
                finish();
                break;
            case R.id.hongse:
                resultIntent.putExtra("yanse","红色");
                resultIntent.putExtra("yanseID",R.drawable.hong);
                resultIntent.putExtra("yanseID2",R.color.hong);

                setResult(3,resultIntent);
                finish();
                break;
            case R.id.huangse:
                resultIntent.putExtra("yanse","黄色");
                resultIntent.putExtra("yanseID",R.drawable.huang);
                resultIntent.putExtra("yanseID2",R.color.huang);

                setResult(3,resultIntent);
                finish();
                break;
            case R.id.zise:
                resultIntent.putExtra("yanse","紫色");
                resultIntent.putExtra("yanseID",R.drawable.zi);
                resultIntent.putExtra("yanseID2",R.color.zi);

                setResult(3,resultIntent);
                finish();
                break;
            case R.id.lvse:
                resultIntent.putExtra("yanse","绿色");
                resultIntent.putExtra("yanseID",R.drawable.lv);
                resultIntent.putExtra("yanseID2",R.color.lv);

                setResult(3,resultIntent);
                finish();
                break;
            case R.id.huise:
                resultIntent.putExtra("yanse","灰色");
                resultIntent.putExtra("yanseID",R.drawable.hui);
                resultIntent.putExtra("yanseID2",R.color.hui);

                setResult(3,resultIntent);
                finish();
                break;


        }
    }
}
