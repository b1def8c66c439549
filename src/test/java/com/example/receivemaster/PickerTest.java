/*
 * Exercises the pickers that the add form opens for a result, and the settings screens reached
 * from the second tab. Pickers are driven through Screens.pick, which delivers the picker's result
 * back to the caller, so the form's shown text reflects what the picker set. The settings screens
 * add a name through a dialog whose custom view holds an EditText, refuse an empty name, and
 * delete a row after a long press and a confirmation.
 */
package com.example.receivemaster;

import static com.example.receivemaster.Screens.dialog;
import static com.example.receivemaster.Screens.opened;
import static com.example.receivemaster.Screens.pick;
import static com.example.receivemaster.Screens.press;
import static com.example.receivemaster.Screens.row;
import static com.example.receivemaster.Screens.tap;
import static com.example.receivemaster.Screens.tapRow;
import static com.example.receivemaster.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.example.receivemaster.activity.AddColorAcivity;
import com.example.receivemaster.activity.AnohterAddColorAcivity;
import com.example.receivemaster.activity.AnotherDiviceAcitity;
import com.example.receivemaster.activity.AnotherNmoralAcitivity;
import com.example.receivemaster.activity.DiviceActivity;
import com.example.receivemaster.activity.MainActivity;
import com.example.receivemaster.activity.NormalAddActivity;
import com.example.receivemaster.activity.addActivity;
import com.example.receivemaster.dao.FenleiBean;
import com.example.receivemaster.dao.WeizhiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** On the add form, a tapped row of the picker shows in the form; back from it shows the fallback. */
    private static void pickOnTheAddForm(int openId, Class<? extends Activity> picker, int listId, int backId,
                                         int shownId, String stored, String fallback) {
        // The form is built alone, without MainActivity, and the picker is opened twice. First
        // comes a row tap, whose name must show in shownId. Then comes the back button, after
        // which shownId must show the fallback instead of keeping the earlier pick.
        addActivity add = Robolectric.buildActivity(addActivity.class).setup().get();
        tap(add, openId);
        pick(add, picker, screen -> tapRow(screen, listId, 0));
        assertEquals(stored, text(add.getWindow().getDecorView(), shownId));
        tap(add, openId);
        pick(add, picker, screen -> tap(screen, backId));
        assertEquals(fallback, text(add.getWindow().getDecorView(), shownId));
    }

    @Test
    public void thePlacePickerReturnsATappedPlaceAndBackFallsBack() {
        // 抽屉 is the place the picker's first row must return. The fallback 书柜 differs from it, so
        // the two checks cannot both pass on the same text.
        WeizhiBean place = new WeizhiBean();
        place.setName("抽屉");
        place.save();
        pickOnTheAddForm(R.id.xuanzhecunfangweizhi, NormalAddActivity.class, R.id.normal_add_listview,
                R.id.normal_add_banck, R.id.weizhi_edit, "抽屉", "书柜");
    }

    @Test
    public void theCategoryPickerReturnsATappedCategoryAndBackFallsBack() {
        FenleiBean category = new FenleiBean();
        category.setName("衣服");
        category.save();
        pickOnTheAddForm(R.id.xuanzhefeilei, DiviceActivity.class, R.id.fenlei_list,
                R.id.fenlei_back, R.id.fenlei_text, "衣服", "书");
    }

    @Test
    public void eachColourRowReturnsItsNameDrawableAndColour() {
        // The four arrays are parallel: index i pairs a colour row with the name, drawable and
        // colour its result must carry. For example, yellow gives 黄色, R.drawable.huang and
        // R.color.huang.
        int[] rows = {R.id.wuyanse, R.id.hongse, R.id.lanse, R.id.huangse, R.id.lvse, R.id.zise, R.id.huise};
        String[] names = {"无颜色", "红色", "蓝色", "黄色", "绿色", "紫色", "灰色"};
        int[] drawables = {R.drawable.wuyanse, R.drawable.hong, R.drawable.lan, R.drawable.huang, R.drawable.lv, R.drawable.zi, R.drawable.hui};
        int[] colours = {R.color.lan, R.color.hong, R.color.lan, R.color.huang, R.color.lv, R.color.zi, R.color.hui};
        for (int i = 0; i < rows.length; i++) {
            // Each tap finishes the picker, so a fresh one is built for every row. getIntExtra
            // falls back to 0, so a missing extra fails the comparison instead of passing.
            AddColorAcivity picker = Robolectric.buildActivity(AddColorAcivity.class).setup().get();
            tap(picker, rows[i]);
            Intent result = shadowOf(picker).getResultIntent();
            assertEquals(names[i], result.getStringExtra("yanse"));
            assertEquals(drawables[i], result.getIntExtra("yanseID", 0));
            assertEquals(colours[i], result.getIntExtra("yanseID2", 0));
        }
    }

    /** Opens a settings row's screen, refuses an empty name, adds one, then deletes the first row. */
    private static void manage(int settingsRow, Class<? extends Activity> screen, int addId, int listId, int textId, Class<?> beanClass) {
        // Reached through launch so that the seeding has run; each settings list then starts with
        // exactly one row.
        MainActivity main = LaunchTest.launch();
        tap(main, R.id.rbtn_2);
        tap(main, settingsRow);
        Activity manager = opened(main, screen);
        ListView list = manager.findViewById(listId);
        assertEquals(1, list.getAdapter().getCount());

        // Confirming with an empty field shows 不能输入空白 and stores nothing.
        tap(manager, addId);
        press(DialogInterface.BUTTON_POSITIVE); // 确认
        assertEquals("不能输入空白", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataSupport.findAll(beanClass).size());

        tap(manager, addId);
        ((EditText) ((ViewGroup) dialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("新的");
        press(DialogInterface.BUTTON_POSITIVE); // 确认
        assertEquals(2, DataSupport.findAll(beanClass).size());
        assertEquals("新的", text(row(list, 1), textId));

        // The long-click listener is called directly on row 0 with id 0. Confirming its dialog
        // deletes the seeded row, so 新的 moves up to position 0.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        press(DialogInterface.BUTTON_NEGATIVE); // 确认
        assertEquals(1, DataSupport.findAll(beanClass).size());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("新的", text(row(list, 0), textId));
    }

    @Test
    public void placesAreAddedAndDeletedFromSettings() {
        manage(R.id.me_weizhi, AnotherNmoralAcitivity.class, R.id.another_normal_add_add,
                R.id.another_normal_add_listview, R.id.weizhilist_text1, WeizhiBean.class);
    }

    @Test
    public void categoriesAreAddedAndDeletedFromSettings() {
        manage(R.id.me_fenlei, AnotherDiviceAcitity.class, R.id.another_fenlei_add,
                R.id.another_fenlei_list, R.id.fenlei_text1, FenleiBean.class);
    }

    @Test
    public void theColourListShowsSevenColoursAndBackCloses() {
        MainActivity main = LaunchTest.launch();
        tap(main, R.id.rbtn_2);
        tap(main, R.id.me_yanse);
        AnohterAddColorAcivity colours = opened(main, AnohterAddColorAcivity.class);
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // each of the seven colour rows must really be on screen.
        for (int id : new int[]{R.id.wuyanse, R.id.hongse, R.id.lanse, R.id.huangse, R.id.lvse, R.id.zise, R.id.huise}) {
            assertTrue(colours.findViewById(id).isShown());
        }
        tap(colours, R.id.another_color_back);
        assertTrue(colours.isFinishing());
    }
}
