/*
 * Checks that the detail screen's picture area offers a camera choice and an album choice, and
 * that each returned result puts a bitmap in the picture1 view. The test plays the other app's
 * part: it writes a small PNG where the request points, then delivers RESULT_OK back to the detail
 * screen.
 */
package com.example.receivemaster;

import static com.example.receivemaster.Screens.dialog;
import static com.example.receivemaster.Screens.idle;
import static com.example.receivemaster.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.example.receivemaster.activity.Listview1clickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    /**
     * Taps the picture area, checks the title of the chooser dialog and clicks the item at that
     * position (0 is the camera, 1 the album). It then drains the looper and returns the request
     * the detail screen started.
     */
    private static ShadowActivity.IntentForResult choose(Listview1clickActivity detail, int item) {
        tap(detail, R.id.juti_tupianbuju);
        assertEquals("选择图片", Screens.title(dialog()));
        dialog().getListView().performItemClick(null, item, item);
        idle();
        return shadowOf(detail).getNextStartedActivityForResult();
    }

    /**
     * A 4×4 ARGB bitmap saved as PNG gives a decodable image. The stream is closed in finally, so
     * the file is complete before the result arrives.
     */
    private static void writePicture(OutputStream out) throws Exception {
        try {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    @Test
    public void theCameraAndTheAlbumSetThePicture() throws Exception {
        ItemTest.store("书包", "书柜", "书", R.drawable.hong);
        Listview1clickActivity detail = ItemTest.openFirstRow(LaunchTest.launch());
        ImageView picture = detail.findViewById(R.id.picture1);

        ShadowActivity.IntentForResult camera = choose(detail, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(11, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(detail.getContentResolver().openOutputStream(output));
        // The camera result comes back with no data intent, so the picture must be read from the
        // EXTRA_OUTPUT uri the detail screen handed out.
        shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Drawable photo = picture.getDrawable();
        assertTrue(photo instanceof BitmapDrawable);

        ShadowActivity.IntentForResult album = choose(detail, 1);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals(22, album.requestCode);
        File chosen = new File(detail.getCacheDir(), "chosen.png");
        writePicture(new FileOutputStream(chosen));
        // The album result carries the chosen file as its data uri. The drawable must be a new one
        // rather than the camera photo left in place.
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        assertNotSame(photo, picture.getDrawable());
    }
}
