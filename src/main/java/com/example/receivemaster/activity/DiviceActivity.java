/*
 * Shows every stored category (FenleiBean). Tapping one returns its name to the caller under
 * "fenlei" with result code 2 and closes the screen. The rows are read once in onCreate. Closing
 * with the back image sets no result, so the caller receives null data and falls back to its own
 * value.
 */
package com.example.receivemaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;
import com.example.receivemaster.adpter.FenleiAdapter;
import com.example.receivemaster.dao.FenleiBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class DiviceActivity extends AppCompatActivity {
    ListView listView;
    ImageView backview;
    List<FenleiBean> list2;
    FenleiAdapter fenleiAdapter;
    ImageView addView;
    FenleiBean fenleiBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_divice);
        listView = findViewById(R.id.fenlei_list);
        backview = findViewById(R.id.fenlei_back);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiviceActivity.this.finish();
            }
        });

        list2 = DataSupport.findAll(FenleiBean.class);
        fenleiAdapter = new FenleiAdapter(DiviceActivity.this,R.layout.fenlei_listview,list2);
        listView.setAdapter(fenleiAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String fenlei = list2.get(position).getName();
                Intent intent = new Intent();
                intent.putExtra("fenlei",fenlei);
                // The result code is 2, not RESULT_OK. The callers shown start this screen as
                // request 2 and only test whether data is non-null.
                DiviceActivity.this.setResult(2,intent);
                DiviceActivity.this.finish();

            }
        });


    }

}
