/*
 * Shows a list of video categories as image tiles and reports taps to a caller-supplied listener.
 * Each row is inflated from a layout, and its ImageView gets the category's drawable through
 * Glide, with a placeholder shown until loading ends. A tap on the image passes the tapped view
 * and its list position to the listener. changeDataset swaps the backing list and redraws every
 * row.
 */
package com.telnero.kalimaduas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.utilites.CategoryMedia;

import java.util.List;

public class VideoCategoryAdapter extends RecyclerView.Adapter<VideoCategoryAdapter.ViewHolder>{
    /**
     * The same list is read by getItemCount and onBindViewHolder, so it can be replaced only
     * through changeDataset, which also triggers a redraw.
     */
    private List<CategoryMedia> cat_list;
    private static final String LOG_TAG = MediaListAdapter.class.getSimpleName();
    Context context;
    int[] images={R.drawable.roshan_mustaqbil,R.drawable.bacho_ki_dunya,R.drawable.stories};
    private RecyclerViewClickListener selectCategory;

    public VideoCategoryAdapter(Context context, List<CategoryMedia> cat_list, RecyclerViewClickListener selectCategory) {
        this.cat_list = cat_list;
        this.context = context;
        this.selectCategory = selectCategory;
    }

    @Override
    public VideoCategoryAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_cat_customitem, parent, false);

        return new VideoCategoryAdapter.ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final CategoryMedia categoryMedia = cat_list.get(position);
        // Glide's into() drops an earlier load aimed at the same ImageView, so a recycled row does
        // not end up showing the previous category's image.
        Glide.with(context).load(categoryMedia.getDrawable())
                .placeholder(R.drawable.placeholder)
                .into(holder.cat_name);

        // A new listener is set on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.cat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory.onClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return cat_list.size();
    }

    public void changeDataset(List<CategoryMedia> mList) {
        // The list is stored as given, so later edits the caller makes to it show up at the next
        // redraw.
        this.cat_list = mList;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cat_name;
        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            cat_name = (ImageView) itemView.findViewById(R.id.cat_name);

        }
    }
}
