/*
 * Builds the home screen of a duplicate-file tool, which shows a two-column grid of six category
 * cards (images, videos, audio, documents, contacts and others) and a storage-usage header.
 * onCreate first queries MediaStore and the contacts provider for item counts, folder counts and
 * total sizes, but only for categories whose permission is already held. It packs the results into
 * ContactProfile cards for LogAdapter. A tapped card either opens its duplicate screen or first
 * asks for the needed access. The answer comes back through the runtime-permission callback or one
 * of two activity-result launchers, which reopen the chosen screen from the remembered card
 * position.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.MediaStore.Files;
import android.provider.MediaStore.Files.FileColumns;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.manager.data.MainActivity;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters.LogAdapter;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ContactProfile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The activity acts as the Context, the navigation-drawer listener and the card click listener. It
 * passes itself twice to LogAdapter, so card taps come back to onItemClick.
 */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, listeners.ItemClickListener {
     /**
      * Both launchers open the all-files-access settings page. They differ only in the screen
      * opened on return: documentsLauncher leads to the documents screen, and storageLauncher
      * picks a screen from pendingPosition.
      */
     ActivityResultLauncher<Intent> storageLauncher, documentsLauncher;
     /**
      * Remembers the last tapped card, because the settings-page result callback receives only an
      * ActivityResult and must still know which screen to open.
      */
     int pendingPosition;

    /**
     * These display strings stay null unless the matching permission check in onCreate fills them.
     * The *SizeUnit fields are never assigned directly in onCreate; they are written as a side
     * effect of the get*SizeValue methods.
     */
    String folderLabel, docFolderLabel, contactsLabel,  itemLabel, docItemLabel,
     usedLabel, docUsedLabel , contactsCount, emptyLabel, imagesSize, videoSize, audioSize, imagesSizeUnit, videoSizeUnit, audioSizeUnit, imagesItemCount, imagesFolderCount ,
            videoItemCount, videoFolderCount, audioFolderCount, audioItemCount, documentsItemCount, documentsSize, documentsFolderCount, documentsSizeUnit, othersItemCount, othersFolderCount , othersSize, othersSizeUnit;
     ActionBarDrawerToggle drawerToggle;
     Toolbar toolbar;
     DrawerLayout drawerLayout;
     RecyclerView recyclerView;
     TextView totalText, usedText , percentText;
     NavigationView navigationView;
     CircularProgressIndicator storageProgress;
     LogAdapter adapter;
     ArrayList<ContactProfile> categories;
     /**
      * One visibility shared by all six cards. It becomes VISIBLE only when storage permission is
      * held at creation, so even the contacts card follows the storage permission.
      */
     int badgeVisibility=View.GONE;
     ImageView menuButton;
    /**
     * The order here matters: onRequestPermissionsResult reads grantResults[0] as read access and
     * grantResults[1] as write access, matching this array.
     */
    String [] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Same pairing for contacts, where index 0 is read and index 1 is write in the permission
     * callback.
     */
    String [] contactsPermissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Read once so the two document/others branches below test the same value; a device can
        // satisfy only one of them.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        Window window = this.getWindow();
        // The status bar colour set below takes effect only when the window draws system bar
        // backgrounds and is not translucent, so both flag changes must come before
        // setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.status_bar));

        recyclerView = findViewById(R.id.recycleVu);
        totalText = findViewById(R.id.memoryTxt);
        usedText = findViewById(R.id.usedTxt);
        storageProgress = findViewById(R.id.circularProgress);
        percentText = findViewById(R.id.percentTxt);
        menuButton = findViewById(R.id.imgBtn);

        // Images, videos and audio are counted only with the legacy read and write storage
        // permissions; without them their labels and values stay null and the badges stay hidden.
        if(hasStoragePermission()) {
            folderLabel = "Folders: ";
            itemLabel = "Items: ";
            usedLabel = "Used: ";
            badgeVisibility =View.VISIBLE;
            // Each get*SizeValue call must run before the cards are built, because it is what sets
            // the matching *SizeUnit field that the card constructor reads.
            long imagesCount = countImageItems();
            imagesSize = Long.toString(getImagesSizeValue());
            imagesItemCount = Long.toString(imagesCount);
            imagesFolderCount = String.valueOf(countImageFolders(this));
            videoItemCount = Long.toString(countVideoItems());
            videoSize = Long.toString(getVideosSizeValue());
            videoFolderCount = String.valueOf(countVideoFolders(this));
            audioItemCount = Long.toString(countAudioItems());
            audioSize = Long.toString(getAudioSizeValue());
            audioFolderCount = String.valueOf(countAudioFolders(this));

        }
        // Above Android 10, document and other-file counts depend on all-files access rather than
        // on the legacy permissions, since Environment.isExternalStorageManager is checked
        // instead.
        if  (currentApiVersion>Build.VERSION_CODES.Q) {
            if(Environment.isExternalStorageManager()){
            docFolderLabel = "Folders: ";
            docItemLabel = "Items: ";
            docUsedLabel = "Used: ";
            documentsItemCount = Long.toString(countEmulatedDocuments());
            documentsSize = Long.toString(getDocumentsSizeValue());
            documentsFolderCount = String.valueOf(countDocumentFolders(this));
            othersItemCount = Long.toString(countOtherItems());
            othersSize = Long.toString(getOthersSizeValue());
            othersFolderCount = String.valueOf(countOtherFolders(this));
        }
        }
        // On Android 10 and below, documents and others fall back to the same legacy storage
        // permission used for media.
        if(currentApiVersion<=Build.VERSION_CODES.Q) {
            if(hasStoragePermission()) {
                docFolderLabel = "Folders: ";
                docItemLabel = "Items: ";
                docUsedLabel = "Used: ";
                documentsItemCount = Long.toString(countEmulatedDocuments());
                documentsSize = Long.toString(getDocumentsSizeValue());
                documentsFolderCount = String.valueOf(countDocumentFolders(this));
                othersItemCount = Long.toString(countOtherItems());
                othersSize = Long.toString(getOthersSizeValue());
                othersFolderCount = String.valueOf(countOtherFolders(this));
            }

        }
        // The contacts card gets a label and a count only when both contact permissions are
        // granted; otherwise both stay null.
        if(hasContactsPermission()){
            contactsLabel = "Total Contacts: ";
            contactsCount = Long.toString(countContacts());
        }

        // The cards are added in a fixed order of Images, Videos, Audio, Documents, Contacts and
        // Others, and that order is what the adapter shows.
        categories = new ArrayList<>();
        categories.add(new ContactProfile(R.drawable.images, "Images",
                folderLabel,
                imagesFolderCount,
                itemLabel,
                imagesItemCount,
                usedLabel,
                imagesSize,
                imagesSizeUnit,
                badgeVisibility));

        categories.add(new ContactProfile(R.drawable.videos, "Videos",
                folderLabel,
                videoFolderCount,
                itemLabel,
                videoItemCount,
                usedLabel,
                videoSize,
                videoSizeUnit,
                badgeVisibility));
        categories.add(new ContactProfile(R.drawable.audio, "Audio",
                folderLabel,
                audioFolderCount,
                itemLabel  ,
                audioItemCount,
                usedLabel,
                audioSize,
                audioSizeUnit,
                badgeVisibility));
        categories.add(new ContactProfile(R.drawable.docs, "Documents",
                docFolderLabel,
                documentsFolderCount,
                docItemLabel,
                documentsItemCount,
                docUsedLabel,
                documentsSize,
                documentsSizeUnit,
                badgeVisibility));
        // The contacts card uses the shorter ContactProfile constructor with one label and one
        // value, since contacts have no folders or size.
        categories.add(new ContactProfile(R.drawable.contacts, "Contacts",
                contactsLabel,
                contactsCount,
                badgeVisibility));
        // Others reuses the documents labels, so it shows labels under exactly the same access
        // condition as the Documents card.
        categories.add(new ContactProfile(R.drawable.other, "Others",
                docFolderLabel,
                othersFolderCount,
                docItemLabel,
                othersItemCount,
                docUsedLabel,
                othersSize,
                othersSizeUnit,
                badgeVisibility));


        // The activity passes itself as the click listener, so taps reach onItemClick with the
        // position value the adapter reports.
        adapter = new LogAdapter(this, categories, this);
        recyclerView.setAdapter(adapter);
        // A span count of 2 lays the six cards out as three rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navView);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Listen for navigation item clicks
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null removes the default tint, so menu icons keep their own drawable colours.
        navigationView.setItemIconTintList(null);

         // The toggle ties the toolbar button to the drawer and swaps the icon between open and
         // closed states; syncState below aligns that icon with the drawer's current state.
         drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close
        );

        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.setHomeAsUpIndicator(R.drawable.icon);
        drawerToggle.syncState();

        // Setting a navigation click listener on the toolbar after the toggle is built replaces
        // the toggle's own handler, so the button opens the drawer anchored at the END edge.
        toolbar.setNavigationIcon(R.drawable.icon);
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(Gravity.END));

        // Activity-result launchers must be registered before the activity reaches STARTED, which
        // is why both are created here in onCreate and not when a card is tapped.
        storageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onStorageAccessResult(result));

        documentsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onDocumentsAccessResult(result));

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.END);
            }
        });
        // Runs last, after the views it writes to have been looked up.
        updateStorageStats();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Three menu ids are handled: share, rate and about. The method returns true for any item,
        // including ids it does not handle.
        int id = menuItem.getItemId();
        if (id == R.id.nav_share) {
                // A chooser is used so the user picks the sharing app; the text carries this
                // package name, so it stays correct if the application id changes.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share App"));
                drawerLayout.closeDrawer(Gravity.END);
            return true;
        } else if (id == R.id.rateUs) {
            // The rating dialog is made non-cancelable, so only its Submit and Cancel buttons
            // close it.
            final Dialog rateDialog = new Dialog(DashboardActivity.this);
            rateDialog.setContentView(R.layout.app_rate);
            rateDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            rateDialog.show();
            rateDialog.setCancelable(false);

            RatingBar ratingBar = rateDialog.findViewById(R.id.ratingBar);
            Button btnSubmit = rateDialog.findViewById(R.id.btnSubmit);
            Button btnCancel = rateDialog.findViewById(R.id.cancel);

            // Handle Submit button click
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    float rating = ratingBar.getRating();

                // The threshold splits ratings. For example, 3.0 stars opens an email chooser for
                // feedback, while 3.5 stars opens the app's store page in a viewer.
                if (rating <= 3.0) {

                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("message/rfc822");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"example@gmail.com"});
                    email.putExtra(Intent.EXTRA_SUBJECT, "App Feedback");
                    email.putExtra(Intent.EXTRA_TEXT, "Share Your feedback here");
                    startActivity(Intent.createChooser(email, "Choose an Email client"));

                    rateDialog.dismiss();
                } else {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                    startActivity(intent);

                    rateDialog.dismiss();
                }
            }
        });

            // Handle Cancel button click
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rateDialog.dismiss();
                }
            });
            rateDialog.show();
            drawerLayout.closeDrawer(Gravity.END);
            return true;
        }else if (id == R.id.nav_about) {
            // The about dialog is built from a custom layout whose back button is the only dismiss
            // control wired here.
            View aboutView = getLayoutInflater().inflate(R.layout.disclaimer, null);
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(aboutView)
                    .create();
            Button backButton = aboutView.findViewById(R.id.backBtn);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
            drawerLayout.closeDrawer(Gravity.END);
        }

        // Returning true marks the selected item as handled even for ids none of the branches
        // matched.
        return true;
    }


    /**
     * Uses binary steps of 1024 and always two decimals, unlike the get*SizeValue methods, which
     * use decimal steps of 1000 and whole numbers.
     */
    private String formatBytes(long bytes) {
        double kb = bytes / 1024.0;
        double mb = kb / 1024.0;
        double gb = mb / 1024.0;
        double tb = gb / 1024.0;

        DecimalFormat df = new DecimalFormat("0.00");

        // The thresholds are strict. For example, 1,610,612,736 bytes gives gb = 1.5 and "1.50
        // GB", while exactly 1,024 bytes gives kb = 1.0, which fails kb > 1 and falls through to
        // "1024.00 Bytes".
        if (tb > 1) {
            return df.format(tb) + " TB";
        } else if (gb > 1) {
            return df.format(gb) + " GB";
        } else if (mb > 1) {
            return df.format(mb) + " MB";
        } else if (kb > 1) {
            return df.format(kb) + " KB";
        } else {
            // The raw byte count is formatted here, so 500 bytes becomes "500.00 Bytes".
            return df.format(bytes) + " Bytes";
        }
    }

    /**
     * Counts distinct parent directories of image files. Each row's DATA path is cut to its parent
     * with File.getParent, and the parent is kept only if it is not already in the list.
     */
    public int countImageFolders(Context context) {
        ArrayList<String> duplicateGroups = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        Uri collection  = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The filter keeps image MIME types except the two listed gif types, so gif files do not
        // add folders here even though getImagesSize and countImageItems include them.
        String selection = MediaStore.Images.Media.MIME_TYPE + " LIKE 'image/%'  AND " + MediaStore.Images.Media.MIME_TYPE + " != 'image/gif'  AND " + MediaStore.Images.Media.MIME_TYPE + " != 'image/giff' ";
        String[] projection = new String[]{
                MediaStore.Images.ImageColumns.DATA
        };

        // A null cursor or an empty result skips the loop and returns 0.
        Cursor cursor = resolver.query(collection, projection, selection, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int index = cursor.getColumnIndex(projection[0]);
                String filePath = cursor.getString(index);
                String parentFolder = new File(filePath).getParent();
                // contains is a linear scan, so the work grows with rows times distinct folders.
                // Two images in /a and one in /b give a count of 2.
                if (!duplicateGroups.contains(parentFolder)) {
                    duplicateGroups.add(parentFolder);
                }
            } while (cursor.moveToNext());

            cursor.close();
        }

        return duplicateGroups.size();
    }

    /**
     * Converts the total image bytes into a whole number in the largest decimal unit that fits and
     * stores that unit in imagesSizeUnit.
     */
    public long getImagesSizeValue (){
        long imagesSize, kilobytes, megabytes, gigabytes;
        kilobytes = 0;
        megabytes = 0;
        gigabytes = 0;

        imagesSize = getImagesSize();

        // For 2,500,000 bytes, the first test sets 2500 and "KB", and the second sets 2 and "MB";
        // the third fails, so 2 is returned with "MB". Integer division truncates, so
        // 1,999,999,999 bytes gives 1 GB.
        if (imagesSize>1000){
            kilobytes = imagesSize/1000;
            imagesSizeUnit = "KB";
        }

        // The tests are strict. Exactly 1,000,000 bytes stays at 1000 KB, and 1,000 bytes or less
        // returns 0 and leaves imagesSizeUnit untouched.
        if (imagesSize>1000000){
            megabytes = imagesSize/1000/1000;
            imagesSizeUnit = "MB";
        }

        if (imagesSize>1000000000){
            gigabytes = imagesSize/1000/1000/1000;
            imagesSizeUnit = "GB";
        }
        // only the value in the largest matching unit is returned
        return gigabytes != 0 ? gigabytes : megabytes != 0 ? megabytes : kilobytes;
    }
    /**
     * Same decimal conversion as for images, but it sets audioSizeUnit.
     */
    public long getAudioSizeValue (){
        // The bounds and the truncating division work exactly as for images. Only the unit field
        // written differs.
        long audioBytes, kilobytes, megabytes, gigabytes;
        kilobytes = 0;
        megabytes = 0;
        gigabytes = 0;

        // Sums the audio row sizes before the conversion below; 800 bytes or any total up to 1000
        // returns 0 with the unit left as it was.
        audioBytes = getAudioSize();

        if (audioBytes>1000){
            kilobytes = audioBytes/1000;
            audioSizeUnit = "KB";
        }

        if (audioBytes>1000000){
            megabytes = audioBytes/1000/1000;
            audioSizeUnit = "MB";
        }

        if (audioBytes>1000000000){
            gigabytes = audioBytes/1000/1000/1000;
            audioSizeUnit = "GB";
        }
        return gigabytes != 0 ? gigabytes : megabytes != 0 ? megabytes : kilobytes;
    }
    /**
     * Converts the video byte total with decimal steps and writes videoSizeUnit. For example,
     * 3,200,000,000 bytes gives 3 with "GB".
     */
    public long getVideosSizeValue (){
        long ogVideoSize, kilobytes, megabytes, gigabytes;
        kilobytes = 0;
        megabytes = 0;
        gigabytes = 0;

        ogVideoSize = getVideosSize();

        if (ogVideoSize>1000){
            kilobytes = ogVideoSize/1000;
            videoSizeUnit = "KB";
        }

        if (ogVideoSize>1000000){
            megabytes = ogVideoSize/1000/1000;
            videoSizeUnit = "MB";

        }
        if (ogVideoSize>1000000000){
            gigabytes = ogVideoSize/1000/1000/1000;
            videoSizeUnit = "GB";
        }
        return gigabytes != 0 ? gigabytes : megabytes != 0 ? megabytes : kilobytes;
    }
    /**
     * Sums the SIZE column over Files-table rows that are PDF or any application/vnd MIME type.
     */
    public long getDocumentsSize() {
        long documentsSize = 0;

        Uri contentUri = MediaStore.Files.getContentUri("external");

        // The same filter appears in countDocumentFolders and countEmulatedDocuments, so the size,
        // folder and item counts of the Documents card cover one set of rows.
        String selection =  MediaStore.Files.FileColumns.MIME_TYPE + " IN ('application/pdf')"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE 'application/vnd%'";

        String[] projection = new String[]{
                MediaStore.Files.FileColumns.SIZE
        };

        Cursor cursor = getApplicationContext().getContentResolver().query(contentUri, projection, selection, null, null);

        // A fresh cursor starts before the first row, so moveToNext both advances and ends the
        // loop when no rows remain; an empty result returns 0.
        while (cursor.moveToNext()) {
            int column = cursor.getColumnIndexOrThrow(projection[0]);
            long size = cursor.getLong(column);
            documentsSize += size;
        }

        cursor.close();
        return documentsSize;
    }
    /**
     * Same decimal conversion as for images, writing documentsSizeUnit. For example, 45,000 bytes
     * gives 45 with "KB".
     */
    public long getDocumentsSizeValue (){
        long docSize, kilobytes, megabytes, gigabytes;
        kilobytes = 0;
        megabytes = 0;
        gigabytes = 0;
        docSize = getDocumentsSize();

        if (docSize>1000){
            kilobytes = docSize/1000;
            documentsSizeUnit = "KB";
        }

        if (docSize>1000000){
            megabytes = docSize/1000/1000;
            documentsSizeUnit = "MB";
        }
        if (docSize>1000000000){
            gigabytes = docSize/1000/1000/1000;
            documentsSizeUnit = "GB";
        }
        return gigabytes != 0 ? gigabytes : megabytes != 0 ? megabytes : kilobytes;
    }
    /**
     * Same decimal conversion, fed by getOthersSizeBytes and writing othersSizeUnit.
     */
    public long getOthersSizeValue (){
        long othersSize, kilobytes, megabytes, gigabytes;
        kilobytes = 0;
        megabytes = 0;
        gigabytes = 0;

        // The raw total decides the unit. For example, 7,500,000 bytes gives megabytes = 7, so 7
        // is returned with "MB".
        othersSize = getOthersSizeBytes();

        if (othersSize>1000){
            kilobytes = othersSize/1000;
            othersSizeUnit = "KB";
        }

        if (othersSize>1000000){
            megabytes = othersSize/1000/1000;
            othersSizeUnit = "MB";
        }
        if (othersSize>1000000000){
            gigabytes = othersSize/1000/1000/1000;
            othersSizeUnit = "GB";
        }
        return gigabytes != 0 ? gigabytes : megabytes != 0 ? megabytes : kilobytes;
    }

    /**
     * Sums every image row's SIZE with no MIME filter, so this total also includes the gif types
     * that countImageFolders leaves out.
     */
    public long getImagesSize(){
        long totalSize = 0;
        Uri collection=null;
        // From Android 10 the query targets the primary external volume by name; earlier versions
        // use the single external content URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }else{
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[] {
                MediaStore.Images.Media.SIZE
        };

        Cursor cursor = getApplicationContext().getContentResolver()
                .query(collection, projection, null, null, null);

        // The column index is looked up by name on each row; getColumnIndexOrThrow throws if SIZE
        // is absent from the projection.
        while (cursor.moveToNext()) {
            int column = cursor.getColumnIndexOrThrow(projection[0]);
            totalSize += cursor.getLong(column);
        }

        cursor.close();
        return totalSize;
    }

    /**
     * Sums every video row's SIZE, choosing the collection by API level as getImagesSize does.
     */
    public long getVideosSize(){
        long totalSize = 0;
        Uri collection =null;

       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
           collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
       }else {
           collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
       }

        String[] projection = new String[] {
                MediaStore.Video.Media.SIZE
        };

        Cursor cursor = getApplicationContext().getContentResolver()
                .query(collection, projection, null, null, null);

        while (cursor.moveToNext()) {
            int column = cursor.getColumnIndexOrThrow(projection[0]);
            totalSize += cursor.getLong(column);
        }

        cursor.close();
        return totalSize;
    }

    /**
     * Sums every audio row's SIZE on the primary external volume, or the legacy external URI
     * before Android 10.
     */
    public long getAudioSize(){
        long totalSize=0;
        Uri collection =null;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }else {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        String [] projection= new String[]{
                MediaStore.Audio.AudioColumns.SIZE
        };
        Cursor cursor = getApplicationContext().getContentResolver().query(collection, projection, null, null, null);

        while (cursor.moveToNext()){
            int column = cursor.getColumnIndexOrThrow(projection[0]);
            long size = cursor.getLong(column);
            totalSize+=size;}

        cursor.close();

        return totalSize ;
    }

    /**
     * Sums sizes of Files-table rows whose MIME type equals one of the types looked up from ten
     * file extensions.
     */
    public long getOthersSizeBytes() {
        long totalSize = 0;


        String[] projection = new String[]{
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE
        };

        // MimeTypeMap returns null for an extension it has no mapping for, and each entry here
        // fills one "=?" placeholder in order.
        String[] selectionArgs = new String[]{
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
        };

        // Ten OR-joined "=?" terms, one per selectionArgs entry. The two counts must stay equal,
        // or the query fails on a bind-argument mismatch.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?";

        // MIME_TYPE is in the projection but only SIZE is read in the loop below.
        Cursor cursor = getApplicationContext().getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null

        );

        while (cursor.moveToNext()) {
            int column = cursor.getColumnIndexOrThrow(projection[0]);
            long size = cursor.getLong(column);
            totalSize += size;
        }

        cursor.close();
        return totalSize;
    }

    /**
     * Counts distinct parent folders of audio files, using the same File.getParent and contains
     * approach as the image folder count.
     */
    public int countAudioFolders(Context context) {
        ArrayList<String> duplicateGroups = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.AudioColumns.DATA
        };
        ContentResolver resolver = context.getContentResolver();
        Uri collection =  MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Matches any MIME type starting with audio/. Unlike the size and item counts, this query
        // always uses the legacy external URI.
        String selection = MediaStore.Audio.Media.MIME_TYPE + " LIKE  'audio/%' ";
        Cursor cursor = resolver.query(collection, projection, selection, null, null);

        if (cursor != null && cursor.moveToFirst() ) {
            do {
                int index = cursor.getColumnIndex(projection[0]);
                String filePath = cursor.getString(index);
                String parentFolder = new File(filePath).getParent();
                if (!duplicateGroups.contains(parentFolder)) {
                    duplicateGroups.add(parentFolder);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return duplicateGroups.size();
    }

    /**
     * Counts distinct parent folders of video rows; a null cursor or an empty result gives 0.
     */
    public int countVideoFolders(Context context) {
        ArrayList<String> duplicateGroups = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Both column names refer to the same mime_type column. The gif terms therefore apply to
        // the video rows, which must also match video/%.
        String selection = MediaStore.Video.Media.MIME_TYPE + " LIKE  'video/%'  AND " + MediaStore.Images.Media.MIME_TYPE + " != 'image/gif'  AND " + MediaStore.Images.Media.MIME_TYPE + " != 'image/giff' ";
        String[] projection = new String[]{
                MediaStore.Video.Media.DATA
        };

        Cursor cursor = resolver.query(collection, projection, selection, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int index = cursor.getColumnIndex(projection[0]);
                String filePath = cursor.getString(index);
                String parentFolder = new File(filePath).getParent();
                if (!duplicateGroups.contains(parentFolder)) {
                    duplicateGroups.add(parentFolder);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return duplicateGroups.size();

    }

    /**
     * Counts distinct parent folders of PDF and application/vnd files. This matches the rows that
     * getDocumentsSize sums.
     */
    public int countDocumentFolders(Context context) {
        ArrayList<String> duplicateGroups = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Files.getContentUri("external");
        // Raw column names are used here instead of the FileColumns constants; the filter text
        // matches the documents size and item queries.
        String selection = "mime_type IN ('application/pdf') OR mime_type LIKE 'application/vnd%'";

        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA
        };

        Cursor cursor = resolver.query(collection, projection, selection, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int index = cursor.getColumnIndex(projection[0]);
                String filePath = cursor.getString(index);
                String parentFolder = new File(filePath).getParent();
                if (!duplicateGroups.contains(parentFolder)) {
                    duplicateGroups.add(parentFolder);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }

        return duplicateGroups.size();
    }

    /**
     * Counts distinct folders holding any of the ten extension-derived MIME types, the same set
     * used for the Others size and item count.
     */
    public int countOtherFolders(Context context) {
        ArrayList<String> duplicateGroups = new ArrayList<>();

        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE
        };
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Files.getContentUri("external");
        // As in getOthersSizeBytes, the number of placeholders must equal selectionArgs.length,
        // which is ten.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?";

        String[] selectionArgs = new String[]{
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
        };

        // Only the DATA column, index 0 of the projection, is read; MIME_TYPE is fetched but not
        // used.
        Cursor cursor = resolver.query(collection, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int index = cursor.getColumnIndex(projection[0]);
                String filePath = cursor.getString(index);
                String parentFolder = new File(filePath).getParent();
                if (!duplicateGroups.contains(parentFolder)) {
                    duplicateGroups.add(parentFolder);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return duplicateGroups.size();
    }

    /**
     * Free space on the data partition in whole mebibytes, truncated.
     */
    public long getAvailableStorageMb() {
        long block, blockSize, availableSpace;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        block = statFs.getAvailableBlocksLong();
        blockSize = statFs.getBlockSizeLong();
        // With 1,000,000 available blocks of 4096 bytes, this gives 4,096,000,000 / 1,048,576 =
        // 3906 (3906.25 truncated).
        availableSpace = (blockSize * block) / (1024 * 1024);
        return availableSpace;
    }

    /**
     * Total size of the data partition in whole mebibytes, using the same block math as the
     * available figure.
     */
    public long getTotalStorageMb() {
        long block, blockSize, totalSpace;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        block = statFs.getBlockCountLong();
        blockSize = statFs.getBlockSizeLong();
        totalSpace = (blockSize * block) / (1024 * 1024);

        return totalSpace;
    }

    /**
     * Used space in mebibytes, taken as total minus available after each is truncated separately.
     */
    public long getUsedStorageMb() {
        long blockTotal, blocksAvail, blockSize, totalSpace, availableSpace, usedStorage;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());

        blockTotal = statFs.getBlockCountLong();
        blockSize = statFs.getBlockSizeLong();
        // Truncation happens here and again for the available figure, so the difference can be off
        // by one from converting the exact used bytes.
        totalSpace = (blockSize * blockTotal) / (1024 * 1024);

        blocksAvail = statFs.getAvailableBlocksLong();
        blockSize = statFs.getBlockSizeLong();
        availableSpace = (blockSize * blocksAvail) / (1024 * 1024);

        // This counts space that is not available to apps, so it includes blocks reserved by the
        // file system and not only user files.
        usedStorage = totalSpace - availableSpace;
        return usedStorage;
    }

    /**
     * Counts phone-number rows in the contacts provider rather than contacts. A contact with two
     * numbers adds 2, and rows lacking a name or number add nothing.
     */
    public long countContacts() {
        Cursor phones = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        }, null, null, null);

        String phoneNumber;
        String contactName;

        long contactsCount = 0;
        // The provider query result is used without a null check, and moveToNext ends the loop on
        // an empty table with a count of 0.
        while (phones.moveToNext()) {
            phoneNumber = (phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            contactName = (phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            // Both the name and the number must be non-null for the row to count.
            if(contactName != null){
                if(phoneNumber != null) {
                    contactsCount += 1;
                }
            }
        }
        phones.close();
        return contactsCount;
    }

    /**
     * Counts PDF and application/vnd files whose path contains "emulated", so files on other
     * volumes are left out of the item count.
     */
    public long countEmulatedDocuments() {
        Uri collection = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ('application/pdf')"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE 'application/vnd%'";
        String [] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns._ID
        };
       long counter = 0;
        Cursor cursor = getApplicationContext().getContentResolver().query(collection, projection, selection, null , null );
        while(cursor.moveToNext()){
            String data = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            // A plain substring test, so any path with "emulated" anywhere in it counts. The _ID
            // column in the projection is not read.
            if(data.contains("emulated")){
                counter += 1;
            }
        }
        cursor.close();
        return counter;
    }

    /**
     * Counts image rows on the primary volume whose DATA path contains "emulated"; the size query
     * has no such path filter.
     */
    public long countImageItems() {
        Uri collectionQ = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            collectionQ = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            collectionQ = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[]{
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media._ID
        };

        long counter = 0;

        Cursor cursor = getApplicationContext().getContentResolver().query(collectionQ, projection, null, null, null);

        while (cursor.moveToNext()) {
            String data = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            // With paths like /storage/emulated/0/DCIM/a.jpg and /storage/XXXX-XXXX/b.jpg, only
            // the first counts, giving 1.
            if (data.contains("emulated")) {
                counter += 1;
            }

        }
        cursor.close();
        return counter;
    }

    /**
     * Counts video rows whose path contains "emulated", selecting the collection by API level as
     * the size query does.
     */
    public long countVideoItems(){
        Uri collection = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    }else {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;}

        String[] projection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID
        };

        long counter = 0;

        Cursor cursor = getApplicationContext().getContentResolver().query(collection,projection,null ,null,null);

        while(cursor.moveToNext()){
            String data = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            if(data.contains("emulated")){
                counter += 1;
            }

        }
        cursor.close();
        return counter;
    }

    /**
     * Counts audio rows with "emulated" in their path.
     */
    public long countAudioItems(){
        Uri collection = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }else {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        String [] projection = new String[]{
                MediaStore.Audio.Media.DATA
        };

        long songCount = 0;

        Cursor cursor = getApplicationContext().getContentResolver().query(collection,projection, null , null, null);

        while (cursor.moveToNext()){
            String data =cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) ;
            if(data.contains("emulated")){
                songCount +=1;
            }
        }
        cursor.close();
        return songCount;
    }

    /**
     * Counts Others-type files with "emulated" in their path, using the same ten-type filter as
     * the Others size and folder queries.
     */
    public long countOtherItems() {
        String[] projection = new String[]{
                FileColumns.DATA,
                FileColumns.MIME_TYPE
        };
        long counter = 0;
        String selection = FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?";

        String[] selectionArgs = new String[]{
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
        };

        // Uses the statically imported Files class; this is the same external Files URI that the
        // other Others queries use.
        Cursor cursor = getApplicationContext().getContentResolver()
                .query(Files.getContentUri("external"), projection, selection, selectionArgs, null);
        while (cursor.moveToNext()) {
            String data = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            if (data.contains("emulated")) {
                counter += 1;
            }

        }
        cursor.close();
        return counter;
    }


    /**
     * Fills the header: total text comes from StorageInfo, while the used label and the percentage
     * come from StatFs on the data directory.
     */
    public void updateStorageStats() {
        // The total label comes from StorageInfo.getTotalStorageText, while the used figure below
        // comes from formatBytes. The two texts are therefore produced by different code.
        String totalSize = StorageInfo.getTotalStorageText();
        totalText.setText(totalSize);
        // These locals look up the same view ids that onCreate already stored in fields, and they
        // hide those fields inside this method.
        CircularProgressIndicator progressBar = findViewById(R.id.circularProgress);
        TextView percentText = findViewById(R.id.percentTxt);
        TextView usedText = findViewById(R.id.usedTxt);

        File dataDir = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDir.getPath());
        // Used bytes are everything not available to apps on the data partition.
        long totalBytes = statFs.getTotalBytes();
        long usedBytes = totalBytes - statFs.getAvailableBytes();

        // Integer division truncates. For example, 48,000,000,000 used of 64,000,000,000 total
        // gives 4,800,000,000,000 / 64,000,000,000 = 75. A total of 0 would throw
        // ArithmeticException, since long division by zero is not allowed.
        int percentUsed = (int) ((usedBytes * 100) / totalBytes);

        String totalSpace = formatBytes(totalBytes);
        String usedSpace = formatBytes(usedBytes);
         progressBar.setProgress(percentUsed);
        // "%d%%" prints the number followed by a literal percent sign, such as "75%".
        percentText.setText(String.format("%d%%", percentUsed));
        usedText.setText(String.format(usedSpace + " used"));

    }

    /**
     * Branches on position values 1 to 6, in the card order Images, Videos, Audio, Documents,
     * Contacts and Others. Any other value sets pendingPosition and does nothing else.
     */
    @Override
    public void onItemClick(int position) {
        // Stored before any branch, so the settings-page callback knows which card started the
        // request.
        pendingPosition = position;
        if(position==1){

            // From Android 11 the storage cards need all-files access and go to settings for it;
            // earlier versions ask for the legacy runtime permissions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateImagesActivity.class));
                } else {
                    //request for the permission
                    try {
                        // Opens the all-files-access page for this package only; the package: URI
                        // names the app whose switch is shown.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                        storageLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        storageLauncher.launch(intent);
                    }
                }
            } else {
                //below android 11
                if (hasStoragePermission()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateImagesActivity.class));
                } else {
                    // Request code 1 tells onRequestPermissionsResult to open the duplicate-images
                    // screen when access is granted.
                    ActivityCompat.requestPermissions(DashboardActivity.this, storagePermissions, 1);

                }
            }

        }
        else if(position==2){

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateVideosActivity.class));
                } else {
                    //request for the permission
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                        storageLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        storageLauncher.launch(intent);
                    }
                }
            } else {
                //below android 11
                if (hasStoragePermission()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateVideosActivity.class));
                } else {
                    // Request code 2 maps to the duplicate-videos screen in the permission
                    // callback.
                    ActivityCompat.requestPermissions(DashboardActivity.this, storagePermissions, 2);

                }
            }

        }
        else if(position==3){

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateAudiosActivity.class));
                } else {
                    //request for the permission
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                        storageLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        storageLauncher.launch(intent);
                    }
                }
            } else {
                //below android 11
                if (hasStoragePermission()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateAudiosActivity.class));
                } else {
                    // Request code 3 maps to the duplicate-audios screen.
                    ActivityCompat.requestPermissions(DashboardActivity.this, storagePermissions, 3);

                }
            }

        }
        else if(position==4){

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateDocumentsActivity.class));
                } else {
                    //request for the permission
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                        // Documents use the separate documentsLauncher, whose callback always
                        // opens the documents screen, instead of routing through pendingPosition.
                        documentsLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        documentsLauncher.launch(intent);
                    }
                }
            } else {
                //below android 11
                if (hasStoragePermission()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateDocumentsActivity.class));
                } else {
                    // Request code 4 maps to the duplicate-documents screen.
                    ActivityCompat.requestPermissions(DashboardActivity.this, storagePermissions, 4);

                }
            }

        }
        else if(position==5){

            // Contacts need only the contacts permissions, whatever the API level.
            if(hasContactsPermission()){
                DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateContactsActivity.class));
            } else {

                // Request code 5 lets the callback open the duplicate-contacts screen or show the
                // contacts rationale.
                ActivityCompat.requestPermissions(DashboardActivity.this,contactsPermissions,5);
            }

        }
        else if(position==6){

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateOthersActivity.class));
                } else {
                    //request for the permission
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                        // Goes through storageLauncher, whose callback falls through to the Others
                        // screen because pendingPosition is 6.
                        storageLauncher.launch(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        storageLauncher.launch(intent);
                    }
                }
            } else {
                //below android 11
                if (hasStoragePermission()) {
                    DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateOthersActivity.class));
                } else {
                    // The Others card uses request code 7, not 6; code 6 in the permission
                    // callback leads to EmptyFoldersActivity.
                    ActivityCompat.requestPermissions(DashboardActivity.this, storagePermissions, 7);

                }
            }

        }
    }

    /**
     * Both legacy storage permissions must be granted; one alone returns false.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&   ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * True only when both read and write contacts permissions are granted.
     */
    public boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                &&   ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each request code is tied to one destination screen. An empty grantResults array, as after
     * an interrupted request, falls through each case without action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String [] permissions, int[] grantResults) {
        boolean readStorage, writeStorage;
        // The superclass call comes first so the framework's own permission bookkeeping runs
        // before the app acts on the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Index 1 is read after checking only that the array is non-empty, so this relies
                // on both permissions of the pair having been requested together.
                if (grantResults.length > 0) {

                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {

                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateImagesActivity.class));

                    } else {
                        // If the system still allows asking, a rationale dialog offers to request
                        // again with the same code; otherwise the denied dialog points to app
                        // settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionRationale(1);} else{
                            showPermissionDeniedDialog();
                        }}
                }
            break;
            case 2:
                if (grantResults.length > 0) {

                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {

                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateVideosActivity.class));

                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionRationale(2);} else{
                            showPermissionDeniedDialog();
                        }
                    }
                }
                break;

            case 3:
                if (grantResults.length > 0) {

                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {

                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateAudiosActivity.class));

                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionRationale(3);
                        } else {
                                    showPermissionDeniedDialog();
                        }
                    }
                }
                break;
            case 4:

                if (grantResults.length > 0) {
                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {

                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateDocumentsActivity.class));

                    } else {

                           // Documents add a check: the settings dialog appears only if storage
                           // permission is still missing when the rationale cannot be shown.
                           if(ActivityCompat.shouldShowRequestPermissionRationale(DashboardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                               showPermissionRationale(4);
                           } else  if(!hasStoragePermission()) {
                               showPermissionDeniedDialog();

                           }


                    }
                }

                break;
            case 5:
                if(grantResults.length>0){
                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {
                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateContactsActivity.class));
                    }else{
                        // The contacts case builds its rationale dialog inline instead of calling
                        // showPermissionRationale, because that helper always requests the storage
                        // permissions.
                        if(ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_CONTACTS)) {
                            View rationaleView = getLayoutInflater().inflate(R.layout.rational_layout, null);
                            AlertDialog rationaleDialog = new AlertDialog.Builder(this)
                                    .setView(rationaleView)
                                    .create();

                            TextView settingsButton = rationaleView.findViewById(R.id.settings);
                            TextView cancelButton = rationaleView.findViewById(R.id.cancel);

                            settingsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Requesting again with code 5 brings the result back to this
                                    // same case.
                                    ActivityCompat.requestPermissions(DashboardActivity.this, contactsPermissions, 5);
                                    rationaleDialog.dismiss();
                                }
                            });
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rationaleDialog.dismiss();
                                }
                            });
                            rationaleDialog.show();
                        } else {
                            showPermissionDeniedDialog();
                        }

                    }
                }
                break;

            case 6:

                if (grantResults.length > 0) {
                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {
                        // Code 6 leads to the empty-folders screen and is handled the same way as
                        // the other storage codes.
                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, EmptyFoldersActivity.class));
                    } else  {
                        if(ActivityCompat.shouldShowRequestPermissionRationale(DashboardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionRationale(6);
                        } else {
                            showPermissionDeniedDialog();
                        }
                    }
                }

                break;

            case 7:

                if (grantResults.length > 0) {
                    readStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    writeStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readStorage && writeStorage) {

                        DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateOthersActivity.class));

                    } else {

                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionRationale(7);
                        }else{
                            showPermissionDeniedDialog();
                               }
                    }
                }
                break;
        }
    }

    /**
     * Shows a two-button rationale. Settings re-requests the storage permissions with the given
     * code, so the result returns to the same case; Cancel only dismisses.
     */
    public void showPermissionRationale(int requestCode){
        View view = getLayoutInflater().inflate(R.layout.rational_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        TextView settings = view.findViewById(R.id.settings);
        TextView cancel = view.findViewById(R.id.cancel);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inner view parameter hides the outer view, and it is passed on unused; the
                // dialog and request code come from the enclosing scope.
                requestStoragePermission(requestCode, alertDialog, view);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Opens MainActivity from the data package. The View parameter gives it the signature Android
     * needs for a layout onClick attribute.
     */
    public void cwhats(View view) {
        this.startActivity(new Intent(this, MainActivity.class));
    }
    /**
     * A public wrapper around finish for code that holds a reference to this activity.
     */
    public void finishActivity() {
        finish();
    }
    /**
     * A non-cancelable dialog with three choices: Exit ends the app, Cancel closes the dialog, and
     * Rate opens the store page without closing it.
     */
    public void showExitDialog(){
        final Dialog dialog = new Dialog(DashboardActivity.this);
        dialog.setContentView(R.layout.quit_dialog);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Non-cancelable, so back presses and outside taps do not close it; only the buttons do.
        dialog.setCancelable(false);

        AppCompatButton exitButton = dialog.findViewById(R.id.ExitApp);
        AppCompatButton rateButton = dialog.findViewById(R.id.RateUsbtn);
        AppCompatButton cancelButton = dialog.findViewById(R.id.cancelbtn);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitApp(dialog, view);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreListing(view);
            }
        });
        dialog.show();
    }
    /**
     * Re-requests the legacy storage pair with the caller's code so the result returns to the
     * matching case, then closes the rationale dialog.
     */
    public void requestStoragePermission(int requestCode, AlertDialog alertDialog, View view) {
        ActivityCompat.requestPermissions(DashboardActivity.this, storagePermissions, requestCode);
        alertDialog.dismiss();
    }

    /**
     * Contacts variant that always uses code 5, so a grant opens the duplicate-contacts screen.
     */
    public void requestContactsPermission(AlertDialog rationaleDialog, View view) {
        ActivityCompat.requestPermissions(this, contactsPermissions, 5);
        rationaleDialog.dismiss();
    }

    /**
     * Runs when the all-files-access settings page returns for any storage card other than
     * documents. A RESULT_OK return opens the screen of the card that was tapped.
     */
    public void onStorageAccessResult(ActivityResult resultPermission) {
        // Any other result code, such as a cancelled return from settings, does nothing and leaves
        // the user on the dashboard.
        if (resultPermission.getResultCode() == RESULT_OK) {
            // Positions 1 to 3 map to images, videos and audio. Every other value, which for this
            // launcher means the Others card's 6, opens the Others screen.
            Class<?> target = pendingPosition == 1 ? DuplicateImagesActivity.class
                    : pendingPosition == 2 ? DuplicateVideosActivity.class
                    : pendingPosition == 3 ? DuplicateAudiosActivity.class
                    : DuplicateOthersActivity.class;
            DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, target));
        }
    }

    /**
     * A RESULT_OK return opens the documents screen; any other result is ignored.
     */
    public void onDocumentsAccessResult(ActivityResult resultPermission) {
        if (resultPermission.getResultCode() == RESULT_OK) {
            DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, DuplicateDocumentsActivity.class));
        }
    }
    /**
     * Opens this app's details page in system settings, identified by a package-scheme URI built
     * from the package name.
     */
    public void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        DashboardActivity.this.startActivity(intent);
    }
    /**
     * Dismisses the dialog, finishes every activity in this task affinity, and then ends the
     * process with System.exit.
     */
    public void exitApp(Dialog dialog, View view) {
        dialog.dismiss();
        finishAffinity();
        // Runs after finishAffinity so the activities are told to finish before the process stops.
        System.exit(0);
    }
    /**
     * Rebuilds the cards and the storage header when a duplicate screen deleted files since they
     * were computed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before recreating, so a later restart without new deletions keeps
        // the current screen. recreate reruns onCreate, which recounts everything.
        if (ContactBackupBinding.stale) {
            ContactBackupBinding.stale = false;
            recreate();
        }
    }

    @Override
    public void onBackPressed() {

        // Back presses never leave directly; they always show the exit dialog, and only its Exit
        // button closes the app.
        showExitDialog();
    }
    /**
     * Applies the same threshold as the inline submit handler. For example, 3 stars or fewer opens
     * an email chooser, and 4 opens the store page; both dismiss the dialog.
     */
    public void onRatingSubmitted(RatingBar ratingBar, Dialog rateDialog, View view) {
        float rating = ratingBar.getRating();
        if (rating <= 3.0) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"example@gmail.com"});
            email.putExtra(Intent.EXTRA_SUBJECT, "App Feedback");
            email.putExtra(Intent.EXTRA_TEXT, "Share Your feedback here");
            startActivity(Intent.createChooser(email, "Choose an Email client"));
            rateDialog.dismiss();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
            startActivity(intent);
            rateDialog.dismiss();
        }
    }

    /**
     * Shown when the system will no longer display the permission prompt. It offers the app
     * settings page, where the user can grant access by hand.
     */
    public void showPermissionDeniedDialog() {
        View deniedView = getLayoutInflater().inflate(R.layout.go_settings, null);
        AlertDialog deniedDialog = new AlertDialog.Builder(this)
                .setView(deniedView)
                .create();
        // Non-cancelable, so only Go to settings or Cancel leaves it. Going to settings does not
        // dismiss it.
        deniedDialog.setCancelable(false);
        TextView goSettings = deniedView.findViewById(R.id.goSettings);
        TextView cancelDialog = deniedView.findViewById(R.id.cancelDialog);

        goSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openAppSettings(view);
            }
        });
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deniedDialog.dismiss();
            }
        });
        deniedDialog.show();
    }
    /**
     * Opens the app's store page with ACTION_VIEW, building the listing from this package name.
     */
    public void openStoreListing(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
        startActivity(intent);
    }
}
