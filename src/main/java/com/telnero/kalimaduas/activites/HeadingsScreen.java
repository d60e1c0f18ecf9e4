/*
 * Shows the list of headings for one category passed in the launching intent, with a title image
 * picked by locale and category and two cloud layouts that bounce in after 800 ms. init reads the
 * extras first, then calls intialize, which queries DatabaseHelper and attaches a
 * SunnatoAadab_Adapter to the RecyclerView 1200 ms later. The static mp player is shared by every
 * instance of this screen and is recreated on each resume. play defers to the inherited playSound
 * only when the stored sound setting is the string "true".
 */
package com.telnero.kalimaduas.activites;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.adapter.SunnatoAadab_Adapter;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

public class HeadingsScreen extends KidsApp {
    RecyclerView rcyCategoryMenu;
     LinearLayout settinglayout, parent_guide, info, livechat_ic, homelayout, sharelayout;
    Toolbar toolbar;
    /**
     * Static, so one player is shared by all instances of this screen and outlives any single one
     * of them.
     */
    public static MediaPlayer mp;
    List<HeadingModel> modelList;
    ImageView heading, right_cloud_arrow, left_cloud_arrow, munubtn,close_menu, ribbon,backbtn;
    DatabaseHelper helper;
    /**
     * Stays 0 when the intent has no extras, and becomes 1 when extras exist but lack category_id;
     * 3 selects the sunnat query and titles, any other value the heading query and dua titles.
     */
    int categoryId;
    LinearLayout right_cloud, left_cloud;
    String category_name;
    RelativeLayout menu_visible;
    TextView listheader;
    @Override
    public void init() {
        super.init();
        com.telnero.kalimaduas.utilites.Toolbar toolbar = new com.telnero.kalimaduas.utilites.Toolbar("", this, R.drawable.back2_new);
        toolbar.initializeView();
        heading = findViewById(R.id.heading);
        right_cloud_arrow = findViewById(R.id.right_cloud);
        // The arrow images stay hidden; only their enclosing layouts are animated, with RubberBand
        // played once and repeated once.
        right_cloud_arrow.setVisibility(View.GONE);
        left_cloud_arrow = findViewById(R.id.left_cloud);
        left_cloud_arrow.setVisibility(View.GONE);
        right_cloud = findViewById(R.id.right_cloud_layout);
        left_cloud = findViewById(R.id.left_cloud_layout);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(right_cloud);
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(left_cloud);

            }
        }, 800);


        rcyCategoryMenu = findViewById(R.id.menu);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcyCategoryMenu.setLayoutManager(linearLayoutManager);
        helper = new DatabaseHelper(this);
        if (getIntent().getExtras() != null){
            categoryId = getIntent().getIntExtra("category_id",1);
            category_name = getIntent().getStringExtra("category_name");
        }

        // Any locale string other than "en" takes the Urdu branch, so both languages need a title
        // for category 3 and one for the rest.
        if (Utils.getLocale(getApplicationContext()).equals("en")){
            if (categoryId == 3){
                Glide.with(getApplicationContext()).load(R.drawable.sunanhmanner_heading_new).into(heading);
            } else {
                Glide.with(getApplicationContext()).load(R.drawable.duatitile).into(heading);
            }
        }else
        if (categoryId == 3){
            Glide.with(getApplicationContext()).load(R.drawable.sunattitle_urdu).into(heading);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.dua_title_urdu).into(heading);
        }

        // runOnUiThread runs the load at once when already on the UI thread and posts it
        // otherwise; it reads categoryId and helper, so it must follow their assignment above.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                intialize();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public int getLayout(int layout) {
        return R.layout.parent_guide;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so mp is released and replaced with a new player each time the
        // screen returns.
        Splash.share = true;

        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(getApplicationContext(), R.raw.click_sound);

    }


    @Override
    public void onBackPressed() {
     finished();
    }


    /**
     * The database query runs synchronously on the calling thread; only attaching the adapter is
     * delayed, so the list appears 400 ms after the clouds start bouncing.
     */
    public void intialize() {
        if (categoryId == 3) {
            modelList = helper.getSunnatoAdab(categoryId);
        } else {
            modelList = helper.getHeadingsName(categoryId);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rcyCategoryMenu.setAdapter(new SunnatoAadab_Adapter(HeadingsScreen.this, modelList, categoryId));

            }
        }, 1200);

    }

    public void play() {
        if (Utils.getEnable_sound(getApplicationContext()).equals("true")) {
            playSound();
        }
    }

}
