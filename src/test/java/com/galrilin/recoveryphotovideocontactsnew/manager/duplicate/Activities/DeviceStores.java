/*
 * Helpers shared by the duplicate and empty-folder screen tests. storage() sets up the
 * shared-storage root and write() creates files. await() and resultDialogText() drive the main
 * looper until a condition holds. Table and its Media and Contacts subclasses answer content
 * queries under the MediaStore and contacts authorities, each over a single in-memory SQLite table
 * named t. A test registers a provider, adds rows for the files it wrote and runs a screen, then
 * can play the consent step through Media's deleteRequest and foreign lists.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The device's MediaStore and contacts index as the duplicate screens read them: one SQLite table each. Deleting a
 * MediaStore row deletes its file, as on a device; a delete request (API 30+) is kept until the test plays the user's
 * consent ({@link Media#approveDeleteRequest()}).
 */
final class DeviceStores {

    private DeviceStores() {
    }

    /** Shared storage at .../emulated/0 (the scans skip paths without "emulated"), with all-files access. */
    static File storage() {
        File root = new File(ShadowEnvironment.addExternalDir("storage"), "emulated/0");
        root.mkdirs();
        // Pointing the external storage directory at this root makes
        // Environment.getExternalStorageDirectory() return it.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        return root;
    }

    static File write(File file, String content) throws IOException {
        // Parent folders are created so nested paths like A/one.txt work; the content is encoded
        // in the platform default charset.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, each miss followed by a 30 ms sleep and a main-looper idle,
        // about 3 s in all; the sleep lets background threads progress and the idle runs what they
        // posted, while a condition already true costs no wait.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final check fails the test with an AssertionError if the condition never held.
        assertTrue(condition.getAsBoolean());
    }

    /** The text of view id in the result dialog that a delete shows once its 300 ms delay has passed. */
    static String resultDialogText(int id) throws InterruptedException {
        await(() -> {
            // Each check moves the main looper clock 300 ms forward and runs tasks that become
            // due, which covers the delay before the dialog appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return ShadowDialog.getLatestDialog().findViewById(id) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    abstract static class Table extends ContentProvider {
        SQLiteDatabase db;

        abstract String schema();

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) opens an in-memory database, so each registered provider
            // starts with an empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL(schema());
            return true;
        }

        long add(ContentValues row) {
            // Returns the new row id, or -1 if SQLite rejects the row.
            return db.insert("t", null, row);
        }

        String where(Uri uri, String selection) {
            // Parentheses keep an OR inside the caller's selection from binding with a filter that
            // a subclass ANDs on.
            return selection == null ? null : "(" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The base query ignores the URI path: every URI reads table t, filtered only by the
            // selection.
            return db.query("t", projection, where(uri, selection), args, null, null, sort);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes only the row whose _id is the URI's last segment, ignoring selection and
            // args, and returns 0 or 1.
            return db.delete("t", "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** MediaStore: images/video/audio collections are the rows of that MIME family; file is every row. */
    static class Media extends Table {
        /**
         * URIs collected from delete-request calls, replayed by approveDeleteRequest.
         */
        final List<Uri> deleteRequest = new ArrayList<>();
        /** Ids of rows another app owns: deleting them needs the user's consent. */
        final List<String> foreign = new ArrayList<>();

        static Media register() {
            // Registered under MediaStore.AUTHORITY, so content resolver calls on MediaStore URIs
            // reach this instance.
            return Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        }

        @Override
        String schema() {
            return "CREATE TABLE t(_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, _size INTEGER)";
        }

        long add(File file, String mime) {
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("mime_type", mime);
            // The size is taken when the row is added; later writes to the file do not change it.
            row.put("_size", file.length());
            return add(row);
        }

        @Override
        String where(Uri uri, String selection) {
            String family = uri.getPathSegments().get(1);
            String own = family.equals("file") ? null : "mime_type LIKE '" + family.replaceAll("s$", "") + "/%'";
            String given = super.where(uri, selection);
            // Example: images with selection _size>0 gives mime_type LIKE 'image/%' AND (_size>0).
            return own == null ? given : given == null ? own : own + " AND " + given;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // A foreign id throws SecurityException before any file or row is removed.
            if (foreign.contains(uri.getLastPathSegment())) {
                throw new SecurityException("owned by another app");
            }
            // The file is deleted before the row because its path is read from that row;
            // File.delete removes a folder only when it is empty.
            try (Cursor c = db.query("t", new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                while (c.moveToNext()) {
                    new File(c.getString(0)).delete();
                }
            }
            return super.delete(uri, selection, args);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Each URI in the request's ClipData is recorded, and nothing is deleted until
            // approveDeleteRequest runs.
            ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequest.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // The result is a PendingIntent for an Intent whose action is the method name;
            // FLAG_IMMUTABLE satisfies the newer API levels that require a mutability flag.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        void approveDeleteRequest() {
            // Clearing foreign first lets the replayed deletes pass the ownership check; it clears
            // every foreign id, not just the requested ones.
            foreign.clear();
            for (Uri uri : deleteRequest) {
                delete(uri, null, null);
            }
        }
    }

    /** Contacts: one row per phone entry; phone_lookup/NUMBER lists the contacts holding that number. */
    static class Contacts extends Table {
        static Contacts register() {
            // Registered under ContactsContract.AUTHORITY, so contact URIs reach this instance.
            return Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        }

        @Override
        String schema() {
            return "CREATE TABLE t(_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)";
        }

        void add(String name, String number) {
            ContentValues row = new ContentValues();
            row.put("display_name", name);
            row.put("data1", number);
            add(row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPathSegments().get(0).equals("phone_lookup")) {
                // A phone_lookup URI matches the number in its last segment exactly against data1,
                // in _id order; the projection applies, but selection and sort are ignored.
                return db.query("t", projection, "data1=?", new String[]{uri.getLastPathSegment()}, null, null, "_id");
            }
            // Other contact URIs read the whole table, filtered only by the given selection.
            return super.query(uri, projection, selection, args, sort);
        }

        List<String> names() {
            List<String> names = new ArrayList<>();
            // Names come back in _id order, the order rows were added, so a test can tell which
            // contact survived.
            try (Cursor c = db.query("t", new String[]{"display_name"}, null, null, null, null, "_id")) {
                while (c.moveToNext()) {
                    names.add(c.getString(0));
                }
            }
            return names;
        }
    }
}
