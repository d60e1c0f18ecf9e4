package com.telnero.kalimaduas.utilites;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnero.kalimaduas.volley.Thumbnail;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Download Manager for Media files
 * This is a wrapper around Download Manager
 */
public class MediaDownloadManager {
    private static final String LOG_TAG = "MediaDownloadManager";
    /**
     * Set only by initDownloadManager. Until then getDownloadManager returns null and
     * isDownloadManagerAvailable is false. Calling init again replaces the instance, but the
     * static reference map is kept.
     */
    private static MediaDownloadManager mediaDownloadManager = null;
    private DownloadManager downloadManager;
    //maps the file name (without extension) of a url to its download refrence
    private static final Map<String, Long> downloadRefrenceQueue = new ConcurrentHashMap<String, Long>();

    private MediaDownloadManager(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static boolean isDownloadManagerAvailable() {
        return mediaDownloadManager != null;
    }

    public static void initDownloadManager(Context context) {
        mediaDownloadManager = new MediaDownloadManager(context);
    }

    public static MediaDownloadManager getDownloadManager() {
        return mediaDownloadManager;
    }

    //----------------------------------------------------------------------------------------------

    /**
     * given a refrences the map is search
     * for the refernce and removed from the
     * map storage
     *
     * @param refrence
     */
    public void removeDownloadRefrence(long refrence) {
        synchronized (downloadRefrenceQueue.keySet()) {
            // Removing while iterating is allowed because ConcurrentHashMap iterators never throw
            // ConcurrentModificationException. Every key mapped to the reference is removed, not
            // just the first.
            for (String key : downloadRefrenceQueue.keySet()) {
                if (downloadRefrenceQueue.get(key) == refrence) {
                    downloadRefrenceQueue.remove(key);
                }
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    /*                              Request and canceling Management                              */

    /**
     * Sends request to download a media file from web.
     * The download is handled by the Android Download Manager
     * <p>
     * A number is supplied indicating the type of the file
     * The number can be 1(audio) 0(video) 2(book) any other number is
     * invalid
     *
     * @param url
     * @param type
     * @return the download refrence
     * @throws IllegalArgumentException
     */
    public long startDownload(String url, int type) {
        // The type picks the destination path before anything is enqueued, so an invalid type
        // throws without starting a download.
        String FileName;
        if (type == Constants.TYPE_AUDIO) {
            FileName = Thumbnail.getAudioPath(url);
        } else if (type == Constants.TYPE_VIDEO) {
            FileName = Thumbnail.getVideoPath(url);
        } else if (type == Constants.TYPE_BOOK) {
            FileName = Thumbnail.getBookPath(url);
        } else {
            throw new IllegalArgumentException("Incorrect Type");
        }

        Uri uri = Uri.parse(url);

        // create request
        Uri destination = Uri.fromFile(new File(FileName));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Wi-Fi or mobile data only, never while roaming. The notification stays visible during
        // the download and after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(Thumbnail.getFilenameWithoutExtension(Thumbnail.getFilenameFromUrl(url)));
        request.setDestinationUri(destination);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        long downloadRefrence = downloadManager.enqueue(request);
        // Keyed the same way as getDownloadRefrenceFromUrl, cancelDownload(String) and
        // removeIDfromDownload, so every lookup must derive the key from the full url. A second
        // url with the same key replaces the earlier reference, and the earlier download keeps
        // running.
        downloadRefrenceQueue.put(Thumbnail.getFilenameWithoutExtension(url), downloadRefrence);
        return downloadRefrence;
    }

    /**
     * Returns the status of the download
     * given download refrence
     *
     * @param downloadRefrence
     * @return {@link String} the status of the download refrence
     *
     * Current status can be
     * <pr>
     *     status_successful
     *      status_paused
     *      status_pending
     *      status_running
     *      status_failed
     *      status_empty
     * </pr>
     */
    public String checkStatus(long downloadRefrence) {
        // Stays status_empty when the cursor is null or the id matches no row.
        String StringStatus = "status_empty";

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadRefrence);

        Cursor c = downloadManager.query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                StringStatus = checkStatus(c);
            }
            c.close();
        }
        return StringStatus;
    }

    /**
     * given a url the download refrences is search
     * for it in the map from which the status can
     * be determined
     *
     * @param url
     * @return status code
     *
     * Current status can be
     * <pr>
     *     status_successful
     *      status_paused
     *      status_pending
     *      status_running
     *      status_failed
     *      status_empty
     * </pr>
     */
    public String checkStatusFromUrl(String url) {
        // An unknown url gives -1, which is passed on to the query as is.
        return checkStatus(getDownloadRefrenceFromUrl(url));
    }

    /**
     * return the download refrence
     * based on the url. The download
     * map is search for a this url
     * and if it is found the download
     * refrence if returned
     *
     * @param url
     * @return {@code long} the download refrence, or -1 if not found
     */
    public long getDownloadRefrenceFromUrl(String url) {
        long downloadRefrence = -1;
        String key = Thumbnail.getFilenameWithoutExtension(url);
        if (downloadRefrenceQueue.containsKey(key)) {
            downloadRefrence = downloadRefrenceQueue.get(key);
        }
        return downloadRefrence;
    }

    /**
     * given a download refrence the respective download
     * request is cancelled from Android Download Manager,
     * the refrence is removed from the map and the
     * respective audio file is deleted
     *
     * @param downloadRefrence the refrence to download id
     * @return {@code int} number of downloads removed
     */
    public int cancelDownload(long downloadRefrence) {
        // Map entries go before the system download does. The file deleted is the audio path built
        // from the map key. The system download is removed even when no map entry holds the
        // reference.
        for (String key : downloadRefrenceQueue.keySet()) {
            if (downloadRefrenceQueue.get(key) == downloadRefrence) {
                downloadRefrenceQueue.remove(key);
                //delete file from memory
                String location = Thumbnail.getAudioPath(key);
                File audio = new File(location);
                if (audio.exists()) {
                    audio.delete();
                }
            }
        }
        return downloadManager.remove(downloadRefrence);
    }

    /**
     * given a url the respetive download refrence is
     * searched from the map, if found it is removed
     * from the map and then the respectice download
     * is made it to be cancelled
     *
     * @param url the url of the file
     * @return {@code int} number of downloads removed, or -1 if not found
     */
    public int cancelDownload(String url) {
        String key = Thumbnail.getFilenameWithoutExtension(url);
        // Unlike cancelDownload(long), no file is deleted. The -1 means the url had no entry;
        // otherwise the count comes from DownloadManager.remove.
        if (downloadRefrenceQueue.containsKey(key)) {
            long downloadRefrence = downloadRefrenceQueue.remove(key);
            return downloadManager.remove(downloadRefrence);
        }
        return -1;
    }

    /**
     * given a url the download refrence is searched from
     * the map, if it is found it is removed
     *
     * @param url
     */
    public void removeIDfromDownload(String url) {
        String key = Thumbnail.getFilenameWithoutExtension(url);
        // ConcurrentHashMap throws on a null key; that exception is swallowed, so a missing or
        // null key is a no-op.
        try {
            downloadRefrenceQueue.remove(key);
        } catch (Exception e) {
        }
    }

    /**
     * True if any url key currently maps to this reference.
     */
    public boolean checkDownloadRefrence(long downloadRefrence) {
        synchronized (downloadRefrenceQueue.keySet()) {
            for (String key : downloadRefrenceQueue.keySet()) {
                if (downloadRefrenceQueue.get(key) == downloadRefrence) {
                    return true;
                }
            }
            return false;
        }
    }

    //----------------------------------------------------------------------------------------------
    /*                          Download Status Code and Managment                                */

    private String checkStatus(Cursor c) {
        // Returns an empty string for a status code not listed below, which differs from the
        // status_empty of the public checkStatus. Only the status is returned; the reason and file
        // name read here are not.
        String statusText = "";
        String reasonText = "";
        String col_local_filename = "";

        int column = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int status = c.getInt(column);
        column = c.getColumnIndex(DownloadManager.COLUMN_REASON);
        int reason = c.getInt(column);
        column = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
        col_local_filename = c.getString(column);

        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                statusText = "status_successful";
                reasonText = "Filename:\n" + col_local_filename;
                break;
            case DownloadManager.STATUS_RUNNING:
                statusText = "status_running";
                break;
            case DownloadManager.STATUS_PAUSED:
                statusText = "status_paused";
                break;
            case DownloadManager.STATUS_PENDING:
                statusText = "status_pending";
                break;
            case DownloadManager.STATUS_FAILED:
                statusText = "status_failed";
                break;
            default:
                break;
        }
        return statusText;
    }
}
