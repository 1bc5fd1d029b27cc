/*
 * Robolectric tests of the photo compression screen. Real JPEGs are drawn with native graphics and
 * served through FakeProviders.media() entries. The first test lists two JPEGs, selects both,
 * confirms and reads the result dialog and the files afterwards. The second reads the summary line
 * on a screen built with no photo permission granted.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressPhotosActivityTest {

    /**
     * Fills a size-by-size bitmap either with seeded random opaque colours, the same on every run,
     * or with one flat colour, then writes it as a JPEG at the given quality to a temp file.
     */
    private static File jpeg(int size, boolean noisy, int quality) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) bitmap.setPixel(x, y, noisy ? 0xFF000000 | random.nextInt(0xFFFFFF) : 0xFF3366CC);
        }
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    /** A photo that shrinks is replaced and keeps its EXIF orientation; one that would grow is left and counted as skipped. */
    @Test
    public void onlyJpegsAreListedAndCompressionReplacesOnlyWhatShrinks() throws Exception {
        TestDevice.storage(false);
        // A 300x300 noisy picture at quality 100 is expected to shrink on recompression. A 64x64
        // flat one at quality 5 is already tiny, so it is the one left unchanged and skipped.
        File big = jpeg(300, true, 100);
        ExifInterface exif = new ExifInterface(big.getPath());
        // The rotate-90 orientation is written into the big file so the end of the test can check
        // that it survives compression.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        File flat = jpeg(64, false, 5);
        long bigBefore = big.length();
        long flatBefore = flat.length();
        FakeProviders.Media media = FakeProviders.media();
        media.add("big.jpg", "image/jpeg", 1, 0, false, big);
        media.add("flat.jpg", "image/jpeg", 1, 0, false, flat);
        // logo.png holds JPEG bytes but is listed as image/png, and the list is expected to hold
        // only the two image/jpeg entries.
        media.add("logo.png", "image/png", 1, 0, false, jpeg(8, false, 50));
        shadowOf(TestDevice.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        CompressPhotosActivity activity = Robolectric.buildActivity(CompressPhotosActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.recyclerView);
        TestDevice.await(() -> list.getAdapter().getItemCount() == 2);
        // The compress button starts disabled. thirdButton is clicked before it, and the result
        // then counts both photos, so both were selected.
        assertFalse(activity.findViewById(ResourceIds.firstButton).isEnabled());
        activity.findViewById(ResourceIds.thirdButton).performClick();
        activity.findViewById(ResourceIds.firstButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.compress_confirm_ok).performClick();
        // The test waits until the latest dialog is the result dialog, not the confirm dialog that
        // was just accepted.
        TestDevice.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.compress_result_message) != null);

        assertTrue(big.length() < bigBefore);
        // The message's arguments are 1 photo compressed, 1 skipped, and the bytes saved
        // (bigBefore minus the new length) formatted by the adapter.
        assertEquals(activity.getString(R.string.compress_result, 1, 1, CompressPhotoAdapter.Companion.formatSize(bigBefore - big.length())),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.compress_result_message)).getText().toString());
        assertEquals(flatBefore, flat.length());
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
                new ExifInterface(big.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    /** Before any photo is listed, and with the photo permission refused, the summary line counts nothing rather than showing another screen's text. */
    @Test
    public void withoutThePhotoPermissionTheSummaryCountsNothing() {
        TestDevice.storage(false);
        CompressPhotosActivity activity = Robolectric.buildActivity(CompressPhotosActivity.class).setup().get();
        assertEquals("0 photos, 0 selected", ((TextView) activity.findViewById(ResourceIds.titleText)).getText().toString());
    }
}
