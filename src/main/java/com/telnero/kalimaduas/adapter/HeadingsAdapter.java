/*
 * Lists the headings of one category as numbered rows. Category 1 rows are split into two text
 * lines, and Urdu-locale rows get larger text and Urdu fonts. Each bind plays entry animations on
 * the row and on its read button. A tap plays the shared click sound when enabled, resets the
 * shared current index and stores the whole list and the tapped heading in the HeadingModel
 * singleton. It then opens the Sunnato_Adab screen for category 3, or the play screen for any
 * other category.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.activites.Splash;
import com.telnero.kalimaduas.activites.Sunnato_Adab;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

public class HeadingsAdapter extends RecyclerView.Adapter<HeadingsAdapter.HeadingsViewHolder> {
    private Context context;
    private List<HeadingModel> modelList;
    private int soundID;
    public SoundPool soundPool;
    private int categoryId;
    Typeface urdufont;

    public HeadingsAdapter(Context context, List<HeadingModel> modelList, int categoryId) {
        this.modelList = modelList;
        this.context = context;
        this.categoryId = categoryId;
        // Loaded once from assets when the adapter is built.
        urdufont = Typeface.createFromAsset(context.getAssets(), Constant.fonturdu);

    }

    @Override
    public HeadingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_mainmenu_layout, parent, false);
        HeadingsViewHolder holder = new HeadingsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HeadingsViewHolder holder, int position) {

        // Runs the Landing animation on the whole row each time it is bound, including when a
        // recycled row is reused.
        YoYo.with(Techniques.Landing)
                .repeat(0)
                .playOn(holder.itemView);
        final HeadingModel model = modelList.get(position);

        // Numbers are 1-based, so position 0 shows "1".
        holder.total.setText(String.valueOf(position + 1));
        if (categoryId == 1) {
            // Category 1 headings hold two parts separated by a comma, for example "A, B" shows
            // "A" and "B". The text must contain a comma, or splits[1] throws
            // ArrayIndexOutOfBoundsException. Anything after a second comma is dropped.
            String[] splits = model.getText().split(",");
            holder.text1.setVisibility(View.VISIBLE);
            holder.text.setText(splits[0].trim());
            holder.text1.setText(splits[1].trim());

        } else {
            holder.text1.setVisibility(View.GONE);
            holder.text.setText(model.getText());
        }
        // Only "ur" changes the fonts and the 30 sp size. Other locales keep the layout's
        // defaults.
        if (Utils.getLocale(context).equals("ur")) {

            holder.text1.setTextSize(30);
            holder.text.setTextSize(30);
            // The second line uses the ALMUSHAF font, which is created from assets on every bind.
            holder.text1.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    Constant.ALMUSHAF));

            holder.text.setTypeface(TypeFace.get(context, Constant.fonturdu));
        }

        // Drops the read button with YoYo's DropOut for 1500 ms, with a repeat count of 2, on
        // every bind.
        playaniamtion(holder.readbtn);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.getEnable_sound(context).equals("true")) {
                    playSound();
                }
                Activity activity = (Activity) context;
                Intent intent;

                // The target screen follows the adapter's category, but the category_id extra
                // comes from the tapped heading's model.
                if (categoryId == 3) {
                    intent = new Intent(context, Sunnato_Adab.class);
                } else {
                    intent = new Intent(context, PlayScreen.class);
                }

                intent.putExtra("data_id", model.getDataId());
                intent.putExtra("category_id", model.getCategoryId());
                intent.putExtra("name", model.getText());
                // The static index is reset to 0 before launch, so the opened screen finds it at
                // zero.
                Constant.current_index = 0;
                // The full list and the tapped heading travel through the singleton rather than
                // the Intent. setCompleteModel returns the instance, so the calls can chain, and
                // both are stored before startActivity.
                HeadingModel.getINSTANCE().setCompleteModel(modelList).setSingleModel(model);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slidein, R.anim.slideout);
            }
        });


    }

    public void playaniamtion(ImageView img) {
        YoYo.with(Techniques.DropOut)
                .duration(1500)
                .repeat(2)
                .playOn(img);
    }


    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(3000);
        view.startAnimation(anim);
    }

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
     * Unlike CategoryAdapter, this checks the shared pool for null first. It plays at full volume,
     * priority 0, no loop and normal rate, and any exception is ignored.
     */
    public void playSound() {

        if (Splash.soundPool != null) {
            try {
                Splash.soundPool.play(Splash.soundID, 1, 1, 0, 0, 1);

            } catch (Exception e) {
            }
        }

    }

    /**
     * Caches the view lookups from custom_mainmenu_layout for reuse across binds.
     */
    class HeadingsViewHolder extends RecyclerView.ViewHolder {

        TextView text, total, text1;
        ImageView img, readbtn;

        LinearLayout parent;

        HeadingsViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            text1 = itemView.findViewById(R.id.text1);
            img = itemView.findViewById(R.id.img);
            parent = itemView.findViewById(R.id.parent);
            total = itemView.findViewById(R.id.total);
            readbtn = itemView.findViewById(R.id.readbtn);


        }
    }

}
