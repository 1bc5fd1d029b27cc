/*
 * Robolectric tests for the photo scan screen and its preview. Each test writes files under a
 * shadowed external storage root, drives the activities through clicks and, where work finishes
 * later, polls the main looper until the views report back. The first test checks which files the
 * scan counts as photos, recovers one and opens its preview. The second recovers and deletes a
 * photo from the preview itself.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepscanTest {

    private File root;

    @Before
    public void storage() {
        // Registers a shadow external directory before each test so getExternalStorageDirectory
        // gives a writable folder, and root is read again for every test.
        ShadowEnvironment.addExternalDir("storage");
        root = Environment.getExternalStorageDirectory();
    }

    /** A file of size bytes that starts with head. */
    private File file(String path, int size, int... head) throws IOException {
        // Paths are relative to root, and parent folders are created so nested paths such as
        // "Android/data/app/cache.jpg" can be written. Bytes past head stay zero: file("x", 200,
        // 'h', 'i') writes 'h', 'i' and then 198 zero bytes.
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        for (int i = 0; i < head.length; i++) {
            bytes[i] = (byte) head[i];
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** A real picture (format "jpg" or "png") of 16x16 varied pixels, well over 100 bytes. */
    private File picture(String path, String format) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        // Fills the 16x16 image row by row, with i % 16 as the column and i / 16 as the row, so i
        // = 17 sets column 1 of row 1.
        for (int i = 0; i < 256; i++) {
            image.setRGB(i % 16, i / 16, i * 40503);
        }
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // ImageIO encodes by the format argument, not by the file's extension, which lets
        // "DCIM/lost.dat" hold a real JPEG.
        ImageIO.write(image, format, file);
        return file;
    }

    @Test
    public void scanFindsPhotosByTheirBytesAndRecoversTheSelectedOne() throws Exception {
        // Of the five files, the test expects only the two real pictures to be found: lost.dat
        // despite its extension, and p.png. text.jpg has non-picture bytes, tiny.jpg is only 50
        // bytes long, and cache.jpg lies under Android/data.
        File jpeg = picture("DCIM/lost.dat", "jpg");
        picture("Pictures/p.png", "png");
        file("Pictures/text.jpg", 200, 'h', 'i');
        file("Pictures/tiny.jpg", 50, 0xFF, 0xD8);
        file("Android/data/app/cache.jpg", 200, 0xFF, 0xD8);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.btn_scan).performClick();
        TextView status = activity.findViewById(R.id.tv_status);
        // Polls up to 100 times with 30 ms sleeps and idles the main looper each round, so results
        // posted by the scan reach the status view.
        for (int i = 0; i < 100 && !status.getText().toString().startsWith("Found"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Found 2 photos", status.getText().toString());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out the grid makes it bind view holders; without this step
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // The order of found photos is not fixed, so the test picks the row named lost.dat, and
        // otherwise the other row.
        int row = ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText()
                .toString().equals("lost.dat") ? 0 : 1;
        View item = grid.findViewHolderForAdapterPosition(row).itemView;
        item.findViewById(R.id.cb_select).performClick();
        View recover = activity.findViewById(R.id.btn_recover);
        // Selecting one photo shows the recover button, and the button hiding again is the sign,
        // waited for below, that recovery has finished.
        assertEquals(View.VISIBLE, recover.getVisibility());
        recover.performClick();
        for (int i = 0; i < 100 && recover.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new File(root, "RecoveredPhotos/lost.dat").isFile());
        assertEquals(View.GONE, recover.getVisibility());

        item.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(jpeg.getAbsolutePath(), preview.getStringExtra("photo_path"));
    }

    @Test
    public void previewRecoversAndDeletesItsPhoto() throws Exception {
        File photo = picture("DCIM/a.jpg", "jpg");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("photo_path", photo.getAbsolutePath())).setup().get();

        preview.findViewById(R.id.btn_recover).performClick();
        assertTrue(new File(root, "RecoveredPhotos/a.jpg").isFile());
        preview.findViewById(R.id.btn_delete).performClick();
        assertFalse(photo.exists());
        assertTrue(preview.isFinishing());
    }
}
