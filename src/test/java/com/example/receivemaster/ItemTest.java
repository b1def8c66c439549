/*
 * Drives the item screens end to end under Robolectric. Items are stored straight through
 * DataSupport, the app is launched through its manifest, and taps on buttons, list rows and
 * pickers are replayed with the Screens helpers. Each test then compares the stored rows with the
 * rows shown on screen. Pickers are started for a result, so each pick call must follow the tap
 * that started it, and the add and detail screens read the picked value back from that result.
 * Launching seeds the place 书柜 and the category 书, so the first rows of the pickers yield those
 * values.
 */
package com.example.receivemaster;

import static com.example.receivemaster.Screens.image;
import static com.example.receivemaster.Screens.opened;
import static com.example.receivemaster.Screens.pick;
import static com.example.receivemaster.Screens.press;
import static com.example.receivemaster.Screens.row;
import static com.example.receivemaster.Screens.tap;
import static com.example.receivemaster.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.example.receivemaster.activity.AddColorAcivity;
import com.example.receivemaster.activity.DiviceActivity;
import com.example.receivemaster.activity.Listview1clickActivity;
import com.example.receivemaster.activity.MainActivity;
import com.example.receivemaster.activity.NormalAddActivity;
import com.example.receivemaster.activity.addActivity;
import com.example.receivemaster.activity.souSuoActivity;
import com.example.receivemaster.dao.ReceiveBean;
import com.example.receivemaster.dao.WeizhiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    /**
     * Saves an item row directly, so a test can fill the list without going through the add form.
     * The second picture field is always the red colour, whatever pictureID is, and save sets the
     * id the database gives.
     */
    static ReceiveBean store(String name, String weizhi, String fenlei, int pictureID) {
        ReceiveBean bean = new ReceiveBean();
        bean.setName(name);
        bean.setWeizhi(weizhi);
        bean.setFenlei(fenlei);
        bean.setPictureID(pictureID);
        bean.setPictureID2(R.color.hong);
        bean.save();
        return bean;
    }

    /**
     * Every stored item in id order, because the find behind findAll sorts by id; index 0 is the
     * first item stored in the test.
     */
    static List<ReceiveBean> stored() {
        return DataSupport.findAll(ReceiveBean.class);
    }

    private static ListView list(MainActivity main) {
        return main.findViewById(R.id.list1);
    }

    /** Opens the detail screen of the list's first row, as a tap on it does. */
    static Listview1clickActivity openFirstRow(MainActivity main) {
        // The tap goes through the list's item-click listener. opened then builds the detail
        // screen from the intent MainActivity started, so the screen gets whatever extras the row
        // passed.
        Screens.tapRow(main, R.id.list1, 0);
        return opened(main, Listview1clickActivity.class);
    }

    @Test
    public void theListShowsEveryStoredItem() {
        // Two rows let the test check a row past the first: row 1 must show the second item's
        // name, place, category and colour drawable.
        store("书包", "书柜", "书", R.drawable.hong);
        store("雨伞", "门口", "杂物", R.drawable.lv);
        ListView list = list(LaunchTest.launch());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("雨伞", text(row(list, 1), R.id.list1_text1));
        assertEquals("门口", text(row(list, 1), R.id.list1_text2));
        assertEquals("杂物", text(row(list, 1), R.id.list1_text3));
        assertEquals(R.drawable.lv, image(row(list, 1), R.id.list1_color));
    }

    @Test
    public void anAddedItemIsSavedAndListedOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Built with a controller rather than launch, so the test can later push MainActivity
        // through the lifecycle of leaving for the add form and coming back.
        tap(controller.get(), R.id.tianjiabutton);
        addActivity add = opened(controller.get(), addActivity.class);
        ((EditText) add.findViewById(R.id.name_edit)).setText("雨伞");
        // Launch has seeded one place and one category, so the first picker rows are 书柜 and 书, the
        // values the assertion below expects.
        tap(add, R.id.xuanzhecunfangweizhi);
        pick(add, NormalAddActivity.class, picker -> Screens.tapRow(picker, R.id.normal_add_listview, 0));
        tap(add, R.id.xuanzhefeilei);
        pick(add, DiviceActivity.class, picker -> Screens.tapRow(picker, R.id.fenlei_list, 0));
        tap(add, R.id.xuanzheyanse);
        // The yellow row returns the huang drawable and the huang colour, which land in pictureID
        // and pictureID2.
        pick(add, AddColorAcivity.class, picker -> tap(picker, R.id.huangse));
        tap(add, R.id.commit_button);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        ReceiveBean saved = stored().get(0);
        assertEquals(1, stored().size());
        assertEquals("雨伞 书柜 书 " + R.drawable.huang + " " + R.color.huang,
                saved.getName() + " " + saved.getWeizhi() + " " + saved.getFenlei() + " " + saved.getPictureID() + " " + saved.getPictureID2());

        // Returning to MainActivity is replayed as its lifecycle runs on a real return. The list
        // is checked only after this pass, so the list must reload the stored rows somewhere along
        // it.
        controller.pause().stop().restart().start().resume();
        assertEquals("雨伞", text(row(list(controller.get()), 0), R.id.list1_text1));
    }

    @Test
    public void theAddFormRefusesAnEmptyNameOrPlace() {
        addActivity add = Robolectric.buildActivity(addActivity.class).setup().get();
        // With both fields empty, the name is checked first, so its message wins. Filling in the
        // name then reaches the place check. Nothing is saved and the form stays open after either
        // refusal.
        tap(add, R.id.commit_button);
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name_edit)).setText("雨伞");
        tap(add, R.id.commit_button);
        assertEquals("位置不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void deleteAsksAndOnlyConfirmDeletes() {
        store("书包", "书柜", "书", R.drawable.hong);
        store("雨伞", "门口", "杂物", R.drawable.lv);
        ListView list = list(LaunchTest.launch());
        // The row view is made afresh by the adapter rather than taken from the screen, and its
        // delete button still opens the confirmation dialog.
        row(list, 0).findViewById(R.id.list1_shanchu).performClick();
        press(DialogInterface.BUTTON_POSITIVE); // 取消
        // The first dialog is dismissed without deleting, so both rows remain.
        assertEquals(2, stored().size());
        row(list, 0).findViewById(R.id.list1_shanchu).performClick();
        assertEquals("删除", Screens.title(Screens.dialog()));
        press(DialogInterface.BUTTON_NEGATIVE); // 确认
        // Confirming deletes the first stored row, 书包. The adapter shrinks to one row in place,
        // without the screen being rebuilt.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("雨伞", stored().get(0).getName());
        assertEquals("雨伞", text(row(list, 0), R.id.list1_text1));
    }

    @Test
    public void theDetailScreenShowsAndSavesChanges() {
        store("书包", "书柜", "书", R.drawable.hong);
        // Both items share the name 书包 but differ in place, category and colour. The second must
        // come out unchanged, so the detail screen saves only the row it was opened for, not every
        // row with that name.
        store("书包", "门口", "杂物", R.drawable.lv);
        WeizhiBean drawer = new WeizhiBean();
        drawer.setName("抽屉");
        // 抽屉 is saved before launch seeds 书柜, and the test expects it as the first row of the
        // place picker.
        drawer.save();
        Listview1clickActivity detail = openFirstRow(LaunchTest.launch());
        assertEquals("书包", text(detail.getWindow().getDecorView(), R.id.juti_name));
        assertEquals(R.drawable.hong, image(detail.getWindow().getDecorView(), R.id.juti_yanse_image));

        tap(detail, R.id.juti_weizhi_layou);
        pick(detail, NormalAddActivity.class, picker -> Screens.tapRow(picker, R.id.normal_add_listview, 0));
        tap(detail, R.id.juti_fenlei_layou);
        // Backing out of the category picker leaves the shown category at the item's own 书.
        pick(detail, DiviceActivity.class, picker -> tap(picker, R.id.fenlei_back));
        assertEquals("书", text(detail.getWindow().getDecorView(), R.id.juti_fenlei_text));
        tap(detail, R.id.juti_yanse_layout);
        pick(detail, AddColorAcivity.class, picker -> tap(picker, R.id.zise));
        // Back on the detail screen writes its changes and finishes. The first row then holds 抽屉,
        // 书 and the purple drawable picked above.
        tap(detail, R.id.juti_add_back);

        assertTrue(detail.isFinishing());
        ReceiveBean saved = stored().get(0);
        assertEquals("抽屉 书 " + R.drawable.zi, saved.getWeizhi() + " " + saved.getFenlei() + " " + saved.getPictureID());
        ReceiveBean other = stored().get(1);
        assertEquals("门口 杂物 " + R.drawable.lv, other.getWeizhi() + " " + other.getFenlei() + " " + other.getPictureID());
    }

    @Test
    public void theDetailScreenKeepsAColourThatWasNotPicked() {
        store("书包", "书柜", "书", R.drawable.hong);
        Listview1clickActivity detail = openFirstRow(LaunchTest.launch());
        tap(detail, R.id.juti_yanse_layout);
        // color_back leaves the colour picker without a pick. The red drawable must stay both on
        // screen and in the stored row, and the place must not be cleared either.
        pick(detail, AddColorAcivity.class, picker -> tap(picker, R.id.color_back));
        assertEquals(R.drawable.hong, image(detail.getWindow().getDecorView(), R.id.juti_yanse_image));
        tap(detail, R.id.juti_add_back);
        assertEquals(R.drawable.hong, stored().get(0).getPictureID());
        assertEquals("书柜", stored().get(0).getWeizhi());
    }

    @Test
    public void searchListsMatchingNamesAndOpensTheDetail() {
        store("书包", "书柜", "书", R.drawable.hong);
        store("雨伞", "门口", "杂物", R.drawable.lv);
        MainActivity main = LaunchTest.launch();
        tap(main, R.id.sousuobutton);
        souSuoActivity search = opened(main, souSuoActivity.class);
        ((EditText) search.findViewById(R.id.suosuo_edit)).setText("伞");
        tap(search, R.id.sousuo_wancheng);
        ListView results = search.findViewById(R.id.sousuo_listview);
        assertEquals(1, results.getAdapter().getCount());
        Screens.tapRow(search, R.id.sousuo_listview, 0);
        Listview1clickActivity detail = opened(search, Listview1clickActivity.class);
        assertEquals("雨伞", text(detail.getWindow().getDecorView(), R.id.juti_name));
        tap(detail, R.id.juti_yanse_layout);
        pick(detail, AddColorAcivity.class, picker -> tap(picker, R.id.zise));
        tap(detail, R.id.juti_add_back);
        // 雨伞 was stored second, so it is index 1 in id order. Its new colour shows that the detail
        // screen opened from search saves to the matching row.
        assertEquals(R.drawable.zi, stored().get(1).getPictureID());
    }
}
