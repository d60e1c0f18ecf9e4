package com.telnero.kalimaduas.volley;

import com.telnero.kalimaduas.utilites.Constants;

import java.io.File;

/**
 * File names and local paths of downloaded media, e.g. ".../a/clip.mp4" gives "clip.mp4", key
 * "clip" and the video path VIDEO_DATA_PATH/clip.mp4.
 */
public class Thumbnail {

    public static String getFilenameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Takes a file name or a whole url; only the last path segment counts.
     */
    public static String getFilenameWithoutExtension(String name) {
        String file = getFilenameFromUrl(name);
        int dot = file.lastIndexOf('.');
        return dot < 0 ? file : file.substring(0, dot);
    }

    public static String getVideoPath(String url) {
        return Constants.VIDEO_DATA_PATH + "/" + getFilenameFromUrl(url);
    }

    public static String getAudioPath(String url) {
        return Constants.AUDIO_DATA_PATH + "/" + getFilenameFromUrl(url);
    }

    public static String getBookPath(String url) {
        return Constants.BOOK_DATA_PATH + "/" + getFilenameFromUrl(url);
    }

    public static boolean getVideoFileAvailable(String url) {
        return new File(getVideoPath(url)).exists();
    }
}
