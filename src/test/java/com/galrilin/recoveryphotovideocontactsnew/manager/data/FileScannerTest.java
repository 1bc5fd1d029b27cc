/*
 * Plain JUnit tests of FileScanner on a temporary folder. One test covers the category totals from
 * the one-argument scan, and one covers the suffix search and formatSize. Files are zero-filled
 * with chosen sizes, so totals can be summed by hand.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileScannerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates parent folders and writes size zero bytes.
     */
    private File file(String path, int size) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void filesAreCountedByTheirWhatsAppFolderElseByExtension() throws IOException {
        // x.bin in WhatsApp Images is a photo by folder despite its extension, and y.jpg in
        // WhatsApp Audio is a voice note because the folder wins. z.JPG is a photo by extension,
        // so Photos has 2 files, 10+30=40. t.jpg inside .Thumbnails is skipped, giving 5 files and
        // 150 bytes.
        file("WhatsApp Images/x.bin", 10);
        file("WhatsApp Audio/y.jpg", 20);
        file("Other/z.JPG", 30);
        file("Other/r.pdf", 40);
        file("Other/a.tar.gz", 50);
        file("WhatsApp Images/.Thumbnails/t.jpg", 60);

        FileScanner.ScanResult result = FileScanner.scan(folder.getRoot());

        assertEquals(5, result.fileCount);
        assertEquals(150, result.totalSize);
        assertEquals(2, result.byCategory.get("Photos").count);
        assertEquals(40, result.byCategory.get("Photos").totalSize);
        assertEquals(1, result.byCategory.get("Voice Notes").count);
        assertEquals(1, result.byCategory.get("PDFs").count);
        assertEquals(1, result.unidentified.count);
        // a.tar.gz matches no category, so it is held in unidentified, not under a map key.
        assertEquals(50, result.unidentified.totalSize);
        assertFalse(result.byCategory.containsKey("Unidentified"));
    }

    @Test
    public void suffixSearchIgnoresCaseAndThumbnails() throws IOException {
        File photo = file("a/b/p.WEBP", 1);
        File doc = file("d.pdf", 1);
        file("a/.Thumbnails/q.webp", 1);
        file("n.txt", 1);

        // ".WebP" matches p.WEBP regardless of case, and .Thumbnails is skipped. The result order
        // is not fixed, so both lists are sorted before comparing.
        List<File> found = new ArrayList<>(FileScanner.scan(folder.getRoot(), new String[]{".WebP", ".pdf"}));
        Collections.sort(found);
        List<File> expected = new ArrayList<>(Arrays.asList(photo, doc));
        Collections.sort(expected);
        assertEquals(expected, found);
        // 1536 bytes is 1.5 KB, built with String.format so the decimal separator follows the same
        // locale. 1023 stays in bytes.
        assertEquals(String.format("%.1f KB", 1.5), FileScanner.formatSize(1536));
        assertEquals("1023 B", FileScanner.formatSize(1023));
    }
}
