/*
 * Shows a paged list of media fetched from the server for the chosen categories, with each row's
 * download controls supplied by BaseDownloadingActivity. onCreate reads the category list, the
 * selected category ids and a position from the launching intent, builds the list view with a
 * footer progress bar, and requests the first page. Reaching the end of the list requests the next
 * page unless listLoaderStarted is set. Each answer appends its items to mediaList and redraws it
 * through updateMediaList, which also clears that flag. Tapping a category in the header resets
 * the list, the page and the selection before requesting again.
 */
package com.telnero.kalimaduas.activites;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.callback.RecyclerViewEndListener;
import com.telnero.kalimaduas.reusableviews.DialogViews;
import com.telnero.kalimaduas.reusableviews.Dialogs;
import com.telnero.kalimaduas.reusableviews.MediaListView;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.CategoryMedia;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.Constants;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.JSON;
import com.telnero.kalimaduas.utilites.Requests;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMediaList extends BaseDownloadingActivity {

    private static final String LOG_TAG = "ActivityMediaList";

    private static final int REQUEST_PERMISSION_CODE = 1;

    /**
     * Items asked for per request; a page with fewer items than this hides the footer progress
     * bar.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The one list shared with mediaListView and the click listener; it is cleared and appended in
     * place, never replaced, so all of them keep seeing the same object.
     */
    private List<Media> mediaList;
    private MediaListView mediaListView,mediaListView1;
    /**
     * Number of the next page to request, starting at 1; createMediaRequest post-increments it
     * when it builds the URL.
     */
    private int page;
    /**
     * Static, so it is shared by every instance of this activity. It is set when a page request
     * starts and cleared when its answer or error arrives, and it stops onEndReached from sending a
     * second request meanwhile.
     */
    private static boolean listLoaderStarted;

    LinearLayout gotodownload;
    TextView emptyList;

    ProgressBar progressBar;
    ProgressBar cat_progress;
    ProgressBar data_progress;
    DatabaseHelper helper;
    String search;

    private String lang;
    String[] categories;
    boolean[] categoriesSelected;
    List<CategoryMedia> categoryList;
    TextView header_name;
    String type;
    int position=0;
    String headername;
    EditText etSearch;
    ImageButton ibSearch;
    ImageView search_icon,back;


    /**
     * Category ids sent with every media request; the header tap and filterDialog both edit this
     * same list.
     */
    List<Integer> selectedCategoriesList;
    List<Integer> catList;
    RecyclerViewClickListener selectCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        // Replaced below by the list passed in the intent as "list_argument".
        selectedCategoriesList = new ArrayList<>();
        gotodownload = (LinearLayout)findViewById(R.id.gotodownload);
        cat_progress = (ProgressBar)findViewById(R.id.cat_progress);
        data_progress = (ProgressBar)findViewById(R.id.data_progress);
        search_icon = (ImageView)findViewById(R.id.search_icon);

        helper=new DatabaseHelper(getApplicationContext());

        // The permission answer arrives later in onRequestPermissionsResult, so the rest of the
        // setup runs whether or not permission is granted.
        requestPermission();
        header_name = (TextView)findViewById(R.id.header_name);
        header_name.setText(getIntent().getStringExtra("catName"));
        header_name.setTypeface(Typeface.createFromAsset(getAssets(),Constant.HEADERFONT));

        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both extras are read through getExtras(), so the launching intent has to carry extras.
        categoryList = (List<CategoryMedia>) getIntent().getExtras().getSerializable("media_description_argument");
        selectedCategoriesList = (List<Integer>) getIntent().getExtras().getSerializable("list_argument");
        position= getIntent().getIntExtra("Position",0);



        emptyList = (TextView) findViewById(R.id.emptyListTextView);
        mediaList = new ArrayList<>();
        page = 1;
        search = null;





        gotodownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent to_download_screen = new Intent(getApplicationContext(), Downlload.class);
                startActivity(to_download_screen);
            }
        });
        // The listener captures mediaList itself, so later clears and appends are visible to it.
        RecyclerViewClickListener mediaClickListener = createMediaClickListener(mediaList, helper);

        // Replaces the selection with just the tapped category's id, so tapping position 2 sends
        // only categoryList.get(2)'s id. The list is emptied and the page reset to 1 before the
        // request, so the first page of the new category is not appended after the old items.
        selectCategory = new RecyclerViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                selectedCategoriesList.clear();
                mediaList.clear();
                updateMediaList();
                emptyList.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                page = 1;

                selectedCategoriesList.add(categoryList.get(position).getId());

                ActivityMediaList.this.createMediaRequest("category");

            }

            @Override
            public void onCheck(int position) {

            }
        };

        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent to_search = new Intent(getApplicationContext(),Search.class);
                to_search.putExtra("media_description_argument", (Serializable) categoryList);
                to_search.putExtra("type","");
                to_search.putExtra("position",position);
                startActivity(to_search);
            }
        });

        // listLoaderStarted keeps a second request from starting while one is still pending; type
        // picks between "category" and "program" mode.
        RecyclerViewEndListener endListener = new RecyclerViewEndListener() {
            @Override
            public void onEndReached() {
                if (!listLoaderStarted) {
                    if (type.equals("category")) {
                        ActivityMediaList.this.createMediaRequest("category");
                    } else {

                        ActivityMediaList.this.createMediaRequest("program");
                    }
                }
            }
        };

        // The footer spinner passed into MediaListView, tinted with the accent colour and centred
        // with 20 px top and bottom margins. It is created before any header tap can happen, which
        // matters because selectCategory shows it.
        progressBar = new ProgressBar(this);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorAccent),
                PorterDuff.Mode.SRC_ATOP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 20, 0, 20);
        progressBar.setLayoutParams(params);

        mediaListView = new MediaListView(this, mediaList, mediaClickListener, endListener,
                progressBar);
        mediaListView.initializeView("medialist",ActivityMediaList.this);

        // The end-of-list listener and refreshRequest read type, so the screen starts in category
        // mode.
        type = "category";
        createMediaRequest("category");
    }


    /**
     * The page counter advances when the URL is built, before any response. A page the server did
     * not send (an error or a status other than 200) is stepped back, so the next request asks for
     * it again.
     */
    private void createMediaRequest(String cat) {
        // Set before the request is queued, so onEndReached ignores the list end until an answer
        // or error clears the flag.
        listLoaderStarted = true;
        data_progress.setVisibility(View.VISIBLE);
        // Example: with page 1 the URL asks for page 1 and page becomes 2; if the request fails,
        // page-- brings it back to 1.
        Requests.createDataFetchRequest(
                getApplicationContext(),
                Constants.getMediaDataURl(page++, PAGE_SIZE,lang, search,
                        selectedCategoriesList, cat),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only a 200 status in the body appends items. Any other status leaves
                            // the list as it is.
                            if (HttpURLConnection.HTTP_OK == JSON.getJSONResponseStatus(response)) {
                                JSONArray mediaJSONArray = JSON.getMediaJSONArray(response);
                                List<Media> mediaPartList = JSON.getMediaBeanListFromJSONArray(mediaJSONArray);
                                // updateMediaList recomputes the download flags for the whole
                                // list, not just the new items, then redraws it and clears
                                // listLoaderStarted.
                                mediaList.addAll(mediaPartList);
                                updateMediaList();

                                // With PAGE_SIZE 20, a page of 7 items hides the footer; a full
                                // page of 20 keeps it visible, so the next end of the list sends
                                // another request.
                                if (mediaPartList.size() < PAGE_SIZE) {
                                    ActivityMediaList.this.progressBar.setVisibility(View.GONE);
                                }
                                data_progress.setVisibility(View.GONE);
                                // After addAll, mediaList also holds this page's items, so the
                                // empty message shows only when nothing at all has loaded.
                                if (mediaPartList.size() < 1 && mediaList.size() < 1) {
                                    emptyList.setVisibility(View.VISIBLE);
                                } else {
                                    emptyList.setVisibility(View.GONE);
                                }
                            } else {
                                page--;
                                data_progress.setVisibility(View.GONE);
                                listLoaderStarted = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ActivityMediaList.this.progressBar.setVisibility(View.GONE);
                            data_progress.setVisibility(View.GONE);
                            listLoaderStarted = false;
                            Dialogs.showMessageDialog(ActivityMediaList.this, "Error!", "Please contact Server Administrator");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "", error);
                        // Items already loaded stay on screen after an error; the empty message
                        // shows only when nothing has loaded yet.
                        if (mediaList.isEmpty()) {
                            ActivityMediaList.this.emptyList.setVisibility(View.VISIBLE);
                        }
                        ActivityMediaList.this.progressBar.setVisibility(View.GONE);
                        data_progress.setVisibility(View.GONE);
                        page--;
                        listLoaderStarted = false;
                        Dialogs.showMessageDialog(ActivityMediaList.this, "Error!", "Could not connect to server. \nPlease make sure you have internet connection.");
                    }
                });
    }


    /**
     * Fetches the categories from url and fills categoryList. It then builds the header from
     * categoryList and requests the media of its first category; these steps run after the try,
     * whatever status the body carries.
     */
    private void createCategoryRequest(String url) {

        cat_progress.setVisibility(View.VISIBLE);
        Requests.createDataFetchRequest(
                getApplicationContext(),
                url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            if (HttpURLConnection.HTTP_OK == JSON.getJSONResponseStatus(response)) {

                                JSONArray catJSONArray = JSON.getCategoriesJSONArray(response);
                                categoryList = JSON.getCategoryMediaBeanListFromJSONArray(catJSONArray);
                                // categories and categoriesSelected are index-aligned with
                                // categoryList, and all start unchecked; filterDialog relies on
                                // index which meaning categoryList.get(which).
                                categories = new String[categoryList.size()];
                                categoriesSelected = new boolean[categoryList.size()];

                                for (int i = 0; i < categoryList.size(); i++) {
                                    categories[i] = categoryList.get(i).getValue();
                                    categoriesSelected[i] = false;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        mediaListView1 = new MediaListView(ActivityMediaList.this, categoryList, selectCategory);
                        mediaListView1.initializeHeader();

                        cat_progress.setVisibility(View.GONE);

                        // Load the media of the first category by default
                        selectedCategoriesList.add(categoryList.get(0).getId());

                        ActivityMediaList.this.createMediaRequest("category");


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(LOG_TAG, "" + error);
                    }
                });
    }

    /**
     * Recomputes the per-item download flags and shows them. This also clears listLoaderStarted.
     */
    @Override
    void updateMediaList() {
        setDownloadFlags(mediaList);
        mediaListView.updateList(mediaList);
        // Clearing the flag here means any redraw re-enables paging, including the one
        // BaseDownloadingActivity triggers when a download completes.
        listLoaderStarted = false;
    }

    /**
     * Hides the soft keyboard for whichever view of the activity has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts the list over in the current type mode. search becomes the empty string here, while
     * onCreate starts it as null.
     */
    private void refreshRequest() {
        search = "";
        etSearch.setText(search);
        mediaList.clear();
        updateMediaList();
        progressBar.setVisibility(View.VISIBLE);
        page = 1;
        if (type.equals("category")) {
            createMediaRequest("category");
        } else {
            createMediaRequest("program");
        }
    }

    /**
     * Empties the selected ids and unchecks every category; the null check covers the case where
     * the category arrays have not been built yet.
     */
    private void clearSelectedCategoryList() {
        selectedCategoriesList.clear();
        if (null != categoriesSelected) {
            for (int i = 0; i < categoriesSelected.length; i++) {
                categoriesSelected[i] = false;
            }
        }
    }

    /**
     * Multi-choice dialog over the category names. Each toggle updates the checked array and adds
     * or removes that category's id from selectedCategoriesList.
     */
    private void filterDialog() {

        DialogViews.showListSelectionView(ActivityMediaList.this, "Categories",
                categories, categoriesSelected,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        categoriesSelected[which] = isChecked;
                        Integer cat_id = categoryList.get(which).getId();
                        if (isChecked) {
                            selectedCategoriesList.add(cat_id);
                        } else {
                            // cat_id is an Integer, so List.remove(Object) removes the id by
                            // value; with an int it would call remove(int) and remove by index
                            // instead.
                            selectedCategoriesList.remove(cat_id);
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

    }

    private void startMediaDescriptionActivity(View v, int position) {
    }

    /**
     * Asks for read and write storage permission, in that order, only when at least one of them is
     * missing.
     */
    public void requestPermission() {
        if (!checkPermission(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults follows the order used in requestPermission, so index 0 is read and index 1
        // is write. Unless both are granted, the screen closes.
        if (requestCode == REQUEST_PERMISSION_CODE && grantResults.length > 0) {
            boolean permissionToRead = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean permissionToWrite = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (permissionToRead && permissionToWrite) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();

                finish();
            }
        }
    }

    /**
     * True only when both read and write storage permission are already granted.
     */
    public boolean checkPermission(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }
}
