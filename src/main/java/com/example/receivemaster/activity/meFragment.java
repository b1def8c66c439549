/*
 * The second tab shown by MainActivity. Each of its three rows opens another screen:
 * AnotherNmoralAcitivity, which edits the stored locations, AnotherDiviceAcitity, or
 * AnohterAddColorAcivity. The view and its listeners are built in onCreateView. That runs again
 * each time MainActivity's replace brings this tab back, because replace destroys the fragment's
 * view.
 */
package com.example.receivemaster.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.receivemaster.R;

public class meFragment extends Fragment {

    Context context;
    View view;
    LinearLayout linearLayout1;
    LinearLayout linearLayout2;
    LinearLayout linearLayout3;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_me,container,false);
        // The host activity, used as the source of the Intents in the listeners.
        context = getActivity();
        // setOnclick looks up rows in view, so it has to run after inflation.
        setOnclick();
        return view;
    }

    void setOnclick(){
        linearLayout1 = view.findViewById(R.id.me_weizhi);
        linearLayout2 = view.findViewById(R.id.me_fenlei);
        linearLayout3 = view.findViewById(R.id.me_yanse);
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,AnotherNmoralAcitivity.class);
                // AnotherNmoralAcitivity reloads its list in onStart, so it always opens with the
                // current rows.
                startActivity(intent);
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,AnotherDiviceAcitity.class);
                startActivity(intent);
            }
        });
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,AnohterAddColorAcivity.class);
                startActivity(intent);
            }
        });
    }
}
