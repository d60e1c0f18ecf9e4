/*
 * Binds a list of Media items to rows showing a thumbnail, title, duration, a download-state
 * button and an optional delete control. Download state comes from the string flags isdownloaded
 * and isdownloading, each compared with "true". That state picks both the button icon and what a
 * tap does: a downloaded item opens its local file from Thumbnail.getVideoPath in an external
 * video viewer, a YouTube link opens youtubePlayActivity, and anything else opens its URL.
 * Downloading and deleting are not done here; taps are forwarded to the two
 * RecyclerViewClickListener callbacks with the row's current adapter position.
 */
package com.telnero.kalimaduas.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.activites.ActivityMediaList;
import com.telnero.kalimaduas.activites.Search;
import com.telnero.kalimaduas.activites.youtubePlayActivity;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.volley.Thumbnail;

import java.io.File;
import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ViewHolder>{

    private static final String LOG_TAG = MediaListAdapter.class.getSimpleName();
    /**
     * Receives download-button taps through onClick and, while rows bind, onCheck for each
     * downloaded row; when null both calls are skipped.
     */
    private RecyclerViewClickListener listener;
    private List<Media> list;
    /**
     * When true, every bound row makes its delete control visible and wires it to deleteListener.
     */
    private boolean deleteOption;
    private RecyclerViewClickListener deleteListener;
    private Context context;
    private View lastItemView;
    private String type;
    private boolean istab=false;
    boolean available;
    ActivityMediaList media_Actviity;
    Search search_Activity;
    Activity ac;

    /**
     * Sets only context and list, so both listeners stay null and deleteOption false: rows still
     * bind and open media, but a download tap only changes the icon and the delete control is
     * never made visible here.
     */
    public MediaListAdapter(Context context, List<Media> list) {
this.context=context;
this.list=list;
    }


    public MediaListAdapter(List<Media> list, RecyclerViewClickListener listener, Context context, View lastItemView, boolean deleteOption, RecyclerViewClickListener deleteListener) {
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.lastItemView = lastItemView;
        this.deleteOption = deleteOption;
        this.deleteListener = deleteListener;
        this.istab = istab;
    }



    /**
     * Like the shorter constructors but also stores the type string, tab flag and an
     * ActivityMediaList host; the next constructor is the same except that it stores a Search host
     * instead.
     */
    public MediaListAdapter(List<Media> list, RecyclerViewClickListener listener, Context context, View lastItemView, boolean deleteOption, RecyclerViewClickListener deleteListener, boolean istab, String type, ActivityMediaList media_activity) {
        this.list = list;
        this.listener = listener;
        this.type=type;
        this.context = context;
        this.lastItemView = lastItemView;
        this.deleteOption = deleteOption;
        this.deleteListener = deleteListener;
        this.istab = istab;
        this.media_Actviity=media_activity;
    }
    public MediaListAdapter(List<Media> list, RecyclerViewClickListener listener, Context context, View lastItemView, boolean deleteOption, RecyclerViewClickListener deleteListener, boolean istab, String type, Search search_activity) {
        this.list = list;
        this.listener = listener;
        this.type=type;
        this.context = context;
        this.lastItemView = lastItemView;
        this.deleteOption = deleteOption;
        this.deleteListener = deleteListener;
        this.istab = istab;
        this.search_Activity=search_activity;
    }


    @NonNull
    @Override
    public MediaListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType goes to ViewHolder, which looks up its views
        // only for 0, the value RecyclerView's default getItemViewType returns since it is not
        // overridden here.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_list_item_layout, parent, false);

        return new MediaListAdapter.ViewHolder(itemView,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListAdapter.ViewHolder holder, final int position) {


        if(list.size()!=0) {
            // Captured as final so the click listeners below act on the item bound now.
            final Media bean = list.get(position);


            // Glide shows the placeholder until the thumbnail URL loads and replaces any earlier
            // request on this ImageView, so a recycled row does not keep the previous item's
            // image.
            Glide.with(context).load(bean.getThumbnailUrl()).placeholder(R.drawable.placeholder).into(holder.getImage());

            // A thumbnail tap plays the item: a finished download opens the local file, a download
            // in progress shows a toast and stops, and anything else streams from its YouTube link
            // or URL.
            holder.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    if (bean.getIsdownloaded().equals("true")) {
                        if (!bean.getIsdownloading().equals("true")) {
                            intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            File temp = new File(Thumbnail.getVideoPath(bean.getUrl()));
                            Uri path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? FileProvider.getUriForFile(context,
                                    "com.telnero.kidsapplication.provider", temp)
                                    : Uri.fromFile(temp);
                            intent.setDataAndType(path, "video/*");
                            intent.resolveActivity(context.getPackageManager());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        else {
                            Toast.makeText(context, "Please wait media is downloading...", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    else {
                        if(bean.getYoutube().contains("www.youtube.com")){
                            intent = new Intent(context, youtubePlayActivity.class);

                            intent.putExtra("link", bean.getYoutube());

                        }
                        else{
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()));
                            intent.setDataAndType(Uri.parse(bean.getUrl()), "video/mp4");
                        }

                    }

                    // NEW_TASK lets startActivity run from a Context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            holder.getDuration().setText(bean.getDuration());
            String str = bean.getTitle();
            holder.getTitle().setText(str);



            // Downloading is checked first, so an item flagged both downloading and downloaded
            // shows the cancel icon.
            if (bean.getIsdownloading().equals("true")) {
                holder.getParent().setImageResource(R.drawable.cancel_download);
            }

            else if (bean.getIsdownloaded().equals("true")) {

                // onCheck runs on every bind of a downloaded row, so it can fire again each time
                // the row is rebound or scrolled back into view.
                if (listener != null) {
                    listener.onCheck(holder.getAdapterPosition());
                }
                holder.getParent().setImageResource(R.drawable.downloaded);
            } else {
                holder.getParent().setImageResource(R.drawable.download_button);
            }

            // The download button opens a downloaded file the same way as the thumbnail; otherwise
            // it hands the row to listener.onClick and switches the icon to cancel at once, before
            // any flag changes, and the next bind sets the icon again from the bean's flags.
            holder.getParent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (bean.getIsdownloaded().equals("true")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        File temp = new File(Thumbnail.getVideoPath(bean.getUrl()));
                        Uri path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(context,
                                "com.telnero.kidsapplication.provider", temp)
                                : Uri.fromFile(temp);
                        intent.setDataAndType(path, "video/*");
                        intent.resolveActivity(context.getPackageManager());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        try {
                            if (listener != null) {
                                // getAdapterPosition reports where the row is now even if it moved
                                // after binding; it is RecyclerView.NO_POSITION (-1) while a
                                // layout is pending.
                                listener.onClick(v, holder.getAdapterPosition());
                            }
                            holder.getParent().setImageResource(R.drawable.cancel_download);
                        } catch (Exception e) {
                            // An exception from the callback or icon change is only logged, so the
                            // tap then does nothing more.
                            Log.d("HSN", e.toString());
                        }
                    }
                }
            });

            if (deleteOption) {
                holder.getDelete().setVisibility(View.VISIBLE);
                // The delete tap passes the current adapter position on; removing the item and
                // refreshing the list is left to deleteListener.
                holder.getDelete().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.onClick(v, holder.getAdapterPosition());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Replaces the list reference and redraws every row; changes made later to the old list no
     * longer reach this adapter.
     */
    public void changeDataset(List<Media> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Looks up the row's views once when the row is inflated so binding reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        private TextView title;
        private TextView duration;
        private TextView category;
        private TextView delete;
        private ImageView image;
        private View parent;
        private ImageView download_btn;


        public ViewHolder(@NonNull View itemView ,int viewType) {
            super(itemView);

          if(viewType==0) {

                parent = itemView;
              image = itemView.findViewById(R.id.ivImage);
              title = itemView.findViewById(R.id.tvTitle);
              duration = itemView.findViewById(R.id.tvDuration);
              category = itemView.findViewById(R.id.tvCategory);
              delete = itemView.findViewById(R.id.tvDelete);
              download_btn = itemView.findViewById(R.id.download_btn);
          }


        }

        /**
         * Returns the download button, not the row view; onBindViewHolder sets its icon and click
         * handler through this.
         */
        public ImageView getParent() {
            return download_btn;
        }

        public ImageView getImage() {
            return image;
        }


        public TextView getTitle() {
            return title;
        }

        public TextView getDuration() {
            return duration;
        }

        public TextView getCategory() {
            return category;
        }

        public TextView getDelete() {
            return delete;
        }
        public void setDelete(TextView delete) {
            this.delete = delete;
        }

    }


}
