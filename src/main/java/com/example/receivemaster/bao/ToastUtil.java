/*
 * Shows short toast messages through one static Toast shared by all calls.
 */
package com.example.receivemaster.bao;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(Activity activity, String s) {
        if(toast==null){
            // Application context is used, since the static Toast outlives the calling activity.
            toast = Toast.makeText(activity.getApplication(), s, Toast.LENGTH_SHORT);
        }else{
            toast.setText(s);
        }
        toast.show();
    }
}
