/*
 * A paged search over the media server. onCreate reads the category list and type from the intent
 * and turns them into catIds. Tapping ibSearch with non-empty text clears the results, sets page
 * to 1 and fetches the first page. Reaching the end of the list fetches the next page, unless a
 * load is still running. createMediaRequest and its callbacks share page, mediaList and
 * listLoaderStarted. listLoaderStarted is true from the start of a request until updateMediaList
 * runs or the request fails.
 */
package com.telnero.kalimaduas.activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.callback.RecyclerViewEndListener;
import com.telnero.kalimaduas.reusableviews.Dialogs;
import com.telnero.kalimaduas.reusableviews.MediaListView;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.CategoryMedia;
import com.telnero.kalimaduas.utilites.Constants;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.JSON;
import com.telnero.kalimaduas.utilites.Requests;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Searches the media server within the categories passed in: all of them for type "all", else
 * the one at "position". Results are paged and downloaded as in ActivityMediaList, on its layout.
 */
public class Search extends BaseDownloadingActivity {

    /**
     * The tag for failures logged by the request's error listener.
     */
    private static final String LOG_TAG = "Search";

    /**
     * Sent with every request as the number of items per page.
     */
    private static final int PAGE_SIZE = 20;

    private List<Media> mediaList;
    private MediaListView mediaListView;
    /**
     * The page number the next request asks for. Each new search sets it to 1, and
     * createMediaRequest uses it and then advances it.
     */
    private int page;
    /**
     * Guards the end-of-list listener so that only one page request is in flight at a time.
     */
    private boolean listLoaderStarted;

    TextView emptyList;
    ProgressBar data_progress;
    DatabaseHelper helper;
    /**
     * The last text searched for. Later pages reuse it, so text typed but not submitted does not
     * change the paging.
     */
    String search;
    EditText etSearch;
    /**
     * The category ids sent with every request. They are built once in onCreate.
     */
    List<Integer> catIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        helper = new DatabaseHelper(getApplicationContext());
        data_progress = (ProgressBar) findViewById(R.id.data_progress);
        // Nothing loads until a search is made.
        data_progress.setVisibility(View.GONE);
        emptyList = (TextView) findViewById(R.id.emptyListTextView);
        etSearch = (EditText) findViewById(R.id.etSearch);
        etSearch.setVisibility(View.VISIBLE);

        // The caller must put a List<CategoryMedia> under this key. CategoryMedia is Serializable
        // so the list can travel in the intent.
        List<CategoryMedia> categoryList = (List<CategoryMedia>) getIntent().getExtras().getSerializable("media_description_argument");
        String type = getIntent().getStringExtra("type");
        catIds = new ArrayList<>();
        // For example, categories 4, 7 and 9 with type "all" give catIds [4, 7, 9]. Any other type
        // keeps only the category at "position", which defaults to 0.
        if (type.equals("all")) {
            for (CategoryMedia category : categoryList) {
                catIds.add(category.getId());
            }
        } else {
            catIds.add(categoryList.get(getIntent().getIntExtra("position", 0)).getId());
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.gotodownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Downlload.class));
            }
        });

        View ibSearch = findViewById(R.id.ibSearch);
        ibSearch.setVisibility(View.VISIBLE);
        ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etSearch.getText().toString().trim();
                // An empty box starts no new search.
                if (text.isEmpty()) {
                    return;
                }
                // ActivityMediaList.hideKeyboard is a static helper, so this screen can use it
                // without extending that class.
                ActivityMediaList.hideKeyboard(Search.this);
                search = text;
                // updateMediaList runs after the clear so the old results vanish at once. It also
                // resets listLoaderStarted before the new request starts.
                mediaList.clear();
                updateMediaList();
                emptyList.setVisibility(View.GONE);
                // With page at 1, the request below asks for page 1 and leaves page at 2 for the
                // next scroll.
                page = 1;
                createMediaRequest();
            }
        });

        // From here on, mediaList is only cleared and added to in place. It is never replaced by
        // another list.
        mediaList = new ArrayList<>();
        RecyclerViewClickListener mediaClickListener = createMediaClickListener(mediaList, helper);

        RecyclerViewEndListener endListener = new RecyclerViewEndListener() {
            @Override
            public void onEndReached() {
                // End events that arrive while a page is loading are dropped, so one scroll cannot
                // ask for the same page twice.
                if (!listLoaderStarted) {
                    Search.this.createMediaRequest();
                }
            }
        };

        mediaListView = new MediaListView(this, mediaList, mediaClickListener, endListener, null);
        mediaListView.initializeView(type, this);
    }

    /**
     * Asks for the next page of the current search; page advances when the URL is built and steps
     * back when the server does not send that page.
     */
    private void createMediaRequest() {
        // Set before the request goes out, so end events during the request are ignored.
        listLoaderStarted = true;
        data_progress.setVisibility(View.VISIBLE);
        Requests.createDataFetchRequest(
                getApplicationContext(),
                Constants.getSearchcomplete(page++, PAGE_SIZE, null, search, catIds, Constants.CATEGORY),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The status comes from the JSON body, not the HTTP response. Any
                            // status other than 200 moves page back, so the next request asks for
                            // the same page again.
                            if (HttpURLConnection.HTTP_OK == JSON.getJSONResponseStatus(response)) {
                                JSONArray mediaJSONArray = JSON.getMediaJSONArray(response);
                                List<Media> mediaPartList = JSON.getMediaBeanListFromJSONArray(mediaJSONArray);
                                // Each page is appended, so the list grows as the user scrolls.
                                mediaList.addAll(mediaPartList);
                                // updateMediaList also clears listLoaderStarted, which lets the
                                // next end event load the following page.
                                updateMediaList();
                                data_progress.setVisibility(View.GONE);
                                // The empty message shows only when no page has produced any
                                // result yet.
                                emptyList.setVisibility(mediaList.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                page--;
                                data_progress.setVisibility(View.GONE);
                                listLoaderStarted = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            data_progress.setVisibility(View.GONE);
                            listLoaderStarted = false;
                            Dialogs.showMessageDialog(Search.this, "Error!", "Please contact Server Administrator");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "", error);
                        // Rows that are already loaded stay on screen. The empty message appears
                        // only when there are none.
                        if (mediaList.isEmpty()) {
                            emptyList.setVisibility(View.VISIBLE);
                        }
                        data_progress.setVisibility(View.GONE);
                        // Moving page back lets the next scroll retry the page that failed.
                        page--;
                        listLoaderStarted = false;
                        Dialogs.showMessageDialog(Search.this, "Error!", "Could not connect to server. \nPlease make sure you have internet connection.");
                    }
                });
    }

    /**
     * Recomputes the per-item download flags and shows them, as ActivityMediaList does.
     */
    @Override
    void updateMediaList() {
        // setDownloadFlags comes from BaseDownloadingActivity and must run before the list is
        // shown.
        setDownloadFlags(mediaList);
        mediaListView.updateList(mediaList);
        listLoaderStarted = false;
    }
}
