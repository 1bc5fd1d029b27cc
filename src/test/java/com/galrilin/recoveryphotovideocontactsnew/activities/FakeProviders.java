package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * What a device's MediaStore and contacts providers answer, as far as the screens under test ask: rows kept in memory,
 * each backed by a file. Tests register them with media() / contacts().
 */
final class FakeProviders {
    private FakeProviders() {
    }

    static Media media() {
        // Each call registers a new provider, so a test only sees the rows it added after this
        // call.
        return Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    static Contacts contacts() {
        return Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** One MediaStore row. */
    static final class Row {
        final long id;
        String name;
        String mime;
        long modified;
        long expires;
        boolean trashed;
        boolean pending;
        File data;

        Row(long id) {
            this.id = id;
        }

        /**
         * Maps a projection column to this row's field. SIZE is read live from the backing file, 0
         * when there is none. Unknown columns come back as null, so any projection builds a
         * cursor.
         */
        Object value(String column) {
            switch (column) {
                case MediaStore.MediaColumns._ID: return id;
                case MediaStore.MediaColumns.DISPLAY_NAME: return name;
                case MediaStore.MediaColumns.SIZE: return data == null ? 0 : data.length();
                case MediaStore.MediaColumns.MIME_TYPE: return mime;
                case MediaStore.MediaColumns.DATE_MODIFIED: return modified;
                case MediaStore.MediaColumns.DATE_EXPIRES: return expires;
                default: return null;
            }
        }
    }

    private abstract static class Base extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Drops the selection and sort, and forwards to the Bundle variant that each subclass
            // overrides.
            return query(uri, projection, new Bundle(), null);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        /**
         * Gives every inserted row or served vCard its own file. An IOException becomes unchecked,
         * so provider methods keep their signatures.
         */
        static File tempFile() {
            try {
                return File.createTempFile("row", ".bin");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Images, video, audio and files collections of every volume, with the trash. */
    public static final class Media extends Base {
        final List<Row> rows = new ArrayList<>();

        /**
         * The id is the list size plus one at the moment of adding, so the first row gets 1. In
         * RecentlyDeletedActivityTest, rows.get(i) has id i + 1.
         */
        Row add(String name, String mime, long modifiedSec, long expiresMs, boolean trashed, File data) {
            Row row = new Row(rows.size() + 1);
            row.name = name;
            row.mime = mime;
            row.modified = modifiedSec;
            row.expires = expiresMs;
            row.trashed = trashed;
            row.data = data;
            rows.add(row);
            return row;
        }

        /**
         * Resolves the trailing numeric id of a content URI, and returns null when no row has it.
         */
        Row row(Uri uri) {
            long id = ContentUris.parseId(uri);
            for (Row row : rows) if (row.id == id) return row;
            return null;
        }

        /**
         * Matches on the path text alone. An images, video or audio URI keeps only rows whose MIME
         * starts with that type, and any other collection (such as files) keeps every row. A null
         * MIME counts as "", so it fails the three typed checks.
         */
        private static boolean inCollection(Uri uri, Row row) {
            String path = uri.getPath();
            String mime = row.mime == null ? "" : row.mime;
            if (path.contains("/images/")) return mime.startsWith("image/");
            if (path.contains("/video/")) return mime.startsWith("video/");
            if (path.contains("/audio/")) return mime.startsWith("audio/");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // getInt gives 0 when the key is absent, so a plain query only returns rows that are
            // not trashed. MATCH_ONLY flips the check to trashed rows only.
            boolean trashedOnly = queryArgs != null && queryArgs.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED) == MediaStore.MATCH_ONLY;
            String[] args = queryArgs == null ? null : queryArgs.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            MatrixCursor cursor = new MatrixCursor(projection);
            String volume = uri.getPathSegments().get(0);
            // Only the external and external_primary volumes hold rows. Any other volume gets an
            // empty cursor with the asked columns.
            if (!volume.equals(MediaStore.VOLUME_EXTERNAL) && !volume.equals(MediaStore.VOLUME_EXTERNAL_PRIMARY)) return cursor;
            for (Row row : rows) {
                // Pending rows are never listed, whatever the trash argument says.
                if (row.trashed != trashedOnly || row.pending || !inCollection(uri, row)) continue;
                // Only the first selection argument is used, as an exact MIME. For example,
                // "image/png" keeps later.png and drops the JPEGs.
                if (args != null && !args[0].equals(row.mime)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.value(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The selection text is ignored, and only its arguments reach the Bundle query. A null
            // args array leaves the MIME filter off.
            Bundle bundle = new Bundle();
            bundle.putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
            return query(uri, projection, bundle, null);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // An insert always starts untrashed with modified and expires at 0, backed by a new
            // empty temp file that openFile writes into.
            Row row = add(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), values.getAsString(MediaStore.MediaColumns.MIME_TYPE),
                    0, 0, false, tempFile());
            // Pending only when IS_PENDING is exactly 1, and then the row stays out of queries
            // until update clears it.
            row.pending = Integer.valueOf(1).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
            return ContentUris.withAppendedId(uri, row.id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            Row row = row(uri);
            // Returns the count the resolver reports: 1 when the id was found and removed, else 0.
            return row != null && rows.remove(row) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            Row row = row(uri);
            if (row == null) return 0;
            // Only the trash and pending flags can change, and other keys are ignored. A found row
            // always counts as 1 updated.
            if (values.containsKey(MediaStore.MediaColumns.IS_TRASHED)) row.trashed = values.getAsInteger(MediaStore.MediaColumns.IS_TRASHED) == 1;
            if (values.containsKey(MediaStore.MediaColumns.IS_PENDING)) row.pending = values.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 1;
            return 1;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            Row row = row(uri);
            if (row == null || row.data == null) throw new FileNotFoundException(uri.toString());
            // The mode string, such as "r" or "w", is parsed to descriptor flags, so writes go
            // straight into the row's backing file.
            return ParcelFileDescriptor.open(row.data, ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** Contacts with a vCard each (the lookup key is the contact's name). */
    public static final class Contacts extends Base {
        final List<String> names = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The _ID is the 1-based position in names, and every other asked column gets the name
            // itself.
            for (int i = 0; i < names.size(); i++) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = projection[c].equals(ContactsContract.Contacts._ID) ? (Object) (long) (i + 1) : names.get(i);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A new file per call, holding one card whose FN is the URI's last segment. In these
            // tests that segment is the name used as the lookup key.
            File card = tempFile();
            try (java.io.FileWriter out = new java.io.FileWriter(card)) {
                out.write("BEGIN:VCARD\nFN:" + uri.getLastPathSegment() + "\nEND:VCARD");
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
