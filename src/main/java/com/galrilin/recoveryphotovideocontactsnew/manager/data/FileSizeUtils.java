/*
 * Helpers that turn a byte count into readable text and add up a directory tree's file sizes; main
 * runs both on one fixed device path and prints the result.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

public class FileSizeUtils {

    public static String formatSize(long sizeInBytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = 0;
        double size = sizeInBytes;

        // Divides by 1024 until the size is under 1024 or the TB unit is reached: 1536 gives "1.50
        // KB", 500 gives "500.00 B", and sizes above that unit stay in TB.
        while (size >= 1024 && unitIndex < units.length - 1) {
            size /= 1024;
            unitIndex++;
        }

        return String.format("%.2f %s", size, units[unitIndex]);
    }

    /**
     * A null or missing directory gives 0, and a null listFiles result adds nothing.
     * Subdirectories are added up recursively.
     */
    public static long directorySize(File dir) {
        long size = 0;
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        size += file.length();
                    } else if (file.isDirectory()) {
                        size += directorySize(file);
                    }
                }
            }
        }
        return size;
    }

    public static void main(String[] args) {
        File directory = new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp");
        long totalSize = directorySize(directory);
        System.out.println("Total size: " + FileSizeUtils.formatSize(totalSize));
    }
}
