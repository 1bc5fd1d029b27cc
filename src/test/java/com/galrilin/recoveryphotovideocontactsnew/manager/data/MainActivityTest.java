/*
 * Robolectric tests of MainActivity's tabs over WhatsApp media folders created under a shadow
 * external directory. The Photos tab is tested for select-all, for the purchase gate on deleting
 * more than one file and for a confirmed single delete. The Docs tab is tested for PDFs, which
 * open PdfViewerActivity, and Word files, which get a sheet with share and delete. Files are
 * written before the activity is set up, and the main looper is idled so posted work has run
 * before the asserts.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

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
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private File images;
    private File documents;

    @Before
    public void whatsAppMedia() {
        // The external directory is added before WhatsAppPaths is asked for its folders, and both
        // folders are created so write() can put files in them.
        ShadowEnvironment.addExternalDir("storage");
        images = new File(WhatsAppPaths.getWhatsAppMediaDir(), "WhatsApp Images");
        documents = WhatsAppPaths.getDocumentsDir(WhatsAppPaths.getWhatsAppMediaDir());
        images.mkdirs();
        documents.mkdirs();
    }

    private static File write(File dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is size zero bytes; FileOutputStream truncates any file already at that
            // path.
            out.write(new byte[size]);
        }
        return file;
    }

    private static RecyclerView.ViewHolder row(MainActivity activity, String tag, int listId, int position) {
        // The fragment is found by tag and must already have a view; the list id differs between
        // tabs.
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(listId);
        // A RecyclerView creates view holders only during layout, so it is measured with 0 specs
        // (UNSPECIFIED) and laid out in a 1000x2000 box; findViewHolderForAdapterPosition returns
        // null for a position that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void photosTabSelectsAllThenDeletesOneFileAndMoreThanOneNeedsPremium() throws Exception {
        File first = write(images, "a.jpg", 2048);
        File second = write(images, "b.png", 1024);
        // notes.txt is written so that the count of 2 below shows the Photos tab keeps only the
        // two images.
        write(images, "notes.txt", 10);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Photos", tabs.getTabAt(0).getText().toString());
        assertEquals("Docs", tabs.getTabAt(2).getText().toString());
        PhotoFragment photos = (PhotoFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(2, photos.getAdapter().getItemCount());

        TextView selectAll = activity.findViewById(R.id.actionButton);
        View hint = activity.findViewById(R.id.hintText);
        assertEquals(View.GONE, hint.getVisibility());
        // Select-all marks both photos, flips the button label to deselect-all and shows the hint
        // that acts on the selection.
        selectAll.performClick();
        assertEquals(2, photos.getAdapter().getSelectedFiles().size());
        assertEquals(activity.getString(R.string.deselectAll), selectAll.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        // With two files selected, the hint leads to a premium dialog whose button starts Premium
        // and deletes nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.premiumButton).performClick();
        assertEquals(Premium.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.exists() && second.exists());

        View box = row(activity, "f0", R.id.fileRecyclerView, 1).itemView.findViewById(R.id.resourceIdCheckBox);
        // Toggling the checkbox of row 1 leaves one file selected; which of the two is not known
        // in advance, so kept is derived from the remaining selection.
        box.performClick();
        File kept = photos.getAdapter().getSelectedFiles().get(0).equals(first) ? second : first;
        hint.performClick();
        // With one file selected, the hint shows a confirm dialog instead, and yes deletes that
        // file.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmYesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kept.exists());
        // At least one file is gone, and since kept is still present it is the selected one.
        assertFalse(first.exists() && second.exists());
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void aPdfInDocsOpensThePdfViewer() throws Exception {
        write(documents, "report.pdf", 300);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Docs is tab index 2, and its fragment uses tag f2 and a different list id.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();

        row(activity, "f2", R.id.resourceIdRecyclerView, 0).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives a content URI ending in the file name, not a file scheme.
        assertEquals("content", viewer.getData().getScheme());
        assertTrue(viewer.getData().getPath().endsWith("/report.pdf"));

        // A file gone by the time the viewer opens sends the user to the picker.
        new File(documents, "report.pdf").delete();
        // The intent captured above is replayed into a fresh PdfViewerActivity after the file is
        // removed.
        PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(pdf).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aWordFileInDocsGetsTheSheetToShareOrDeleteIt() throws Exception {
        File word = write(documents, "letter.docx", 300);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();

        row(activity, "f2", R.id.resourceIdRecyclerView, 0).itemView.performClick();
        // A non-PDF document gets a sheet whose share button is shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.resourceIdShareButton).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.resourceIdDeleteButton).performClick();
        // No looper idle follows the delete click, so the file must be gone when performClick
        // returns.
        assertFalse(word.exists());
    }
}
