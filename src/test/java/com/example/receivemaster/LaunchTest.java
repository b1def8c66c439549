/*
 * Checks that launching through the manifest lands on MainActivity with the list fragment shown,
 * and that the two tab buttons swap fragments in the main_fragment container. It also checks that
 * the first launch seeds one place and one category and clears the FIRST preference, so a second
 * launch seeds nothing.
 */
package com.example.receivemaster;

import static com.example.receivemaster.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.receivemaster.activity.MainActivity;
import com.example.receivemaster.activity.meFragment;
import com.example.receivemaster.activity.receiveFragment;
import com.example.receivemaster.dao.FenleiBean;
import com.example.receivemaster.dao.WeizhiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the app as the launcher does, through the manifest. */
    static MainActivity launch() {
        // The manifest's application must be LitePalApplication, because that class keeps the
        // context the database is opened with. The launcher intent is then resolved from the
        // manifest and used to build MainActivity, so a wrong launcher entry fails here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LitePalApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Class<?> shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getClass();
    }

    @Test
    public void launchShowsTheListAndTheTabsSwap() {
        MainActivity main = launch();
        // Fragment transactions can be posted to the main looper, so the looper is drained before
        // the shown fragment is read.
        Screens.idle();
        assertEquals(receiveFragment.class, shown(main));
        tap(main, R.id.rbtn_2);
        assertEquals(meFragment.class, shown(main));
        tap(main, R.id.rbtn_1);
        assertEquals(receiveFragment.class, shown(main));
    }

    @Test
    public void theFirstRunSeedsOnce() {
        launch();
        // The second launch must find FIRST already false and add no more rows, leaving exactly
        // one 书柜 and one 书.
        launch();
        assertEquals(1, DataSupport.findAll(WeizhiBean.class).size());
        assertEquals("书柜", DataSupport.findAll(WeizhiBean.class).get(0).getName());
        assertEquals(1, DataSupport.findAll(FenleiBean.class).size());
        assertEquals("书", DataSupport.findAll(FenleiBean.class).get(0).getName());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("FIRST", true));
    }
}
