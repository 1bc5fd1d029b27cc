/*
 * Builds a map of at most two storage roots under fixed keys: the primary shared storage always,
 * and the first readable volume under /storage whose name is neither "emulated" nor "self".
 */
package utils;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Finds the device's storage roots. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * The primary shared storage under "sdCard" and, when one is mounted and readable, a
     * removable card under "externalSdCard".
     */
    public static Map<String, File> getStorageDirectories() {
        Map<String, File> directories = new HashMap<>();
        directories.put("sdCard", Environment.getExternalStorageDirectory());
        // listFiles gives null when /storage is missing or cannot be listed, which leaves only
        // "sdCard" in the map.
        File[] volumes = new File("/storage").listFiles();
        if (volumes != null) {
            for (File volume : volumes) {
                String name = volume.getName();
                if (!name.equals("emulated") && !name.equals("self") && volume.canRead()) {
                    // The break keeps the first match only, and listFiles returns entries in no
                    // set order, so with two cards either may be chosen.
                    directories.put("externalSdCard", volume);
                    break;
                }
            }
        }
        return directories;
    }
}
