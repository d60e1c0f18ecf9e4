/*
 * Shows the six kalma images with a title and two bouncing cloud layouts, each chosen by locale,
 * and opens PlayScreen for the image the user taps. onCreate loads the heading rows for the
 * category from the intent, then schedules a flip animation on each image, spaced 500 ms apart.
 * Each click listener passes a fixed index into gotoActivity, which reads that row of modelList
 * into PlayScreen's extras. updateLayout plays a looping Lottie animation from the app's assets on
 * whatever view it is given.
 */
package com.telnero.kalimaduas.activites;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Toolbar;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KalamName_Screen extends AppCompatActivity {
    ImageView firstkalma,  right_cloud, left_cloud;
    LinearLayout right_cloud_lay, left_cloud_lay;
    ImageView secondkalmam;
    ImageView threekalma;
    ImageView fivekalma;
    ImageView fourklama;
    ImageView sixkalma, heading;
    DatabaseHelper helper;
    LottieAnimationView kalma_name;
    LottieAnimationView kalma_name1;
    LottieAnimationView kalma_name2;
    LottieAnimationView kalma_name3;
    private Intent intent;
    int categoryId;
    String category_name;
    /**
     * Null unless the launching intent had extras; the six click listeners read positions 0 to 5
     * in the order getHeadingsName returns the rows.
     */
    List<HeadingModel> modelList;

    /**
     * The superclass call finishes the screen first, and overridePendingTransition then swaps in
     * the slide animations for that exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slidein,R.anim.slideout);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must define every id looked up below, because the findViewById results are
        // used without null checks.
        if (Utils.getLocale(getApplicationContext()).equals("en")){
            setContentView(R.layout.kalma_name_list);
        } else {
            setContentView(R.layout.kalma_name_urdu);
        }

        Toolbar toolbar = new Toolbar("", this, R.drawable.back2_new);
        toolbar.initializeView();
        heading = findViewById(R.id.heading);
        firstkalma = findViewById(R.id.firstkalma);
        threekalma = findViewById(R.id.threekalma);
        fivekalma = findViewById(R.id.fivekalma);
        secondkalmam = findViewById(R.id.secondkalma);
        fourklama = findViewById(R.id.fourklama);
        helper = new DatabaseHelper(this);

        sixkalma = findViewById(R.id.sixkalma);
        right_cloud = findViewById(R.id.right_cloud);
        left_cloud = findViewById(R.id.left_cloud);

        // The cloud images are hidden, and only their parent layouts bounce after 800 ms, matching
        // the headings screen.
        right_cloud.setVisibility(View.GONE);
        left_cloud.setVisibility(View.GONE);
        right_cloud_lay = findViewById(R.id.right_cloud_layout);
        left_cloud_lay = findViewById(R.id.left_cloud_layout);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(right_cloud_lay);
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(left_cloud_lay);

            }
        }, 800);


        // Any locale other than "en" shows the Urdu title, matching the layout choice above.
        if (Utils.getLocale(getApplicationContext()).equals("en")){
            Glide.with(getApplicationContext()).load(R.drawable.sixkalma_heading).into(heading);
        }else{
            Glide.with(getApplicationContext()).load(R.drawable.kalma_title_urdu).into(heading);
        }

        // Without extras categoryId stays 0 and modelList stays null; with extras but no
        // category_id key the query uses category 1.
        if (getIntent().getExtras() != null) {
            categoryId = getIntent().getIntExtra("category_id", 1);
            category_name = getIntent().getStringExtra("category_name");
            modelList = helper.getHeadingsName(categoryId);
        }

        // The six images get the same flip, started at 500, 1000, 1500, 2000, 2500 and 3000 ms.
        // With the default 300 ms ObjectAnimator duration per half, each flip lasts about 600 ms,
        // so one flip overlaps the next by about 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shrinking scaleX from 1 to 0 and then growing it back makes the image look as if
                // it turns over; the vertical size is untouched.
                ObjectAnimator animator = ObjectAnimator.ofFloat(firstkalma, "scaleX", 1f, 0f);
                ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(firstkalma, "scaleX", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // The reverse starts only from the end callback, so the two animators never drive
                // scaleX at the same time.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reverseAnimator.start();
                    }
                });
                animator.start();

            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(secondkalmam, "scaleX", 1f, 0f);
                ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(secondkalmam, "scaleX", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reverseAnimator.start();
                    }
                });
                animator.start();

            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(threekalma, "scaleX", 1f, 0f);
                ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(threekalma, "scaleX", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reverseAnimator.start();
                    }
                });
                animator.start();


            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(fourklama, "scaleX", 1f, 0f);
                ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(fourklama, "scaleX", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reverseAnimator.start();
                    }
                });
                animator.start();


            }
        }, 2000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(fivekalma, "scaleX", 1f, 0f);
                ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(fivekalma, "scaleX", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reverseAnimator.start();
                    }
                });
                animator.start();
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(sixkalma, "scaleX", 1f, 0f);
                ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(sixkalma, "scaleX", 0f, 1f);
                animator.setInterpolator(new DecelerateInterpolator());
                reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        reverseAnimator.start();
                    }
                });
                animator.start();

            }
        }, 3000);

        // The index fixes which database row each image opens: firstkalma opens row 0, up to
        // sixkalma with row 5, so the row order must match the image order.
        firstkalma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(0);
            }
        });
        secondkalmam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(1);
            }
        });
        threekalma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(2);
            }
        });
        fourklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(3);
            }
        });
        fivekalma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(4);
            }
        });
        sixkalma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(5);
            }
        });
    }

    /**
     * Copies the chosen row's data id, category id and text into the PlayScreen extras. modelList
     * must be loaded and hold more than i rows, or get throws. The intent field is replaced on
     * each click.
     */
    private void gotoActivity(int i) {
            intent = new Intent(getApplicationContext(), PlayScreen.class);
            intent.putExtra("data_id", modelList.get(i).getDataId());
            intent.putExtra("category_id", modelList.get(i).getCategoryId());
            intent.putExtra("name", modelList.get(i).getText());
            startActivity(intent);
            // Called right after startActivity so the slide animations apply to this forward
            // transition.
            overridePendingTransition(R.anim.slidein, R.anim.slideout);
    }

    /**
     * Parses the menu_2 Lottie JSON from the app's assets, shows the view, and plays the animation
     * in an endless loop.
     */
    private void updateLayout(LottieAnimationView animationView) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(Utils.loadJSONFromAsset(getApplicationContext(), "animation/menu_2/data.json"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(jsonObject);
        animationView.loop(true);
        // Image assets named in the JSON are resolved from the same asset folder as data.json.
        animationView.setImageAssetsFolder("animation/menu_2/");
        animationView.playAnimation();

    }
}
