/*
 * Adapter that shows each FenleiBean's name as one text row. The base ArrayAdapter is built
 * without the list, so the count and every row come from the fenleiBeans field held here.
 */
package com.example.receivemaster.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.FenleiBean;

import java.util.List;

public class FenleiAdapter extends ArrayAdapter<FenleiBean> {
    List<FenleiBean> fenleiBeans;
    int resourceId;

    public FenleiAdapter(Context context, int resourceId, List<FenleiBean> fenleiBeans) {
        super(context, resourceId);

        this.fenleiBeans = fenleiBeans;
        this.resourceId = resourceId;


    }

    @Override
    public int getCount() {
        return fenleiBeans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FenleiBean fenleiBean = fenleiBeans.get(position);
        // A new row is inflated on every call; convertView is not reused.
        View itemView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);

        String fenlei = fenleiBean.getName();

        TextView textView = itemView.findViewById(R.id.fenlei_text1);

        // Appending "" turns a null name into the text "null" instead of passing null.
        textView.setText(fenlei + "");


        return itemView;
    }

}
