/*
 * Walks a directory tree on the file system in two ways. The first scan builds a ScanResult: each
 * regular file adds to the total count and size, then is filed under a category picked by its
 * parent folder name or its extension. Files that match no category go into a separate
 * unidentified bucket instead of the map. The second scan, and findFiles, return the files whose
 * names end with given suffixes. formatSize turns byte counts into short readable strings for
 * these totals.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileScanner {

    public static class CategoryStats {
        public int count = 0;
        public long totalSize = 0;
    }

    public static class ScanResult {
        public int fileCount = 0;
        /**
         * Keys are category names other than Unidentified, and a category appears only once a file
         * lands in it.
         */
        public Map<String, CategoryStats> byCategory = new HashMap<>();
        public CategoryStats unidentified = new CategoryStats();
        public long totalSize = 0;
    }

    public static ScanResult scan(File dir) {
        ScanResult res = new ScanResult();
        scanDirectory(dir, res);
        return res;
    }

    /**
     * Files under dir, at any depth, whose names end with one of the suffixes, case ignored; an
     * empty suffix takes every file. Hidden folders (.Thumbnails, .Statuses ...) are skipped: the
     * statuses have their own tab, which passes .Statuses itself as dir.
     */
    public static List<File> scan(File dir, String[] suffixes) {
        List<File> found = new ArrayList<>();
        // listFiles returns null for a path that is not a readable directory, and that case gives
        // an empty list rather than an exception.
        File[] children = dir.listFiles();
        if (children == null) {
            return found;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) found.addAll(scan(child, suffixes));
                continue;
            }
            String name = child.getName().toLowerCase(Locale.ROOT);
            for (String suffix : suffixes) {
                if (name.endsWith(suffix.toLowerCase(Locale.ROOT))) {
                    found.add(child);
                    // Stopping at the first matching suffix keeps a file that matches several
                    // suffixes from being added more than once.
                    break;
                }
            }
        }
        return found;
    }

    public static List<File> findFiles(File dir, String[] suffixes) {
        return scan(dir, suffixes);
    }

    private static String extension(String name) {
        // Takes the text after the last dot: photo.Final.JPG gives JPG, a name with no dot gives
        // an empty string, and .nomedia gives nomedia.
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    // WhatsApp media folders decide the category before the file extension does.
    private static String categorize(String ext, String parentName) {
        switch (parentName) {
            case "WhatsApp Images":
                return "Photos";
            case "WhatsApp Documents":
                return "Documents";
            case "WhatsApp Animated Gifs":
                return "GIFs";
            case "WhatsApp Audio":
                return "Voice Notes";
            case "WhatsApp Video":
                return "Videos";
            case "WhatsApp Stickers":
                return "Stickers";
            default:
                switch (ext) {
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "webp":
                    case "gif":
                        return "Photos";
                    case "mp4":
                    case "3gp":
                    case "mkv":
                    case "mov":
                    case "avi":
                        return "Videos";
                    case "mp3":
                    case "ogg":
                    case "opus":
                    case "m4a":
                        return "Voice Notes";
                    case "pdf":
                        return "PDFs";
                    case "doc":
                    case "docx":
                        return "Word Docs";
                    case "xls":
                    case "xlsx":
                        return "Excel Files";
                    case "ppt":
                    case "pptx":
                        return "Presentations";
                    case "txt":
                    case "rtf":
                        return "Text Files";
                    default:
                        return "Unidentified";
                }
        }
    }

    private static void scanDirectory(File dir, ScanResult res) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isFile()) {
                processFile(child, res);
            } else if (child.isDirectory() && !child.getName().equals(".Thumbnails")) {
                scanDirectory(child, res);
            }
        }
    }

    private static void processFile(File file, ScanResult res) {
        res.fileCount++;
        long sz = file.length();
        res.totalSize += sz;
        // For example, IMG_1.PNG inside WhatsApp Images becomes Photos by its folder, while
        // notes.PDF in any other folder lowers to pdf and becomes PDFs.
        String category = categorize(extension(file.getName()).toLowerCase(), file.getParentFile().getName());
        if (category.equals("Unidentified")) {
            CategoryStats unidStats = res.unidentified;
            unidStats.count++;
            unidStats.totalSize += sz;
            return;
        }
        // computeIfAbsent creates the stats on the first file of a category and reuses them
        // afterward, so counts accumulate across the whole walk.
        CategoryStats stats = res.byCategory.computeIfAbsent(category, FileScanner::emptyStats);
        stats.count++;
        stats.totalSize += sz;
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // exp is the largest power of 1024 that fits the value. For 1536 bytes the log ratio is
        // about 1.06, so exp is 1, the value is 1.5 and the letter is K, giving 1.5 KB. Values
        // below 1024 return early because exp 0 would index before K.
        int exp = (int) (Math.log(bytes) / Math.log(1024.0d));
        return String.format("%.1f %sB", Double.valueOf(bytes / Math.pow(1024.0d, exp)), "KMGTPE".charAt(exp - 1) + "");
    }

    /**
     * Takes the category name only to fit the mapping function that computeIfAbsent expects, and
     * the name is not used.
     */
    public static CategoryStats emptyStats(String categoryName) {
        return newStats(categoryName);
    }

    private static CategoryStats newStats(String categoryName) {
        return new CategoryStats();
    }
}
