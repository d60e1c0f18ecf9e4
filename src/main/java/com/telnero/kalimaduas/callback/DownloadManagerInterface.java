package com.telnero.kalimaduas.callback;

/**
 * Downloads are keyed by path; startDownload returns a long and cancelDownload an int.
 */
public interface DownloadManagerInterface {

    String getDownloadStatus(String path);

    boolean isMediaDownloading(String path);

    void addOnDownloadCompleteListener(long mediaType,int position, OnDownloadComplete onDownloadComplete);

    long startDownload(String path,int position);

    int cancelDownload(String url);
}
