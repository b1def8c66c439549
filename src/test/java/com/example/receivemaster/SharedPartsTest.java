/*
 * Checks two shared helpers on a bare AppCompatActivity. ToastUtil must reuse one Toast and swap
 * its text, and ThingsAdpter must bind a Things value into the row layout that the main list uses.
 */
package com.example.receivemaster;

import static com.example.receivemaster.Screens.image;
import static com.example.receivemaster.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.receivemaster.adpter.ThingsAdpter;
import com.example.receivemaster.bao.ToastUtil;
import com.example.receivemaster.dao.Things;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    @Test
    public void aSecondToastReplacesTheShownText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToastUtil.showToast(activity, "第一条");
        Toast first = ShadowToast.getLatestToast();
        ToastUtil.showToast(activity, "第二条");
        // The second call must leave the same Toast instance showing the new text, rather than
        // creating a second toast.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("第二条", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thingsShowInTheItemRow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListView list = new ListView(activity);
        // The row for one Things must show its name, place and category in the three text views
        // and its drawable in list1_color.
        list.setAdapter(new ThingsAdpter(activity, R.layout.fragment1_listview_layout,
                Arrays.asList(new Things("书包", "书柜", "书", R.drawable.lan))));
        View row = Screens.row(list, 0);
        assertEquals("书包 书柜 书", text(row, R.id.list1_text1) + " " + text(row, R.id.list1_text2) + " " + text(row, R.id.list1_text3));
        assertEquals(R.drawable.lan, image(row, R.id.list1_color));
    }
}
