/*
 * Scans shared external storage for JPEG and PNG files by reading their header bytes, then shows
 * them in a three-column grid and copies the selected ones into a RecoveredPhotos folder. The scan
 * and the copies each run on a plain background thread, and their results come back through
 * runOnUiThread before any view is touched. The activity keeps the scan result in foundPhotos and
 * passes that same list to PhotoAdapter, so sorting it in place reorders the grid. PhotoAdapter
 * reports checkbox changes back through onPhotoSelectionChanged, which builds selectedPhotos. Taps
 * on a cell open PreviewActivity with the file's absolute path.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends AppCompatActivity implements PhotoSelectionListener, PhotoClickListener {
    private Button scanButton, recoverButton, menuButton;
    private TextView statusText;
    private ProgressBar progressBar;
    private RecyclerView photoGrid;
    private PhotoAdapter photoAdapter;
    /**
     * Replaced by the scan's list in showPhotos. After that the adapter holds the same list
     * object, so this list and the adapter change together.
     */
    private List<File> foundPhotos = new ArrayList<>(); // Store all found photos
    /**
     * Filled only from the adapter's checkbox callbacks and emptied by clearSelection once a
     * recovery finishes.
     */
    private List<File> selectedPhotos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deepscan);

        bindViews();
        setupGrid();
        // On Android 11 and later this only opens the settings screen. The user may still refuse
        // there, so startScan checks the permission again.
        requestAllFilesAccess();
        setupListeners();
    }

    private void bindViews() {
        scanButton = findViewById(R.id.btn_scan);
        recoverButton = findViewById(R.id.btn_recover);
        menuButton = findViewById(R.id.btn_menu);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.tv_status);
        photoGrid = findViewById(R.id.recycler_view);
    }

    private void setupGrid() {
        // The span count of 3 must match the one given to GridSpacingDecoration, or the column
        // offsets go to the wrong cells.
        photoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(new ArrayList<>(), this, this);
        photoGrid.setAdapter(photoAdapter);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_spacing);
        photoGrid.addItemDecoration(new GridSpacingDecoration(3, spacingInPixels, true));
    }

    private void setupListeners() {
        scanButton.setOnClickListener(v -> startScan());
        recoverButton.setOnClickListener(v -> recoverSelected());
        menuButton.setOnClickListener(v -> showMenu());
        // Stays hidden until onPhotoSelectionChanged sees at least one selected photo.
        recoverButton.setVisibility(View.GONE);
    }

    private void showMenu() {
        PopupMenu popup = new PopupMenu(this, menuButton);
        popup.getMenuInflater().inflate(R.menu.menu_sort, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.sort_by_name) {
                // String natural order is case-sensitive, so every uppercase initial sorts before
                // any lowercase one.
                sortFiles(Comparator.comparing(File::getName)); // By name
                return true;
            } else if (itemId == R.id.sort_by_size) {
                sortFiles(Comparator.comparingLong(File::length).reversed()); // Largest first
                return true;
            } else if (itemId == R.id.sort_by_date) {
                sortFiles(Comparator.comparingLong(File::lastModified).reversed()); // Newest first
                return true;
            }
            return false;
        });
        popup.show();
    }

    private void sortFiles(Comparator<File> comparator) {
        // Before any scan, or after one that found nothing, there is nothing to reorder.
        if (!foundPhotos.isEmpty()) {
            Collections.sort(foundPhotos, comparator);
            // The list is sorted in place and handed over again only so that notifyDataSetChanged
            // rebinds the cells.
            photoAdapter.setPhotos(foundPhotos);
        }
    }

    private void requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                openManageStorageSettings();
            }
        }
    }

    private void openManageStorageSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Could not request storage permission", Toast.LENGTH_SHORT).show();
        }
    }

    private void startScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Toast.makeText(this, "Please grant All Files Access permission", Toast.LENGTH_LONG).show();
            return;
        }

        setScanning(true);
        // A recursive walk of all storage is too slow for the UI thread, and views may only be
        // changed on that thread, so the result is posted back.
        new Thread(() -> {
            File storage = Environment.getExternalStorageDirectory();
            List<File> photos = findPhotos(storage);
            runOnUiThread(() -> onScanComplete(photos));
        }).start();
    }

    private List<File> findPhotos(File directory) {
        List<File> result = new ArrayList<>();
        File[] files = directory.listFiles();

        // listFiles returns null for an unreadable directory or a non-directory, and such a
        // directory is simply skipped.
        if (files != null) {
            for (File file : files) {
                // A directory named Android is skipped at any depth, not only the top-level one.
                // Every other non-directory entry is tested by its content, whatever its
                // extension.
                if (file.isDirectory() && !file.getName().equals("Android")) {
                    result.addAll(findPhotos(file));
                } else if (isPhotoFile(file)) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    /**
     * Rejects files under 100 bytes and returns false on any read error. Only the first two or
     * four of the twelve header bytes are compared.
     */
    public static boolean isPhotoFile(File file) {
        if (file.length() < 100) return false;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[12];
            raf.read(header);

            // JPEG (FF D8)
            if (header[0] == (byte) 0xFF && header[1] == (byte) 0xD8) return true;

            // PNG (89 50 4E 47)
            if (header[0] == (byte) 0x89 && header[1] == (byte) 0x50 &&
                    header[2] == (byte) 0x4E && header[3] == (byte) 0x47) return true;

        } catch (IOException ignored) {}
        return false;
    }

    private void onScanComplete(List<File> photos) {
        // setScanning(false) always hides the grid, so showPhotos must run after it to show the
        // grid again.
        setScanning(false);
        showPhotos(photos);
    }

    private void showPhotos(List<File> photos) {
        // Stored even when empty. In that case the grid stays hidden and keeps whatever it last
        // showed.
        foundPhotos = photos;
        if (photos.isEmpty()) {
            statusText.setText("No photos found");
        } else {
            statusText.setText(String.format("Found %d photos", photos.size()));
            photoGrid.setVisibility(View.VISIBLE);
            photoAdapter.setPhotos(photos);
        }
    }

    private void recoverSelected() {
        if (selectedPhotos.isEmpty()) return;

        File recoveryDir = new File(Environment.getExternalStorageDirectory(), "RecoveredPhotos");
        if (!recoveryDir.exists() && !recoveryDir.mkdirs()) {
            Toast.makeText(this, "Could not create recovery directory", Toast.LENGTH_SHORT).show();
            return;
        }

        // The copy runs on a snapshot, so selection changes on the UI thread cannot alter the list
        // while the background thread iterates it.
        List<File> toRecover = new ArrayList<>(selectedPhotos);
        recoverButton.setEnabled(false);
        // Copies run off the main thread; the result is handed back with runOnUiThread.
        new Thread(() -> {
            int successCount = 0;
            for (File photo : toRecover) {
                if (copyToRecoveryDir(photo, recoveryDir)) {
                    successCount++;
                }
            }
            // The lambda below needs an effectively final copy of the counter.
            int recovered = successCount;

            runOnUiThread(() -> {
                // This must run before clearSelection, because the total in the message is read
                // from selectedPhotos at that moment.
                showRecoveryResult(recovered);
                clearSelection();
                recoverButton.setEnabled(true);
            });
        }).start();
    }

    private boolean copyToRecoveryDir(File photo, File recoveryDir) {
        try {
            // Without REPLACE_EXISTING, a target with the same name throws
            // FileAlreadyExistsException, an IOException, so same-named photos from different
            // folders count as failures after the first.
            Files.copy(photo.toPath(),
                    new File(recoveryDir, photo.getName()).toPath());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void showRecoveryResult(int count) {
        Toast.makeText(this,
                String.format("Recovered %d/%d photos to /RecoveredPhotos", count, selectedPhotos.size()),
                Toast.LENGTH_LONG).show();
    }

    private void setScanning(boolean scanning) {
        scanButton.setEnabled(!scanning);
        progressBar.setVisibility(scanning ? View.VISIBLE : View.GONE);
        statusText.setText(scanning ? "Scanning..." : "Ready to scan");
        // The grid is hidden both when a scan starts and when it ends. Only showPhotos makes it
        // visible.
        photoGrid.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoSelectionChanged(File photo, boolean isSelected) {
        if (isSelected) {
            selectedPhotos.add(photo);
        } else {
            selectedPhotos.remove(photo);
        }
        // Example: check two photos, then uncheck one. The list still holds one entry, so the
        // button stays visible.
        recoverButton.setVisibility(selectedPhotos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPhotoClick(File photo) {
        // The file may have been deleted since the scan, for example from PreviewActivity, while
        // it is still in foundPhotos.
        if (photo.exists()) {
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("photo_path", photo.getAbsolutePath());
            startActivity(intent);
        } else {
            Toast.makeText(this, "File no longer exists", Toast.LENGTH_SHORT).show();
        }
    }

    private void clearSelection() {
        selectedPhotos.clear();
        recoverButton.setVisibility(View.GONE);
        // The adapter rebinds every cell with its checkbox listener detached first, so unchecking
        // there sends no callbacks back here.
        photoAdapter.clearSelection();
    }
}
