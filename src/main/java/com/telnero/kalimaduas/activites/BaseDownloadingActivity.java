package com.telnero.kalimaduas.activites;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.kalimaduas.callback.DownloadManagerInterface;
import com.telnero.kalimaduas.callback.OnDownloadComplete;
import com.telnero.kalimaduas.utilites.MediaDownloadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared download helpers for activities. The maps are static, so registered listeners outlive any
 * single activity instance.
 */
public abstract class BaseDownloadingActivity extends AppCompatActivity implements DownloadManagerInterface {

    private final static String LOG_TAG = "BaseDownloadingActivity";

    /**
     * Both maps are keyed by download reference id and are added to and removed from together.
     */
    private static final Map<Long, OnDownloadComplete> downloadRefrences = new HashMap<>();
    private static final Map<Long, Integer> downloadRefrencesTypes = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The download manager is created once and then reused by later activities.
        if( !MediaDownloadManager.isDownloadManagerAvailable() ){
            MediaDownloadManager.initDownloadManager(this);
        }

        registerReceiver(downloadReciever, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        registerReceiver(onNotificationClick,
                new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
    }

    BroadcastReceiver downloadReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 means the broadcast carried no download id.
            long downLoadRefID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if( -1 != downLoadRefID ) {
                // Runs before the reference is removed from the manager, since downloadComplete
                // checks it with checkDownloadRefrence.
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
        long ref = MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url);

        // -1 means the manager knows no download for this url.
        return (-1 != ref);
    }

    void downloadComplete(long downloadRefID) {
        // Each handler fires at most once. Both entries are removed here, and the handler gets
        // back the type it was registered with.
        if(downloadRefrences.containsKey(downloadRefID) && MediaDownloadManager.getDownloadManager().checkDownloadRefrence(downloadRefID)){
            downloadRefrences.remove(downloadRefID).onDownloadComplete(
                    downloadRefrencesTypes.remove(downloadRefID));
        }
    }

    @Override
    public void addOnDownloadCompleteListener(long downloadRefID, int type, OnDownloadComplete handler) {
        // The first registration for an id wins, and later handlers for the same id are ignored.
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
        // Pairs with the two registerReceiver calls in onCreate.
        unregisterReceiver(downloadReciever);
        unregisterReceiver(onNotificationClick);
    }
}
