/*
 * Shows headings as image tiles in a RecyclerView, one image per position taken from fixed
 * drawable arrays chosen by category and locale. A tap optionally plays a click sound from
 * Splash's shared SoundPool, then opens Sunnato_Adab for category 3 or PlayScreen otherwise,
 * passing the heading's ids and text as extras. Before launching it resets Constant.current_index
 * and stores the whole list and the tapped heading in the HeadingModel singleton for the next
 * screen to read.
 */
package com.telnero.kalimaduas.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.activites.Splash;
import com.telnero.kalimaduas.activites.Sunnato_Adab;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

public class SunnatoAadab_Adapter extends RecyclerView.Adapter<SunnatoAadab_Adapter.HeadingsViewHolder> {


    private List<HeadingModel> modelList;
    private Context context;
    private int categoryId;
    public SoundPool soundPool;
    private int soundID;
    Typeface urdufont;


    /**
     * Loads the Urdu typeface from assets once, when the adapter is built.
     */
    public SunnatoAadab_Adapter(Context context, List<HeadingModel> modelList, int categoryid) {
        this.modelList = modelList;
        this.context = context;
        this.categoryId = categoryid;
        urdufont = Typeface.createFromAsset(context.getAssets(), Constant.fonturdu);
    }

    @NonNull
    @Override
    public HeadingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sunnatoadab_customlayout_new, parent, false);
        return new HeadingsViewHolder(itemView);
    }
        /**
         * Indexed by adapter position, so for any category but 2 the list may hold at most eight
         * items; a ninth row would index past the array.
         */
        int[] sunnat_english  = new int[]{
            R.drawable.first_sunnah_new,
            R.drawable.second_sunnah_new,
            R.drawable.third_sunnah_new,
            R.drawable.four_sunnah_new,
            R.drawable.five_sunnah_new,
            R.drawable.six_sunnah_new,
            R.drawable.seven_sunnah_new,
            R.drawable.eight_sunnah_new

    };
    /**
     * Urdu counterpart of the array above, same length and order, chosen whenever the locale is
     * not "en".
     */
    int[] sunnat_urdu  = new int[]{
            R.drawable.sunnat1_urdu,
            R.drawable.sunnat2_urdu,
            R.drawable.sunnat3_urdu,
            R.drawable.sunnat4_urdu,
            R.drawable.sunnat5_urdu,
            R.drawable.sunnat6_urdu,
            R.drawable.sunnat7_urdu,
            R.drawable.sunnat8_urdu
    };

    /**
     * Used for category 2 in English; with sixteen entries that list may hold at most sixteen
     * items.
     */
    int[] dua_list  = new int[]{
            R.drawable.dua1,
            R.drawable.dua2,
            R.drawable.dua3,
            R.drawable.dua4,
            R.drawable.dua5,
            R.drawable.dua6,
            R.drawable.dua7,
            R.drawable.dua8,
            R.drawable.dua9,
            R.drawable.dua10,
            R.drawable.dua11,
            R.drawable.dua12,
            R.drawable.dua13,
            R.drawable.dua14,
            R.drawable.dua15,
            R.drawable.dua16,
    };

    /**
     * Urdu counterpart of dua_list, same length and order.
     */
    int[] dua_list_urdu  = new int[]{
            R.drawable.duaurdu1_new,
            R.drawable.duaurdu2_new,
            R.drawable.duaurdu3_new,
            R.drawable.duaurdu4_new,
            R.drawable.duaurdu5_new,
            R.drawable.duaurdu6_new,
            R.drawable.duaurdu7_new,
            R.drawable.duaurdu8_new,
            R.drawable.duaurdu9_new,
            R.drawable.duaurdu10_new,
            R.drawable.duaurdu11_new,
            R.drawable.duaurdu12_new,
            R.drawable.duaurdu13_new,
            R.drawable.duaurdu14_new,
            R.drawable.duaurdu15_new,
            R.drawable.duaurdu16_new,
    };




    @Override
    public void onBindViewHolder(@NonNull HeadingsViewHolder holder, final int position) {
        // Each bound row flips in; both locale branches play the same animation.
        if (Utils.getLocale(context).equals("en"))
            YoYo.with(Techniques.FlipInX).repeat(0).playOn(holder.itemView);
        else{
            YoYo.with(Techniques.FlipInX).repeat(0).playOn(holder.itemView);

        }

        final HeadingModel headingModel = modelList.get(position);
        // Category 2 takes the dua images and every other category the sunnat images; for example
        // category 3 at position 4 in English shows sunnat_english[4], the fifth drawable.
        if(categoryId==2){

            if (Utils.getLocale(context).equals("en"))
                holder.sunat_number.setBackgroundResource(dua_list[position]);
            else
                holder.sunat_number.setBackgroundResource(dua_list_urdu[position]);

        }else{

            if (Utils.getLocale(context).equals("en"))
        holder.sunat_number.setBackgroundResource(sunnat_english[position]);
            else
            holder.sunat_number.setBackgroundResource(sunnat_urdu[position]);

        }
        holder.sunat_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound setting is a string and plays only when it equals "true".
                if (Utils.getEnable_sound(context).equals("true")) {
                    playSound();
                }
                // The cast requires the adapter's context to be an Activity, which
                // overridePendingTransition below needs.
                Activity activity = (Activity) context;
                Intent intent = null;
                // Category 3 opens Sunnato_Adab; every other category, including 2, opens
                // PlayScreen.
                if(categoryId==3){
                    intent = new Intent(context, Sunnato_Adab.class);

                }
                else{
                    intent = new Intent(context, PlayScreen.class);
                }

                // The extras carry the heading's own category id from the model, not the adapter's
                // categoryId field.
                intent.putExtra("data_id", headingModel.getDataId());
                intent.putExtra("category_id", headingModel.getCategoryId());
                intent.putExtra("name", headingModel.getText());
                // Reset the current index and keep the selected heading
                Constant.current_index = 0;
                // The chain stores the full list and then the tapped heading in the shared
                // HeadingModel instance before startActivity, so both are in place when the next
                // screen starts.
                HeadingModel.getINSTANCE().setCompleteModel(modelList).setSingleModel(headingModel);
                context.startActivity(intent);
                // Called right after startActivity so slidein and slideout replace the default
                // transition.
                activity.overridePendingTransition(R.anim.slidein, R.anim.slideout);
            }
        });

    }

    /**
     * Runs the DropOut animation on the image for 1500 ms per run with a repeat count of 2.
     */
    public void playaniamtion(ImageView img) {
        YoYo.with(Techniques.DropOut).duration(1500).repeat(2).playOn(img);
    }

    /**
     * Fades a view in from fully transparent over 3000 ms.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(3000);
        view.startAnimation(anim);
    }

    private void setScaleAnimation(View view) {
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the single tile image that gets both the drawable and the click listener.
     */
    class HeadingsViewHolder extends RecyclerView.ViewHolder {
        ImageView sunat_number;

        HeadingsViewHolder(View view) {
            super(view);
            this.sunat_number = view.findViewById(R.id.sunat_number);
        }
    }


    /**
     * Plays Splash's loaded sound once at full volume on both channels, priority 0, no loop,
     * normal rate; it is skipped when the pool is null, and any exception is ignored so the tap
     * still navigates.
     */
    public void playSound() {
        if (Splash.soundPool != null) {
            try {
                Splash.soundPool.play(Splash.soundID, 1.0f, 1.0f, 0, 0, 1.0f);
            }catch (Exception e){}

        }
    }
}
