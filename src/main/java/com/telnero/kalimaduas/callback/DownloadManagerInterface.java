/*
 * Download service keyed by path or URL: start a download for a reference id, query or cancel it,
 * and listen for completion by that id.
 */
package com.telnero.kalimaduas.callback;

public interface DownloadManagerInterface {

    String getDownloadStatus(String path);

    boolean isMediaDownloading(String path);

    void addOnDownloadCompleteListener(long downloadRefID,int type, OnDownloadComplete onDownloadComplete);

    long startDownload(String path,int type);

    int cancelDownload(String url);
}
