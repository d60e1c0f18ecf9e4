/*
 * Base for screens that list downloadable media: it connects row taps to the shared
 * MediaDownloadManager, listens for the system's download-complete and notification-click
 * broadcasts, and calls updateMediaList so a subclass can redraw its download flags. The
 * completion listener maps are static, so they are shared by every instance of every subclass.
 * Receivers are registered in onCreate and unregistered in onDestroy.
 */
package com.telnero.kalimaduas.activites;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.kalimaduas.callback.DownloadManagerInterface;
import com.telnero.kalimaduas.callback.OnDownloadComplete;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.Constants;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.MediaDownloadManager;
import com.telnero.kalimaduas.volley.Thumbnail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDownloadingActivity extends AppCompatActivity implements DownloadManagerInterface {

    private final static String LOG_TAG = "BaseDownloadingActivity";

    /**
     * Both maps are keyed by the same download id; entries are added together in
     * addOnDownloadCompleteListener and removed together in downloadComplete.
     */
    private static final Map<Long, OnDownloadComplete> downloadRefrences = new HashMap<>();
    private static final Map<Long, Integer> downloadRefrencesTypes = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager is set up once and reused by later activities that find it already
        // available.
        if( !MediaDownloadManager.isDownloadManagerAvailable() ){
            MediaDownloadManager.initDownloadManager(this);
        }

        // Each registration here is paired with an unregisterReceiver in onDestroy; unregistering
        // a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(downloadReciever, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        registerReceiver(onNotificationClick,
                new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
    }

    BroadcastReceiver downloadReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a download id yields -1 and is ignored.
            long downLoadRefID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if( -1 != downLoadRefID ) {
                // Runs before the reference is removed, because downloadComplete checks that the
                // manager still knows this id.
                downloadComplete(downLoadRefID);
                MediaDownloadManager.getDownloadManager().removeDownloadRefrence(downLoadRefID);
            }
        }
    };

    BroadcastReceiver onNotificationClick = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent viewDownloadsIntent = new Intent();
            viewDownloadsIntent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
            context.startActivity(viewDownloadsIntent);
        }
    };

    @Override
    public long startDownload(String url, int type) {
        return MediaDownloadManager.getDownloadManager().startDownload(url, type);
    }

    @Override
    public String getDownloadStatus(String url) {
        return MediaDownloadManager.getDownloadManager().checkStatusFromUrl(url);
    }

    @Override
    public boolean isMediaDownloading(String url) {
        // -1 means the manager holds no reference for this url, which is read as not downloading.
        long ref = MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url);

        return (-1 != ref);
    }

    void downloadComplete(long downloadRefID) {
        // The handler fires only when one was registered and the manager still knows the id; both
        // map entries are removed, and the stored type is passed to it. The list is redrawn on
        // every completion either way.
        if(downloadRefrences.containsKey(downloadRefID) && MediaDownloadManager.getDownloadManager().checkDownloadRefrence(downloadRefID)){
            downloadRefrences.remove(downloadRefID).onDownloadComplete(
                    downloadRefrencesTypes.remove(downloadRefID));
        }
        updateMediaList();
    }

    /**
     * The taps on a media row, shared by the media list and the search: the list is the one the
     * rows show, and the helper records the downloads.
     */
    RecyclerViewClickListener createMediaClickListener(final List<Media> mediaList, final DatabaseHelper helper) {
        // A tap on a row that is downloading cancels the download, deletes its record and redraws.
        // Otherwise a video download starts and is recorded only when no local file exists yet; if
        // the file exists, the tap does nothing.
        return new RecyclerViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                boolean isMedia = Thumbnail.getVideoFileAvailable(mediaList.get(position).getUrl());

                if (BaseDownloadingActivity.this.isMediaDownloading(mediaList.get(position).getUrl())) {
                    BaseDownloadingActivity.this.cancelDownload(mediaList.get(position).getUrl());
                    helper.deleteDownload(mediaList.get(position));
                    updateMediaList();
                } else {
                    if (!isMedia){
                        BaseDownloadingActivity.this.startDownload(mediaList.get(position).getUrl(), Constants.TYPE_VIDEO);
                        helper.insertDownload(mediaList.get(position));
                    }

                }
            }

            @Override
            public void onCheck(int position) {

                // When the file is already present, the url is handed to removeIDfromDownload and
                // the item is recorded.
                boolean isMedia = Thumbnail.getVideoFileAvailable(mediaList.get(position).getUrl());
                if (isMedia){
                    BaseDownloadingActivity.this.setDownloadRef(mediaList.get(position).getUrl());
                    helper.insertDownload(mediaList.get(position));
                }
            }
        };
    }

    /**
     * Recomputes the per-item flags, which are stored as the strings "true"/"false". A local file
     * takes precedence: it marks the item downloaded and not downloading, even if a download is
     * still registered for it.
     */
    void setDownloadFlags(List<Media> mediaList) {
        // Example: a url with a registered download but no local file gets downloading "true" and
        // downloaded "false".
        for (int i = 0; i < mediaList.size(); i++) {
            if (this.isMediaDownloading(mediaList.get(i).getUrl())){
                mediaList.get(i).setIsdownloading("true");
                mediaList.get(i).setIsdownloaded("false");
            }else {
                mediaList.get(i).setIsdownloading("false");
            }

            Boolean isMedia = Thumbnail.getVideoFileAvailable(mediaList.get(i).getUrl());
            if (isMedia){
                mediaList.get(i).setIsdownloaded("true");
                mediaList.get(i).setIsdownloading("false");
            }else {
                mediaList.get(i).setIsdownloaded("false");
            }
        }
    }

    /**
     * Shows the items' download flags again after a download ends or is cancelled; screens that
     * list media do so.
     */
    void updateMediaList() {
    }

    @Override
    public void addOnDownloadCompleteListener(long downloadRefID, int type, OnDownloadComplete handler) {
        // Only the first handler for a given id is kept; later registrations for the same id are
        // ignored.
        if( ! downloadRefrences.containsKey(downloadRefID)) {
            downloadRefrences.put(downloadRefID, handler);
            downloadRefrencesTypes.put(downloadRefID, type);
        }
    }

    @Override
    public int cancelDownload(String url) {
        return MediaDownloadManager.getDownloadManager().cancelDownload(url);
    }

    public void setDownloadRef(String url){
        MediaDownloadManager.getDownloadManager().removeIDfromDownload(url);
    }

    public long getDownloadRefrenceFromUrl(String url) {
        return MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the two registrations in onCreate.
        unregisterReceiver(downloadReciever);
        unregisterReceiver(onNotificationClick);
    }
}
