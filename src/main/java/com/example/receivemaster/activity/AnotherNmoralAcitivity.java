/*
 * Manages the stored list of locations (WeizhiBean rows). It lists every row, adds a row typed
 * into a dialog, and deletes a row after a long press and a confirmation. SetList runs on each
 * onStart, so the list and its adapter are rebuilt from the database whenever the screen comes
 * back into view. The add and delete dialogs change both list2 and the database, then refresh the
 * adapter from their dismiss listeners. The bean field is shared: the add dialog puts the new row
 * in it, and a long press puts in it the row the delete dialog acts on.
 */
package com.example.receivemaster.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.R;
import com.example.receivemaster.adpter.WeizhiAdapter;
import com.example.receivemaster.dao.WeizhiBean;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class AnotherNmoralAcitivity extends AppCompatActivity {
    private static final String TAG = "AnotherNmoralAcitivity";
    ListView listView;
    ImageView backview;
    ImageView addview;
    private AlertDialog.Builder builder;
    List<WeizhiBean> list2;
    WeizhiAdapter weizhiAdapter;
    WeizhiBean bean;
    @Override
    protected void onStart() {
        super.onStart();
        // On first launch this runs after onCreate, so listView is already bound. It also runs on
        // each return to this screen, replacing list2 and the adapter with a fresh query.
        SetList();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_another_nmoral_acitivity);
        listView = findViewById(R.id.another_normal_add_listview);
        backview = findViewById(R.id.another_normal_add_banck);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnotherNmoralAcitivity.this.finish();
            }
        });
        addview = findViewById(R.id.another_normal_add_add);
        addview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput();
            }
        });

    }
    private void showInput() {
        // A new EditText is made for each dialog, and the confirm listener below reads from it.
        final EditText  editText = new EditText(this);
        builder = new AlertDialog.Builder(this)
                .setTitle("添加常用存放位置")
                .setView(editText)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only an exactly empty string is rejected; text made only of spaces
                        // passes and is saved.
                        if(editText.getText().toString().equals("")){
                            Toast.makeText(AnotherNmoralAcitivity.this,"不能输入空白",Toast.LENGTH_SHORT).show();

                        }else {
                            // Makes sure the LitePal database exists before the save.
                            Connector.getDatabase();
                            bean = new WeizhiBean();
                            bean.setName(editText.getText().toString());
                            bean.save();
                            // Appending to list2, the list handed to the adapter, shows the row
                            // without a new query once onDismiss refreshes the adapter.
                            list2.add(bean);

                        }

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs however the dialog closes (confirm, cancel or back), so the list is
                        // refreshed in every case.
                        weizhiAdapter.notifyDataSetChanged();
                    }
                });


        builder.create().show();
    }

    void SetList(){
        // list2 is the list given to the adapter; the add and delete paths change it and then call
        // notifyDataSetChanged.
        list2 = DataSupport.findAll(WeizhiBean.class);
        weizhiAdapter =  new WeizhiAdapter(AnotherNmoralAcitivity.this,R.layout.weizhi_listview,list2);
        listView.setAdapter(weizhiAdapter);

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the pressed row in the shared field for the delete dialog. Returning true
                // consumes the long press.
                bean = list2.get(position);
                xunwenshanchu();
                return true;
            }
        });

    }
    private void xunwenshanchu(){
        builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("删除")
                .setMessage("是否删除这条信息")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Deletes the database row first, then removes the same object from list2.
                        // Both steps act on the row picked by the last long press.
                        bean.delete();
                        list2.remove(bean);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        weizhiAdapter.notifyDataSetChanged();
                    }
                });


        builder.create().show();
    }
}
