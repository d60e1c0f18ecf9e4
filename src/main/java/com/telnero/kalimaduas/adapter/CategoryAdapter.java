/*
 * Shows each category as a list row with a looping Lottie animation, a bouncing arrow and a label
 * whose font depends on the app locale. Tapping a row plays a click sound when that setting is on,
 * then opens the headings screen for that category. The first three rows also step an image
 * through ten frames on a background thread, which posts each frame to the UI thread. The sound
 * comes from a pool held statically by the splash activity. The context must be an Activity, since
 * it is cast both for UI posting and for the slide transition.
 */
package com.telnero.kalimaduas.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.daasuu.library.FPSTextureView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.activites.HeadingsScreen;
import com.telnero.kalimaduas.activites.Splash;
import com.telnero.kalimaduas.customization.BounceAnimation;
import com.telnero.kalimaduas.model.CategoryModel;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MenuViewHolder> {

    private Context context;
    private List<CategoryModel> modelList;
    int i = 0;
    /**
     * Frame lists for rows 1 and 2, ten entries each to match the loop indices 0 to 9. The first
     * five entries repeat one resource, so the image holds still for those frames before stepping
     * through the rest.
     */
    int[] img = new int[]{R.mipmap.one, R.mipmap.one, R.mipmap.one, R.mipmap.one, R.mipmap.one, R.mipmap.two, R.mipmap.three, R.mipmap.four, R.mipmap.five, R.mipmap.six};
    int[] img2 = new int[]{R.mipmap.sunna1, R.mipmap.sunna1, R.mipmap.sunna1, R.mipmap.sunna1, R.mipmap.sunna1, R.mipmap.sunna2, R.mipmap.sunna3, R.mipmap.sunna4, R.mipmap.sunna5, R.mipmap.sunna6};
    int[] imgEng;
    /**
     * Rebuilt on every bind from the current locale. Row 0's worker thread reads this field each
     * time it posts a frame.
     */
    int[] img1;
    /**
     * Loaded once in the constructor and shared by every row's arrow. Each bind sets a fresh
     * interpolator on it before starting it.
     */
    Animation myAnim;
    private int soundID;
    AudioManager audioManager;
    SoundPool soundPool;
    AssetFileDescriptor descriptor;

    public CategoryAdapter(Context context, List<CategoryModel> modelList) {
        this.modelList = modelList;
        this.context = context;
        myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_customlayout, parent, false);
        MenuViewHolder holder = new MenuViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {

        // Re-reads and re-parses the menu animation JSON from assets on every bind.
        updateLayout(holder.lotie);

        // "en" picks the English frames, and any other locale gets the default ones.
        if (Utils.getLocale(context).equals("en")) {
            img1 = new int[]{R.mipmap.book1_eng, R.mipmap.book1_eng, R.mipmap.book1_eng, R.mipmap.book1_eng, R.mipmap.book1_eng, R.mipmap.book2_eng, R.mipmap.book3_eng, R.mipmap.book4_eng, R.mipmap.book5_eng, R.mipmap.book6_eng};
        } else {
            img1 = new int[]{R.mipmap.book1, R.mipmap.book1, R.mipmap.book1, R.mipmap.book1, R.mipmap.book1, R.mipmap.book2, R.mipmap.book3, R.mipmap.book4, R.mipmap.book5, R.mipmap.book6};
        }

        // The first three rows step their image through frames to animate it.
        if (position == 0) {

            // Ten frames 100 ms apart, about one second in all. Only the image load runs on the UI
            // thread, and the sleeps stay on this worker thread. Glide is asked through the
            // application, so a frame that comes after the screen is closed does not throw.
            new Thread(new Runnable() {
                @Override
                public void run() {


                    for (int frame = 0; frame <= 9; frame++) {
                        final int index = frame;
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(context.getApplicationContext()).load(img1[index]).into(holder.img);

                            }
                        });
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }).start();
        } else if (position == 1) {

            // Same frame loop as row 0, but with 200 ms steps (ten frames, about two seconds) and
            // setImageResource instead of Glide.
            new Thread(new Runnable() {
                @Override
                public void run() {


                    for (int frame = 0; frame <= 9; frame++) {
                        final int index = frame;
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.img.setImageResource(img[index]);

                            }
                        });
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }).start();
        } else if (position == 2) {

            // Row 2 repeats row 1's timing, stepping over img2 instead of img.
            new Thread(new Runnable() {
                @Override
                public void run() {


                    for (int frame = 0; frame <= 9; frame++) {
                        final int index = frame;
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.img.setImageResource(img2[index]);

                            }
                        });
                        // An interrupt only prints the stack trace, and the loop goes on to the
                        // next frame.
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }).start();


        }

        holder.list_txt.setText(modelList.get(holder.getAdapterPosition()).getText());
        if (Utils.getLocale(context).equals("en")) {
            // The English font is loaded from assets on each bind.
            holder.list_txt.setTypeface(Typeface.createFromAsset(context.getAssets(), Constant.tabfont));
        } else {
            // Non-English rows get 25 sp text and the Urdu font.
            holder.list_txt.setTextSize(25);
            Typeface urduFont = TypeFace.get(context, Constant.fonturdu);
            holder.list_txt.setTypeface(urduFont);
        }
        // A new interpolator is built on each bind and set on the shared animation before it
        // starts on this row's arrow.
        BounceAnimation interpolator = new BounceAnimation(0.2, 20);

        myAnim.setInterpolator(interpolator);
        holder.arrow.startAnimation(myAnim);

        // Captured for the click listener, so a tap opens the bound category and passes its id and
        // name as extras.
        final CategoryModel model = modelList.get(position);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sound setting is kept as a string, and only the exact value "true" plays the
                // click.
                if (Utils.getEnable_sound(context).equals("true")) {
                    playSound();
                }
                // Throws ClassCastException if the adapter was built with a context that is not an
                // Activity.
                Activity activity = (Activity) context;
                Intent intent = new Intent(context, HeadingsScreen.class);
                intent.putExtra("category_id", model.getId());
                intent.putExtra("category_name", model.getText());
                context.startActivity(intent);
                // Called right after startActivity, so the slide animations apply to this launch.
                activity.overridePendingTransition(R.anim.slidein, R.anim.slideout);

            }
        });


    }

    /**
     * Plays the splash screen's shared sound at full left and right volume, priority 0, no loop
     * and normal rate. There is no null check here: a missing pool raises NullPointerException,
     * which the empty catch absorbs along with any other failure.
     */
    public void playSound() {

        try {
            Splash.soundPool.play(Splash.soundID, 1, 1, 0, 0, 1);

        } catch (Exception e) {
        }

    }


    /**
     * If parsing fails, the stack trace is printed and json is still null when passed to
     * setAnimation. Images the animation refers to are looked up under "animation/", and playback
     * loops.
     */
    private void updateLayout(LottieAnimationView lotie) {
        JSONObject json = null;
        try {
            json = new JSONObject(Utils.loadJSONFromAsset(context, "animation/menu/data.json"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        lotie.setVisibility(View.VISIBLE);
        lotie.setAnimation(json);
        lotie.setImageAssetsFolder("animation/");
        lotie.loop(true);
        lotie.playAnimation();


    }

    /**
     * Plays YoYo's BounceInUp on the view for 1500 ms, with a repeat count of 2.
     */
    public void playaniamtion(ImageView img) {
        YoYo.with(Techniques.BounceInUp)
                .duration(1500)
                .repeat(2)
                .playOn(img);
    }


    /**
     * Fades the view from fully transparent to opaque over three seconds.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(3000);
        view.startAnimation(anim);
    }

    /**
     * Grows the view from zero to full size around its centre (pivots at half its own width and
     * height) over one second.
     */
    private void setScaleAnimation(View view) {
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binds don't search the view tree
     * again. lotie is the view with id qibla_view.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView list_txt;
        FPSTextureView textureView;
        RelativeLayout parent;
        ImageView arrow, img, img1, img2;
        LottieAnimationView lotie;

        MenuViewHolder(View itemView) {
            super(itemView);

            list_txt = itemView.findViewById(R.id.list_txt);
            textureView = itemView.findViewById(R.id.fpsAnimation);
            parent = itemView.findViewById(R.id.parent);
            arrow = itemView.findViewById(R.id.arrow);
            img = itemView.findViewById(R.id.img);
            lotie = itemView.findViewById(R.id.qibla_view);

        }
    }

}
