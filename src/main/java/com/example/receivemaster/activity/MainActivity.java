/*
 * Hosts the app's two tabs, the item list (receiveFragment) and meFragment, which two radio
 * buttons swap in one container. Both fragments are created once with the activity and reused on
 * every switch. On first launch, tracked by the "FIRST" flag in the private "setting" preferences,
 * it seeds one location (书柜) and one category (书). These are the same values addActivity falls
 * back to when a picker returns nothing.
 */
package com.example.receivemaster.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.receivemaster.R;
import com.example.receivemaster.dao.FenleiBean;
import com.example.receivemaster.dao.WeizhiBean;

import org.litepal.tablemanager.Connector;

public class MainActivity extends AppCompatActivity  {
    final String INITIALIZED = "initialized";
    SharedPreferences setting;
    Boolean user_first;
    receiveFragment fragment1 = new receiveFragment();
    meFragment fragment2 = new meFragment();

    FragmentManager fragmentManager;
    public MainActivity(){
        // Taken once here and used for every tab transaction.
        this.fragmentManager = getSupportFragmentManager();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setting = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install runs the seeding.
        user_first = setting.getBoolean("FIRST", true);
        if(user_first){//第一次
            firtMethod();
        }
        // The list tab is checked in the layout, so its fragment shows from the start.
        fragmentManager.beginTransaction().replace(R.id.main_fragment,fragment1,null).commit();
        RadioButton rbtn1 = findViewById(R.id.rbtn_1);
        RadioButton rbtn2 = findViewById(R.id.rbtn_2);

        rbtn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // replace removes whichever fragment is showing and shows the list fragment.
                fragmentManager.beginTransaction().replace(R.id.main_fragment,fragment1,null).commit();
            }
        });
        rbtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fragmentManager.beginTransaction().replace(R.id.main_fragment,fragment2,null).commit();
            }
        });


    }
    /**
     * Saves both seed rows and only then clears the flag; commit writes the flag synchronously. If
     * the app stops before the flag is written, the seeding runs again on the next launch.
     */
    void firtMethod(){
        Connector.getDatabase();

        WeizhiBean weizhiBean = new WeizhiBean();
        weizhiBean.setId(1);
        weizhiBean.setName("书柜");
        weizhiBean.save();

        FenleiBean fenleiBean = new FenleiBean();
        fenleiBean.setId(1);
        fenleiBean.setName("书");
        fenleiBean.save();
        setting.edit().putBoolean("FIRST", false).commit();
    }


}
