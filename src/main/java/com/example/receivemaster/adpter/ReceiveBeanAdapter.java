/*
 * Draws each stored ReceiveBean as a row with a colour image, name, place and category, and lets
 * the user delete a row through a confirmation dialog. The list is held here rather than passed to
 * the base ArrayAdapter, so getCount and getView both read it. A confirmed delete removes the bean
 * from that list and from the database, and dismissing the dialog redraws the rows.
 */
package com.example.receivemaster.adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.ReceiveBean;

import java.util.List;

public class ReceiveBeanAdapter extends ArrayAdapter<ReceiveBean> {
    String TAG = "ReceiveBeanAdapter";
    private int resourceId;
    /**
     * This is the caller's own list object, so removals made here are seen by the caller; that
     * keeps receiveFragment's tap positions in step.
     */
    private List<ReceiveBean> list;
    Context context;
    /**
     * Overwritten on every getView call, so it only ever holds the bean of the row drawn most
     * recently.
     */
    ReceiveBean receiveBean;
    int id;
    private AlertDialog.Builder builder;

    public ReceiveBeanAdapter(Context context, int resourceId, List<ReceiveBean> list){
        super(context, resourceId);
        this.resourceId = resourceId;
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        receiveBean = list.get(position);
        id = receiveBean.getId();
        // Captured per row for the delete listener; reading the receiveBean field at click time
        // would give whichever row was drawn last.
        final ReceiveBean rowBean = receiveBean;

        View itemView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        ImageView imageView = itemView.findViewById(R.id.list1_color);
        TextView textView1 = itemView.findViewById(R.id.list1_text1);
        TextView textView2 = itemView.findViewById(R.id.list1_text2);
        TextView textView3 = itemView.findViewById(R.id.list1_text3);
        ImageView shanchuView = itemView.findViewById(R.id.list1_shanchu);
        Log.i(TAG, "shanchu: " + shanchuView);

        ImageView imageView2 = itemView.findViewById(R.id.picture1);
        shanchuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xunwenshanchu(rowBean);
            }
        });


        // The first picture id supplies the colour image; the second is only logged.
        imageView.setImageResource(receiveBean.getPictureID());
        Log.i(TAG, "imageView2: " + imageView2);
        Log.i(TAG, "receiveBean.getPictureID2(): " + receiveBean.getPictureID2());
        textView1.setText("" + receiveBean.getName());
        textView2.setText("" + receiveBean.getWeizhi());
        textView3.setText("" + receiveBean.getFenlei());
        return itemView;
    }

    private void xunwenshanchu(final ReceiveBean bean) {
        builder = new AlertDialog.Builder(context)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("删除")
                .setMessage("是否删除这条信息")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The positive button only closes the dialog; deletion is on the negative
                        // button.
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The bean is removed from the list and then deleted from the table,
                        // keeping the screen and the table in step. The rows redraw in the dismiss
                        // listener below, which runs after either button.
                        list.remove(bean);
                        bean.delete();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }
}
