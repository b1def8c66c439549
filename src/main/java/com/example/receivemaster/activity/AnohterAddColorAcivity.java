/*
 * Displays a color layout whose only handled action is the back control, which closes the screen.
 */
package com.example.receivemaster.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;

public class AnohterAddColorAcivity extends AppCompatActivity {
    ImageView backview;
    LinearLayout wuyanse,hongse,lanse,huangse,lvse,zise,huise;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_another_add_color_acivity);
        // Finishing without setResult leaves a caller that waits for a result with RESULT_CANCELED
        // and no data.
        findViewById(R.id.another_color_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                finish();
            }
        });
    }
}
