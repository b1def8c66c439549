/*
 * Lists every stored location (WeizhiBean) and returns the tapped row's name to the caller under
 * "weizhi" with result code 1, then closes. The rows are read once in onCreate. The back image
 * closes without setting a result, so the caller gets null data and restores its own value.
 */
package com.example.receivemaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;
import com.example.receivemaster.adpter.WeizhiAdapter;
import com.example.receivemaster.dao.WeizhiBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class NormalAddActivity extends AppCompatActivity {
    ListView listView;
    ImageView backview;
    ImageView addview;
    TextView finishview;
    List<WeizhiBean> list2;
    WeizhiAdapter weizhiAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_add);
        listView = findViewById(R.id.normal_add_listview);
        backview = findViewById(R.id.normal_add_banck);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalAddActivity.this.finish();
            }
        });

        list2 = DataSupport.findAll(WeizhiBean.class);
        weizhiAdapter =  new WeizhiAdapter(NormalAddActivity.this,R.layout.weizhi_listview,list2);
        listView.setAdapter(weizhiAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String weizhi = list2.get(position).getName();
                Intent intent = new Intent();
                intent.putExtra("weizhi",weizhi);
                // Result code 1, not RESULT_OK. The callers shown use request 1 and only check
                // that data is non-null.
                NormalAddActivity.this.setResult(1,intent);
                NormalAddActivity.this.finish();
            }
        });
    }
}
