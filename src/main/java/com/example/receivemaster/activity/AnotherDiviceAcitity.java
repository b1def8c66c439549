/*
 * Lists the saved FenleiBean categories from the LitePal database and lets the user add or delete
 * them through dialogs. onStart reloads every row and rebuilds the adapter, so the list reflects
 * the database each time the screen becomes visible. Adding saves a new bean and appends it to
 * list2, and a long press picks a bean and asks before deleting it from both the database and
 * list2. Both dialogs refresh the adapter when they close. They also share the bean field, which
 * holds the item being added or removed.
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
import com.example.receivemaster.adpter.FenleiAdapter;
import com.example.receivemaster.dao.FenleiBean;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class AnotherDiviceAcitity extends AppCompatActivity {
    ImageView backview, addView;
    ListView listView;
    List<FenleiBean> list2;
    FenleiAdapter fenleiAdapter;
    FenleiBean bean;

    private AlertDialog.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_another_divice_acitity);
        listView = findViewById(R.id.another_fenlei_list);

        backview = findViewById(R.id.another_fenlei_back);
        backview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addView = findViewById(R.id.another_fenlei_add);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInput();
            }
        });
    }

    /**
     * Runs on first show and on every return to this screen, replacing list2 and the adapter with
     * a fresh database read.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setListView();
    }

    void setListView() {
        list2 = DataSupport.findAll(FenleiBean.class);
        fenleiAdapter = new FenleiAdapter(this, R.layout.fenlei_listview, list2);
        listView.setAdapter(fenleiAdapter);
        // Reads list2 at press time, so it indexes the list built by the latest setListView.
        // Returning true consumes the press so no ordinary item click follows.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                bean = list2.get(position);
                xunwenshanchu();
                return true;
            }
        });
    }

    private void showInput() {
        final EditText editText = new EditText(this);
        builder = new AlertDialog.Builder(this).setTitle("添加常用分类").setView(editText)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only an exactly empty string is rejected; a name made of spaces is saved
                        // as typed.
                        if (editText.getText().toString().equals("")) {
                            Toast.makeText(AnotherDiviceAcitity.this, "不能输入空白", Toast.LENGTH_SHORT).show();
                        } else {
                            // Opens or creates the LitePal database before the save so the bean's
                            // table exists.
                            Connector.getDatabase();
                            bean = new FenleiBean();
                            bean.setName(editText.getText().toString());
                            bean.save();
                            list2.add(bean);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Fires after either button or a back press closes the dialog, so the list is
                    // redrawn whether or not a row was added.
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        fenleiAdapter.notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }

    private void xunwenshanchu() {
        builder=new AlertDialog.Builder(this)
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
                        // Deletion runs from the negative button, while the positive one only
                        // dismisses; bean is the item picked by the long press that opened this
                        // dialog.
                        bean.delete();
                        // Removes the same instance fetched by list2.get, so the row leaves the
                        // list before onDismiss refreshes the adapter.
                        list2.remove(bean);

                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        fenleiAdapter.notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }
}
