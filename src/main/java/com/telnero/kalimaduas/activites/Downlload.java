/*
 * "My Library" screen listing saved media from the local database, leaving out any item still
 * downloading. onCreate sets up the toolbar with a back arrow and then calls getDownloadedItem.
 * That method reads every stored media entry and checks each URL with isMediaDownloading from
 * BaseDownloadingActivity. It passes the remaining items to MediaListAdapter. The list is built
 * once, in onCreate.
 */
package com.telnero.kalimaduas.activites;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.adapter.MediaListAdapter;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class Downlload extends BaseDownloadingActivity {
    List<Media> download_list;
    DatabaseHelper helper;
    RecyclerView dataList;
    List<Media> temp_list;
    private MediaListAdapter listAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download);

        dataList = (RecyclerView) findViewById(R.id.dataList);
        helper = new DatabaseHelper(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // The action bar settings apply only when setSupportActionBar produced one. The navigation
        // click listener is attached either way.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("My Library");
            toolbar.setSubtitle("");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getDownloadedItem();
    }

    /**
     * Filtering keeps database order. For example, if getMedia returns three items and only the
     * second URL is still downloading, the adapter gets the first and third.
     */
    private void getDownloadedItem() {
        temp_list=new ArrayList<>();
        download_list = helper.getMedia();
        dataList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        for (int i=0;i<download_list.size();i++)
        {
            if(!isMediaDownloading(download_list.get(i).getUrl())){
                temp_list.add(download_list.get(i));
            }
        }
        listAdapter = new MediaListAdapter(getApplicationContext(), temp_list);
        dataList.setAdapter(listAdapter);
    }
}
