/*
 * Adapter that shows each WeizhiBean's name as a single text row. It reads the count and the items
 * from its own list field rather than from the base ArrayAdapter's storage.
 */
package com.example.receivemaster.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.WeizhiBean;

import java.util.List;

public class WeizhiAdapter extends ArrayAdapter<WeizhiBean> {
    private int resourceId;
    private List<WeizhiBean> list;
    public WeizhiAdapter(Context context, int resourceId, List<WeizhiBean> list){
        super(context, resourceId);
        this.resourceId = resourceId;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        WeizhiBean weizhiBean = list.get(position);
        // Inflates a new row on each call without reusing convertView; appending "" below shows a
        // null name as "null".
        View itemView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        String weizhi = weizhiBean.getName();
        TextView textView = itemView.findViewById(R.id.weizhilist_text1);
        textView.setText(weizhi + "");
        return itemView;
    }
}
