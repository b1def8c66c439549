/*
 * Searches stored ReceiveBean rows by name and opens the detail screen for a tapped result.
 * Nothing is queried until the finish label is tapped. That tap runs a substring match, replaces
 * receiveBeanList and installs a new adapter over it. The item listener, registered once in
 * onCreate, reads from whichever list the latest search produced.
 */
package com.example.receivemaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;
import com.example.receivemaster.adpter.ReceiveBeanAdapter;
import com.example.receivemaster.dao.ReceiveBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class souSuoActivity extends AppCompatActivity {

    ImageView backview;
    EditText sousuoEdit;
    TextView wancheng;
    ListView listView;
    ReceiveBeanAdapter adapter;
    List<ReceiveBean> receiveBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_suo);

        backview = findViewById(R.id.sousuo_back);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        sousuoEdit = findViewById(R.id.suosuo_edit);
        wancheng = findViewById(R.id.sousuo_wancheng);
        listView = findViewById(R.id.sousuo_listview);

        wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = sousuoEdit.getText().toString();
                // The input is wrapped as %input%, so an empty box matches every row, and any % or
                // _ the user types acts as a LIKE wildcard rather than a literal character.
                receiveBeanList = DataSupport.where("name like ?", "%" + name + "%").find(ReceiveBean.class);
                adapter = new ReceiveBeanAdapter(souSuoActivity.this, R.layout.fragment1_listview_layout, receiveBeanList);
                listView.setAdapter(adapter);
            }
        });

        // Before the first search the ListView has no adapter and no rows, so this listener cannot
        // fire while receiveBeanList is still unset.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // i indexes the list from the most recent search, which is the one backing the
                // current adapter.
                ReceiveBean bean = receiveBeanList.get(i);
                String name = bean.getName();
                String weizhi = bean.getWeizhi();
                String fenlei = bean.getFenlei();
                int imageID = bean.getPictureID();
                // Unlike the list fragment, this sends no "imageid2" extra.
                Intent intent = new Intent(souSuoActivity.this, Listview1clickActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", name);
                intent.putExtra("weizhi", weizhi);
                intent.putExtra("fenlei", fenlei);
                intent.putExtra("imageid", imageID);
                startActivity(intent);
            }
        });
    }
}
