/*
 * Checks whether the folder at VdrPaths.folderPath exists and logs the answer through AppLogger.e
 * before returning it.
 */
package vdr;

import com.huawei.location.vdr.VdrManager;

import java.io.File;

import camera2.VdrConfig;
import logging.AppLogger;
import paths.VdrPaths;

public final class VdrFileManager {
    public String filePath;
    public VdrConfig config;
    public VdrManager vdrManager;

    /**
     * exists() is queried twice, once for the log text and once for the result. Nothing is created
     * when the folder is missing.
     */
    public static boolean fileExists() {
        File vdrFolder = new File(VdrPaths.folderPath);
        AppLogger.e("VdrFileManager", "the file isFileExist is " + vdrFolder.exists());
        return vdrFolder.exists();
    }
}
