/*
 * Shows one numbered item of a category on an activity screen. The database gives the item count
 * and the item's title, and a fragment shows the item either word by word or in full. init reads
 * category_id and data_id from the intent and styles the tab labels for the chosen locale. It also
 * wires two cloud layouts that step dataId down or up within 1 to categoryCount, and each step
 * rebuilds the selected fragment type through showFragment. Cloud and tab clicks disable the cloud
 * images and both tabs until onItemClick, or a step that reaches either end, turns them back on.
 * The fragments' static player fields are shared state, released by showFragment, onPause and
 * onBackPressed.
 */
package com.telnero.kalimaduas.activites;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.fragments.FullKalma;
import com.telnero.kalimaduas.fragments.WordByWord;
import com.telnero.kalimaduas.interfaces.ItemClick;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Toolbar;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

public class PlayScreen extends KidsApp implements ItemClick {
    /**
     * Category from the intent extra category_id. The values 1 and 2 choose the label wording in
     * init, and any other value, including the default 0 when the intent has no extras, leaves the
     * labels unstyled.
     */
    int categoryId;
    DatabaseHelper helper;
    DrawerLayout drawerLayout;
    TextView btnWordByWord, btnCompleteKalma;
    ImageView imgNext, imgPrevious, backbtn, munubtn, fullkalma1, wordbyword1, close_menu;
    RelativeLayout menu_visible;
    ImageView complete_downarrow, word_by_word_downarrow;
    TextView txtContent;
    Typeface tabfont;
    LinearLayout parent_guide, info, sharelayout, settinglayout, homelayout, livechat_ic;
    LinearLayout right_cloud_lay, left_cloud_lay;
    /**
     * The 1-based position of the shown item inside the category; the cloud handlers keep it
     * between 1 and categoryCount.
     */
    int dataId;
    String name;
    Typeface urdufont;
    /**
     * Records which tab is selected. Only its class matters, since the cloud handlers test it with
     * instanceof and build a new fragment of the same class.
     */
    Fragment frag;
    /**
     * Number of items in the category, read from the database; it is the upper bound for dataId.
     */
    int categoryCount = 0;

    @Override
    public void init() {
        super.init();
        Toolbar toolbar = new Toolbar("", PlayScreen.this, R.drawable.back2_new);
        toolbar.initializeView();
        word_by_word_downarrow = findViewById(R.id.word_by_word_downarrow);
        complete_downarrow = findViewById(R.id.complete_downarrow);
        tabfont = Typeface.createFromAsset(getAssets(), Constant.tabfont);
        btnWordByWord = findViewById(R.id.wordbyword);
        btnCompleteKalma = findViewById(R.id.fullkalma);
        // The view with id left_cloud is held as imgNext, and the left cloud layout's handler
        // moves forward; right_cloud is imgPrevious and goes backward.
        imgNext = findViewById(R.id.left_cloud);
        imgPrevious = findViewById(R.id.right_cloud);

        txtContent = findViewById(R.id.txtContent);
        right_cloud_lay = findViewById(R.id.right_cloud_layout);
        left_cloud_lay = findViewById(R.id.left_cloud_layout);


        // After 800 ms both cloud layouts play a rubber-band animation; the layouts are found
        // above, so the delayed run sees them set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(right_cloud_lay);
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(left_cloud_lay);
            }
        }, 800);
        // Database work and the first fragment happen only when extras exist, and both ids fall
        // back to 1 when a key is missing.
        if (getIntent().getExtras() != null) {
            helper = new DatabaseHelper(this);
            categoryId = getIntent().getIntExtra("category_id", 1);
            dataId = getIntent().getIntExtra("data_id", 1);
            // categoryCount must be read before the edge checks below, which compare dataId
            // against it.
            categoryCount = helper.getCategoryCount(categoryId);
            // Hide and disable the navigation cloud that has nowhere to go
            if (dataId == categoryCount) {
                imgNext.setVisibility(View.INVISIBLE);
                left_cloud_lay.setEnabled(false);
            } else if (dataId == 1) {
                imgPrevious.setVisibility(View.INVISIBLE);
                right_cloud_lay.setEnabled(false);
            } else {
                imgNext.setVisibility(View.VISIBLE);
                imgPrevious.setVisibility(View.VISIBLE);
            }
            // The screen opens on the word-by-word tab, matching the arrow and the green label set
            // below.
            frag = new WordByWord();
            showFragment(frag);
        }

        // 0 selects English labels in the asset font, and 1 selects Urdu labels in the Urdu font
        // with larger sizes; other values change nothing.
        int localeSelection = Utils.getLocaleSelection(getApplicationContext());

        if (categoryId == 2) {
            if (localeSelection == 0) {
                txtContent.setTypeface(tabfont);
                btnWordByWord.setTypeface(tabfont);
                btnCompleteKalma.setTypeface(tabfont);

                btnCompleteKalma.setText("Full Dua");
                btnWordByWord.setText("Word By Word");
                btnCompleteKalma.setTextColor(Color.parseColor("#42718B"));
                btnWordByWord.setTextColor(Color.parseColor("#00C300"));
                word_by_word_downarrow.setVisibility(View.VISIBLE);
                complete_downarrow.setVisibility(View.INVISIBLE);
            } else if (localeSelection == 1) {
                btnWordByWord.setTypeface(TypeFace.get(getApplicationContext(),
                        Constant.fonturdu));
                btnCompleteKalma.setTypeface(TypeFace.get(getApplicationContext(),
                        Constant.fonturdu));
                txtContent.setTypeface(TypeFace.get(getApplicationContext(),
                        Constant.fonturdu));
                btnCompleteKalma.setText("مکمل دعا");
                btnWordByWord.setText("لفظ بہ لفظ");

                btnCompleteKalma.setTextColor(Color.parseColor("#42718B"));
                btnWordByWord.setTextColor(Color.parseColor("#00C300"));
                word_by_word_downarrow.setVisibility(View.VISIBLE);
                complete_downarrow.setVisibility(View.INVISIBLE);

                // Urdu text gets size 40 on devices that Utils.iftab reports as tablets and 25
                // otherwise; the English branch keeps the layout's sizes.
                if (Utils.iftab(getApplicationContext())) {
                    txtContent.setTextSize(40);
                    btnCompleteKalma.setTextSize(40);
                    btnWordByWord.setTextSize(40);
                } else {
                    txtContent.setTextSize(25);
                    btnCompleteKalma.setTextSize(25);
                    btnWordByWord.setTextSize(25);
                }
            }
        } else if (categoryId == 1) {
            if (localeSelection == 0) {
                txtContent.setTypeface(tabfont);
                btnWordByWord.setTypeface(tabfont);
                btnCompleteKalma.setTypeface(tabfont);

                btnCompleteKalma.setText("Full Kalma");
                btnWordByWord.setText("Word By Word");
                btnCompleteKalma.setTextColor(Color.parseColor("#42718B"));
                btnWordByWord.setTextColor(Color.parseColor("#00C300"));
                word_by_word_downarrow.setVisibility(View.VISIBLE);
                complete_downarrow.setVisibility(View.INVISIBLE);
            } else if (localeSelection == 1) {
                btnWordByWord.setTypeface(TypeFace.get(getApplicationContext(),
                        Constant.fonturdu));
                btnCompleteKalma.setTypeface(TypeFace.get(getApplicationContext(),
                        Constant.fonturdu));
                txtContent.setTypeface(TypeFace.get(getApplicationContext(),
                        Constant.fonturdu));
                btnCompleteKalma.setText("مکمل کلمہ");
                btnWordByWord.setText("لفظ بہ لفظ");
                if (Utils.iftab(getApplicationContext())) {
                    txtContent.setTextSize(40);
                    btnCompleteKalma.setTextSize(40);
                    btnWordByWord.setTextSize(40);
                } else {
                    txtContent.setTextSize(25);
                    btnCompleteKalma.setTextSize(25);
                    btnWordByWord.setTextSize(25);
                }
                btnCompleteKalma.setTextColor(Color.parseColor("#42718B"));
                btnWordByWord.setTextColor(Color.parseColor("#00C300"));
                word_by_word_downarrow.setVisibility(View.VISIBLE);
                complete_downarrow.setVisibility(View.INVISIBLE);
            }
        }

        // Forward step. Example: dataId 3 of categoryCount 4 becomes 4, so the forward image
        // hides, this layout is disabled and the tab buttons are re-enabled. dataId 2 of 4 becomes
        // 3, both clouds stay usable, and the tabs stay disabled until onItemClick.
        left_cloud_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgNext.setEnabled(false);
                imgPrevious.setEnabled(false);
                btnWordByWord.setEnabled(false);
                btnCompleteKalma.setEnabled(false);
                play();
                YoYo.with(Techniques.DropOut).repeat(0).playOn(imgNext);

                // This guard stops dataId from passing categoryCount. If dataId already equals it,
                // the click only plays the sound and animation and leaves the controls disabled.
                if (dataId < categoryCount) {
                    dataId = dataId + 1;
                    if (dataId == categoryCount) {
                        imgNext.setVisibility(View.INVISIBLE);
                        left_cloud_lay.setEnabled(false);
                        right_cloud_lay.setEnabled(true);
                        btnWordByWord.setEnabled(true);
                        btnCompleteKalma.setEnabled(true);
                    } else {
                        left_cloud_lay.setEnabled(true);
                        right_cloud_lay.setEnabled(true);
                        imgPrevious.setVisibility(View.VISIBLE);
                        imgNext.setVisibility(View.VISIBLE);

                    }

                    // The new fragment is not stored in frag, which still holds the earlier
                    // instance of the same class; that is enough for later instanceof checks.
                    if (frag instanceof WordByWord) {
                        showFragment(new WordByWord());
                    } else if (frag instanceof FullKalma) {
                        showFragment(new FullKalma());
                    }
                }
            }
        });
        // Backward step, mirroring the forward one. dataId 2 becomes 1, which hides the back
        // image, disables this layout and re-enables the tabs; dataId 4 becomes 3 with both clouds
        // enabled.
        right_cloud_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgNext.setEnabled(false);
                imgPrevious.setEnabled(false);
                btnWordByWord.setEnabled(false);
                btnCompleteKalma.setEnabled(false);
                play();
                YoYo.with(Techniques.DropOut).repeat(0).playOn(imgPrevious);
                // This guard keeps dataId from dropping below 1.
                if (dataId > 1) {
                    dataId = dataId - 1;
                    if (dataId == 1) {
                        imgPrevious.setVisibility(View.INVISIBLE);
                        left_cloud_lay.setEnabled(true);
                        right_cloud_lay.setEnabled(false);
                        btnWordByWord.setEnabled(true);
                        btnCompleteKalma.setEnabled(true);
                    } else {
                        left_cloud_lay.setEnabled(true);
                        right_cloud_lay.setEnabled(true);
                        imgPrevious.setVisibility(View.VISIBLE);
                        imgNext.setVisibility(View.VISIBLE);

                    }

                    if (frag instanceof WordByWord) {
                        showFragment(new WordByWord());
                    } else if (frag instanceof FullKalma) {
                        showFragment(new FullKalma());
                    }
                }
            }
        });


        // Moves the arrow and the green highlight to this label, disables the controls, and shows
        // the item at the current dataId in the word-by-word view.
        btnWordByWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word_by_word_downarrow.setVisibility(View.VISIBLE);
                complete_downarrow.setVisibility(View.INVISIBLE);
                imgNext.setEnabled(false);
                imgPrevious.setEnabled(false);
                btnWordByWord.setEnabled(false);
                btnCompleteKalma.setEnabled(false);
                btnCompleteKalma.setTextColor(Color.parseColor("#42718B"));
                btnWordByWord.setTextColor(Color.parseColor("#00C300"));
                frag = new WordByWord();
                showFragment(frag);

            }

        });
        // Same steps as the word-by-word handler but selects FullKalma, which the cloud handlers
        // then keep rebuilding.
        btnCompleteKalma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word_by_word_downarrow.setVisibility(View.INVISIBLE);
                complete_downarrow.setVisibility(View.VISIBLE);
                imgNext.setEnabled(false);
                imgPrevious.setEnabled(false);
                btnWordByWord.setEnabled(false);
                btnCompleteKalma.setEnabled(false);
                btnWordByWord.setTextColor(Color.parseColor("#42718B"));
                btnCompleteKalma.setTextColor(Color.parseColor("#00C300"));
                frag = new FullKalma();
                showFragment(frag);

            }
        });
    }


    /**
     * Players are released before the title update and the replace, so the outgoing fragment's
     * audio stops before its view goes. The title is looked up from categoryId, dataId and the
     * locale string, and both ids go to the new fragment as arguments. helper is set only when the
     * intent had extras.
     */
    private void showFragment(Fragment fragment) {

        // Stop any audio still playing in the current fragment
        if (FullKalma.player != null && FullKalma.player.isPlaying()) {
            FullKalma.player.release();
            FullKalma.player = null;
        }
        // Only a player that is playing is released here; a paused one is left as it is.
        if (WordByWord.player != null && WordByWord.player.isPlaying()) {
            WordByWord.player.release();
            WordByWord.player = null;
        }
        String preflang = Utils.getLocale(this);
        String itemName = helper.getContentName(categoryId, dataId, preflang);
        txtContent.setText(itemName);
        Bundle bundleData = new Bundle();
        bundleData.putInt("data_id", dataId);
        bundleData.putInt("category_id", categoryId);
        fragment.setArguments(bundleData);
        // replace swaps out whatever fragment is in R.id.container, so each call leaves just the
        // new fragment there.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

    }


    /**
     * Leaving the screen stops audio only if it is playing, using the same checks as showFragment.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (FullKalma.player != null && FullKalma.player.isPlaying()) {
            FullKalma.player.release();
            FullKalma.player = null;
        }
        if (WordByWord.player != null && WordByWord.player.isPlaying()) {
            WordByWord.player.release();
            WordByWord.player = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the static Splash.share flag each time this screen comes back to the foreground.
        Splash.share = true;
    }

    @Override
    public void onBackPressed() {

        // Unlike onPause, this releases both players whether or not they are playing, before the
        // screen closes.
        if (WordByWord.player != null) {
            WordByWord.player.release();
            WordByWord.player = null;
        }
        if (FullKalma.player != null) {
            FullKalma.player.release();
            FullKalma.player = null;

        }

        // The inherited finished call runs only after both players are gone.
        finished();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu built by the superclass be shown.
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public int getLayout(int layoutId) {
        // The argument is ignored, so this screen always uses the play_screen layout.
        return R.layout.play_screen;
    }


    /**
     * Turns back on the four controls that every cloud and tab click disables. This is the only
     * place that re-enables imgNext and imgPrevious, and the only way to re-enable the tabs after
     * a step that stops short of either end.
     */
    @Override
    public void onItemClick() {

        imgNext.setEnabled(true);
        imgPrevious.setEnabled(true);
        btnWordByWord.setEnabled(true);
        btnCompleteKalma.setEnabled(true);


    }


    /**
     * Plays the inherited click sound only when the stored sound setting is exactly the string
     * "true".
     */
    public void play() {
        if (Utils.getEnable_sound(getApplicationContext()).equals("true")) {
            playSound();
        }
    }

    /**
     * Returns true when the screen diagonal is at least 7 inches, taking each side as pixels
     * divided by dpi. Example: 1200 by 1920 pixels at 240 dpi gives 5 by 8 inches and a diagonal
     * of about 9.43, so true. 1080 by 1920 at 440 dpi gives about 5.0, so false.
     */
    public boolean checkTab(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float yInches = dm.heightPixels / dm.ydpi;
        float xInches = dm.widthPixels / dm.xdpi;

        double diagnal = Math.sqrt(xInches * xInches + yInches * yInches);

        boolean screenSize = false;
        if (diagnal >= 7) {

            screenSize = true;
        } else {
            screenSize = false;
        }
        return screenSize;

    }

}
