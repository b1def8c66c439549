/*
 * Shows every stored ReceiveBean in a list and sends the user to the search, add and detail
 * screens. onCreateView inflates the layout, keeps the host activity as context and wires the
 * search and add buttons. onStart then reloads all rows from the database through setList, so the
 * list is rebuilt each time the fragment becomes visible again, for instance after returning from
 * the add screen. Tapping an item copies that row's fields into an Intent for the detail screen.
 */
package com.example.receivemaster.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.receivemaster.R;
import com.example.receivemaster.adpter.ReceiveBeanAdapter;
import com.example.receivemaster.adpter.ThingsAdpter;
import com.example.receivemaster.dao.ReceiveBean;
import com.example.receivemaster.dao.Things;

import java.util.List;

import org.litepal.crud.DataSupport;

public class receiveFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; setList and both button setters look up their children
     * in it, so they rely on onCreateView having run first.
     */
    View view;
    String TAG = "receiveFragment";
    /**
     * The same list object is handed to ReceiveBeanAdapter, so deletions made by the adapter
     * remove items from it too, which keeps tap positions and list indices aligned.
     */
    List<ReceiveBean> list2;
    List<Things> thingsList;
    ThingsAdpter thingsAdpter;
    ListView listView;
    ReceiveBeanAdapter receiveBeanAdapter;
    Context context;
    ImageView sousuobutton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so view is already set; reloading here rather than once in
        // onCreateView picks up rows added or changed while another activity was on top.
        setList();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_receive, container, false);
        context = getActivity();
        setSousuoButton();
        setAddButton();

        return view;
    }

    void setSousuoButton() {
        sousuobutton = view.findViewById(R.id.sousuobutton);
        sousuobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, souSuoActivity.class);
                startActivity(intent);
            }
        });
    }

    void setAddButton() {
        ImageView im = view.findViewById(R.id.tianjiabutton);
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, addActivity.class);
                startActivity(intent);
            }
        });
    }

    //把list插入适配器中，并且把适配器与ListView关联
    void setList() {
        listView = view.findViewById(R.id.list1);
        // Queries the table afresh on every call; with an empty table the list is empty and the
        // ListView shows no rows.
        list2 = DataSupport.findAll(ReceiveBean.class);


        for (ReceiveBean receiveBean : list2) {
            Log.i(TAG, "ReceiveBean: " + receiveBean.toString());
        }


        //ReceiveBeanAdapter便于操作自定义View中的图片与文字
        receiveBeanAdapter = new ReceiveBeanAdapter(getActivity(), R.layout.fragment1_listview_layout, list2);
        listView.setAdapter(receiveBeanAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes the same list the adapter draws from, so the bean read here
                // is the row that was tapped.
                ReceiveBean bean = list2.get(i);
                int id = bean.getId();
                String name = bean.getName();
                String weizhi = bean.getWeizhi();
                String fenlei = bean.getFenlei();
                int imageID = bean.getPictureID();
                int imageID2 = bean.getPictureID2();
                Intent intent = new Intent(context, Listview1clickActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("weizhi", weizhi);
                intent.putExtra("fenlei", fenlei);
                intent.putExtra("imageid", imageID);
                intent.putExtra("imageid2", imageID2);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }
}
