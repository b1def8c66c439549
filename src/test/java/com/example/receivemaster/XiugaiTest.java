/*
 * Tests the edit form, which finds the stored item by the name typed in and writes the place,
 * category and colour picked for it. The stored() helper joins the first row's place, category and
 * picture, so one comparison covers all three.
 */
package com.example.receivemaster;

import static com.example.receivemaster.Screens.pick;
import static com.example.receivemaster.Screens.tap;
import static com.example.receivemaster.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.receivemaster.activity.AddColorAcivity;
import com.example.receivemaster.activity.DiviceActivity;
import com.example.receivemaster.activity.NormalAddActivity;
import com.example.receivemaster.activity.xiugaiActivity;
import com.example.receivemaster.dao.FenleiBean;
import com.example.receivemaster.dao.ReceiveBean;
import com.example.receivemaster.dao.WeizhiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XiugaiTest {

    /**
     * Place, category and picture id of the first stored row, separated by spaces; before editing
     * this is 书柜 书 followed by the red drawable's id.
     */
    private static String stored() {
        ReceiveBean bean = ItemTest.stored().get(0);
        return bean.getWeizhi() + " " + bean.getFenlei() + " " + bean.getPictureID();
    }

    @Test
    public void theEditFormUpdatesTheItemOfThatName() {
        ItemTest.store("书包", "书柜", "书", R.drawable.hong);
        WeizhiBean place = new WeizhiBean();
        place.setName("抽屉");
        place.save();
        FenleiBean category = new FenleiBean();
        category.setName("文具");
        category.save();

        // Built alone, without MainActivity. The test expects the first rows of the place and
        // category pickers to be the 抽屉 and 文具 saved above.
        xiugaiActivity edit = Robolectric.buildActivity(xiugaiActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.xiugai_name_edit)).setText("书包");
        tap(edit, R.id.xiugai_xuanzhecunfangweizhi);
        pick(edit, NormalAddActivity.class, picker -> tapRow(picker, R.id.normal_add_listview, 0));
        tap(edit, R.id.xuanzhefeilei);
        pick(edit, DiviceActivity.class, picker -> tapRow(picker, R.id.fenlei_list, 0));
        tap(edit, R.id.xuanzheyanse);
        // The green row gives R.drawable.lv, which must end up as the stored pictureID.
        pick(edit, AddColorAcivity.class, picker -> tap(picker, R.id.lvse));
        tap(edit, R.id.xiugai_commit_button);

        assertEquals("抽屉 文具 " + R.drawable.lv, stored());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theEditFormRefusesAnEmptyPlace() {
        ItemTest.store("书包", "书柜", "书", R.drawable.hong);
        xiugaiActivity edit = Robolectric.buildActivity(xiugaiActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.xiugai_name_edit)).setText("书包");
        // With no place picked, the commit is refused with 位置不能为空. The stored row keeps 书柜, 书 and
        // red, and the form stays open.
        tap(edit, R.id.xiugai_commit_button);
        assertEquals("位置不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("书柜 书 " + R.drawable.hong, stored());
        assertFalse(edit.isFinishing());
    }
}
