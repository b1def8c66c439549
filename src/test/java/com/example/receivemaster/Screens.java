package com.example.receivemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** Moves through the app's screens the way a user does. */
final class Screens {
    private Screens() {
    }

    /** The screen that from started last, built as Android builds it from the started intent. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the picker that caller started for a result, lets choice act on it and hands back what it returns. */
    static <T extends Activity> void pick(Activity caller, Class<T> type, Consumer<T> choice) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, started.intent).setup().get();
        choice.accept(picker);
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at position of the list with that id, as a user does. */
    static void tapRow(Activity activity, int listId, int position) {
        shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
        idle();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** Presses a button of the dialog on screen. */
    static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }
}
