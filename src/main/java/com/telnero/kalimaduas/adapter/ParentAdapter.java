/*
 * Shows parent-guide entries in a RecyclerView, animating each row as it binds and giving rows
 * alternating backgrounds. An entry whose first image resource is non-zero becomes a content row
 * with title, body text and two images; one whose first image is 0 becomes a heading row showing
 * only centered heading text. The locale from Utils.getLocale picks English or Urdu text and
 * fonts, and the size value from the constructor, compared with 5.5, picks the body text size.
 */
package com.telnero.kalimaduas.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.model.parent_guide_model;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.ArrayList;

public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.MenuViewHolder> {

    private ArrayList<parent_guide_model> modelList;
    private Context context;

    /**
     * Compared with 5.5 to choose body text size; a null value fails on unboxing when a row binds.
     */
    Double size;

    public ParentAdapter(Context context, ArrayList<parent_guide_model>modelList, Double size) {
        this.modelList = modelList;
        this.context=context;
        this.size=size;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_list, parent, false);
        return new MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        final parent_guide_model parent_guide_model_obj = modelList.get(position);

        // Both animations restart on every bind, so a row scrolled back into view animates again;
        // the scale grows from zero to full size around the row's center over 1000 ms.
        setScaleAnimation(holder.itemView);
        YoYo.with(Techniques.Landing).repeat(0).playOn(holder.itemView);

        // By adapter position, rows 0, 2, 4 get parentwhitelist_new and rows 1, 3, 5 get
        // parentgreylist_new.
        if(position%2==0){
            holder.parent.setBackgroundResource(R.drawable.parentwhitelist_new);
        }else{
            holder.parent.setBackgroundResource(R.drawable.parentgreylist_new);
        }
        if(parent_guide_model_obj.getImgres1()!=0) {
            // A recycled row may have shown a heading, so restore what that branch changes.
            holder.title.setVisibility(View.VISIBLE);
            holder.layer1.setVisibility(View.VISIBLE);
            holder.layer2.setVisibility(View.VISIBLE);
            holder.parent_txt.setGravity(Gravity.TOP | Gravity.START);
            // Any locale other than "en" takes the Urdu branch with the Urdu font.
            if (Utils.getLocale(context).equals("en")) {
                holder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), Constant.tabfont));
                holder.title.setText(parent_guide_model_obj.getHeading_eng());
                holder.parent_txt.setText(parent_guide_model_obj.getContent_eng());

                // English body text becomes 15 only above 5.5; at or below it the size is left
                // unchanged.
                if(size>5.5){
                    holder.parent_txt.setTextSize(15);
                }


            } else {
                holder.title.setTypeface(TypeFace.get(context, Constant.fonturdu));
                holder.parent_txt.setTypeface(TypeFace.get(context, Constant.fonturdu));
                holder.title.setText(parent_guide_model_obj.getHeading());
                holder.title.setTextSize(25);
                holder.parent_txt.setText(parent_guide_model_obj.getContent());

                // The test is strictly greater, so size 6.0 gives 17 and size 5.5 gives 15.
                if(size>5.5){
                    holder.parent_txt.setTextSize(17);
                }else{
                    holder.parent_txt.setTextSize(15);
                }

            }
            holder.layer1.setImageResource(parent_guide_model_obj.getImgres1());
            holder.layer2.setImageResource(parent_guide_model_obj.getImgres2());
        }
        else{
            // Heading row: the heading goes into the body text view, centered, while the title is
            // removed from layout and the images are hidden but still take up space.
            if (Utils.getLocale(context).equals("en")){

                holder.parent_txt.setText(parent_guide_model_obj.getHeading_eng());
                holder.parent_txt.setGravity(Gravity.CENTER);
                holder.title.setVisibility(View.GONE);
                holder.layer1.setVisibility(View.INVISIBLE);
                holder.layer2.setVisibility(View.INVISIBLE);

            }
            else {
                holder.parent_txt.setTypeface(TypeFace.get(context, Constant.fonturdu));
                holder.parent_txt.setText(parent_guide_model_obj.getHeading());
                holder.parent_txt.setGravity(Gravity.CENTER);
                holder.parent_txt.setTextSize(25);
                holder.title.setVisibility(View.GONE);
                holder.layer1.setVisibility(View.INVISIBLE);
                holder.layer2.setVisibility(View.INVISIBLE);
            }
        }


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


    private static final int HEADER_VIEW = 0;
    private static final int CONTENT_VIEW = 1;


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the row's views once per inflated row; onBindViewHolder writes to these fields
     * directly.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView parent_txt;
        ImageView layer2;
        ImageView layer1;
        LinearLayout parent;

        MenuViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            parent_txt = view.findViewById(R.id.parent_txt);
            layer2 = view.findViewById(R.id.layer2);
            layer1 = view.findViewById(R.id.layer1);
            parent=view.findViewById(R.id.parent);
        }
    }


}
