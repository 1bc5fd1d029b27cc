/*
 * Shows one photo, whose path arrives in the "photo_path" extra, and offers three actions on it.
 * Recover copies it into the RecoveredPhotos folder on shared storage, delete removes the file and
 * closes the screen, and share hands it to other apps through a FileProvider content URI. Every
 * action works from photoFile and does nothing useful when the extra was missing.
 */
package com.galrilin.recoveryphotovideocontactsnew.Deepscan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.galrilin.recoveryphotovideocontactsnew.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class PreviewActivity extends AppCompatActivity {
    private File photoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        ImageView preview = findViewById(R.id.iv_preview);
        Button recoverBtn = findViewById(R.id.btn_recover);
        Button deleteBtn = findViewById(R.id.btn_delete);
        Button shareBtn = findViewById(R.id.btn_share);

        String photoPath = getIntent().getStringExtra("photo_path");
        // Without the extra, photoFile stays null. Recover and share then return at once, and
        // delete shows its failure message.
        if (photoPath != null) {
            photoFile = new File(photoPath);
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap != null) {
                preview.setImageBitmap(bitmap);
            }
        }

        recoverBtn.setOnClickListener(v -> recoverPhoto());
        deleteBtn.setOnClickListener(v -> deletePhoto());
        shareBtn.setOnClickListener(v -> sharePhoto());
    }

    private void recoverPhoto() {
        if (photoFile == null) return;

        File recoveryDir = new File(Environment.getExternalStorageDirectory(), "RecoveredPhotos");
        // The result of mkdirs is not checked. If the folder cannot be created, the copy below
        // fails and reports "Recovery failed".
        if (!recoveryDir.exists()) recoveryDir.mkdirs();

        File recoveredFile = new File(recoveryDir, photoFile.getName());
        try {
            // The copy runs on the UI thread. An existing file with the same name makes Files.copy
            // throw FileAlreadyExistsException, which is also reported as failure.
            Files.copy(photoFile.toPath(), recoveredFile.toPath());
            Toast.makeText(this, "Photo recovered successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Recovery failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void deletePhoto() {
        // After a successful delete, finish returns to the grid, where the file is still listed.
        // MainActivity checks exists() before opening it again.
        if (photoFile != null && photoFile.delete()) {
            Toast.makeText(this, "Photo deleted", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "Deletion failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void sharePhoto() {
        if (photoFile == null) return;

        // The authority must match a FileProvider declared for this package with the ".provider"
        // suffix. getUriForFile throws IllegalArgumentException for a path outside that provider's
        // configured roots.
        Uri photoUri = FileProvider.getUriForFile(this,
                getPackageName() + ".provider",
                photoFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        // The chooser lets the user pick the receiving app each time instead of using a default.
        startActivity(Intent.createChooser(shareIntent, "Share photo via"));
    }
}
