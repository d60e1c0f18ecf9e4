/*
 * Shows a fixed list of six categories and opens either the media list for a tapped category or
 * the search screen over all categories. onCreate binds the header views and sets the header font.
 * It wires the back and search icons, builds the tap listener, and then calls populateList.
 * populateList fills categoryList and passes it, together with selectCategory, to MediaListView.
 * categoryList is shared by the tap listener, the search intent and the list view, so its order is
 * the position index each of them uses. createCategoryRequest is a network route that can replace
 * categoryList with server data and rebuild the view.
 */
package com.telnero.kalimaduas.activites;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.reusableviews.MediaListView;
import com.telnero.kalimaduas.utilites.CategoryMedia;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.JSON;
import com.telnero.kalimaduas.utilites.Requests;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryList extends AppCompatActivity {
    List<CategoryMedia> categoryList;
    ProgressBar cat_progress;
    private MediaListView mediaListView;
    ImageView back;
    ImageView search_icon;
    TextView header_name;
    RecyclerViewClickListener selectCategory;
    String[] categories;
    boolean[] categoriesSelected;
    /**
     * Carries the category ids handed to ActivityMediaList. Each tap clears it first, so it only
     * ever holds the tapped category's id.
     */
    List<Integer> selectedCategoriesList = new ArrayList<>();
    private MediaListView mediaListView1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_layout);

        search_icon=(ImageView)findViewById(R.id.search_icon);
        header_name=(TextView)findViewById(R.id.header_name);

        header_name.setTypeface(Typeface.createFromAsset(getAssets(), Constant.HEADERFONT));
        cat_progress = (ProgressBar) findViewById(R.id.cat_progress);
        back=(ImageView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        categoryList = new ArrayList<>();
        // This must be assigned before populateList runs, because MediaListView is given this
        // reference when it is constructed.
        selectCategory =new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Clearing before adding keeps exactly one id. For example, tapping position 1 of
                // the built-in list sends [377].
                selectedCategoriesList.clear();
                selectedCategoriesList.add(categoryList.get(position).getId());

                Intent playerIntent = new Intent(getApplicationContext(), ActivityMediaList.class);
                // The whole category list travels with the selected id list, the tapped position
                // and that category's name. The key "Position" is capitalised here but lowercase
                // in the search intent, and keys are case-sensitive.
                playerIntent.putExtra("media_description_argument", (Serializable) categoryList);
                playerIntent.putExtra("list_argument", (Serializable) selectedCategoriesList);
                playerIntent.putExtra("Position", position);
                playerIntent.putExtra("catName", categoryList.get(position).getValue());
                startActivity(playerIntent);
            }

            @Override
            public void onCheck(int position) {

            }
        };

        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playerIntent = new Intent(getApplicationContext(), Search.class);
                playerIntent.putExtra("media_description_argument", (Serializable) categoryList);
                // Search is opened over all categories, with type "all" and position 0.
                playerIntent.putExtra("type", "all");
                playerIntent.putExtra("position", 0);
                startActivity(playerIntent);
            }
        });

        populateList();

    }

    /**
     * Adds six hard-coded categories, each with an id, a display name and a drawable. The order of
     * the adds fixes each entry's index, and the tap listener uses that index as its position. The
     * progress bar is hidden only after the list view is built.
     */
    private void populateList() {
        CategoryMedia category=new CategoryMedia(378,"Ghulam Rasool",R.drawable.ghulam_rasool);
        categoryList.add(category);
        category=new CategoryMedia(377,"Madani Qaida Animated",R.drawable.madni_qaida_animated);
        categoryList.add(category);
        category=new CategoryMedia(385,"Pyaray Aaqa Ka Bachpan",R.drawable.pyaray_aaqa_ka_bachpan);
        categoryList.add(category);
        category=new CategoryMedia(379,"Roshan Mustaqbil",R.drawable.roshan_mustaqbil);
        categoryList.add(category);
        category=new CategoryMedia(384,"Bachon Ki Baqra Eid",R.drawable.bacho_ki_baqraeid);
        categoryList.add(category);
        category=new CategoryMedia(381,"Sachi Batain",R.drawable.sachi_batay);
        categoryList.add(category);

        mediaListView1 = new MediaListView(this, categoryList, selectCategory);
        mediaListView1.initializeHeader();
        cat_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar and fetches JSON from url. If the body's status field equals HTTP
     * 200, categoryList is replaced with the parsed categories. The parallel arrays are then sized
     * to match: categories holds each name, and categoriesSelected holds false for each entry.
     */
    private void createCategoryRequest(String url) {
        cat_progress.setVisibility(View.VISIBLE);
        Requests.createDataFetchRequest(getApplicationContext(), url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // The status compared here is read from inside the JSON body, not from the
                    // HTTP response code.
                    if (HttpURLConnection.HTTP_OK == JSON.getJSONResponseStatus(jsonObject)) {
                        // If parsing throws before this assignment completes, categoryList keeps
                        // its earlier contents.
                        categoryList = JSON.getCategoryMediaBeanListFromJSONArray(JSON.getCategoriesJSONArray(jsonObject));
                        categories = new String[categoryList.size()];
                        categoriesSelected = new boolean[categoryList.size()];
                        for (int i = 0; i < categoryList.size(); i++) {
                            categories[i] = (categoryList.get(i)).getValue();
                            categoriesSelected[i] = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs whether or not the status matched or parsing failed, so the view is
                // always rebuilt from the current categoryList and the spinner is hidden.
                mediaListView1 = new MediaListView(CategoryList.this, categoryList, selectCategory);
                mediaListView1.initializeHeader();
                cat_progress.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

}
