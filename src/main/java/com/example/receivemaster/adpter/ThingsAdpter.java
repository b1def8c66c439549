/*
 * Adapter that draws each Things item into a row with an image and three text fields, using the
 * same view ids as the ReceiveBean rows. As in the other adapters, the list is held in a field and
 * the base ArrayAdapter is given none, so getCount and getView read only that field.
 */
package com.example.receivemaster.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.Things;

import java.util.List;

public class ThingsAdpter extends ArrayAdapter<Things> {
    private int resourceId;
    private List<Things> list;
    public ThingsAdpter(Context context, int resourceId, List<Things> list){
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
        Things things = list.get(position);
        // A fresh row is inflated for every position; convertView is ignored.
        View itemView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        ImageView imageView = itemView.findViewById(R.id.list1_color);
        TextView textView1 = itemView.findViewById(R.id.list1_text1);
        TextView textView2 = itemView.findViewById(R.id.list1_text2);
        TextView textView3 = itemView.findViewById(R.id.list1_text3);
        imageView.setImageResource(things.getImageId());
        textView1.setText("" + things.getName());
        textView2.setText("" + things.getWeizhi());
        textView3.setText("" + things.getFenlei());
        return itemView;
    }
}
