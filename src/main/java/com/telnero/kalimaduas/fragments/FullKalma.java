/*
 * Fragment that shows one kalma or dua: its Arabic text, an optional HTML translation, and an
 * audio clip from the assets with play/pause and stop buttons. Each onResume makes a new static
 * player and starts a task that prepares the clip and loads the entry in the background, then
 * fills the views and notifies the host activity; onPause releases the player.
 */
package com.telnero.kalimaduas.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.animation_test.Animation;
import com.telnero.kalimaduas.base.KidsAppFragment;
import com.telnero.kalimaduas.interfaces.ItemClick;
import com.telnero.kalimaduas.model.DataModel;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Utils;

import java.io.IOException;

public class FullKalma extends KidsAppFragment {

    ProgressDialog dialog;
    /**
     * categoryId and dataId are read from the "category_id" and "data_id" arguments and stay 0
     * without them.
     */
    int categoryId;
    int dataId;
    DatabaseHelper helper;
    /**
     * Cleared by each onResume; doInBackground prepares audio only while it is null, then fills it
     * from the database.
     */
    DataModel dataModel;
    ImageView imgPlayPause, imgStop, img;
    TextView txtArabic;
    /**
     * Static and shared. onPause releases and drops it, and onResume creates a new one.
     */
    public static MediaPlayer player;
    ItemClick clik;
    WebView txtTranslation;

    @Override
    public int getLayout() {
        return R.layout.complete_frag;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing stops the audio when the page leaves, and the icon goes back to play.
        if (player != null) {
            player.release();
            player = null;
            imgPlayPause.setImageResource(R.drawable.playicon_new);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ItemClick; otherwise this cast throws ClassCastException on
        // attach.
        clik = (ItemClick) context;
    }

    @Override
    public void init() {
        super.init();
        txtArabic = rootView.findViewById(R.id.txtArabic);
        txtTranslation = rootView.findViewById(R.id.txtTranslation);
        txtTranslation.setBackgroundColor(Color.TRANSPARENT);
        img = rootView.findViewById(R.id.img);
        imgPlayPause = rootView.findViewById(R.id.imgPlayPause);
        imgStop = rootView.findViewById(R.id.imgStop);


        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(Animation.class);
            }
        });

        helper = new DatabaseHelper(getActivity());
        dialog = new ProgressDialog(getContext());
        dialog.setTitle("Please wait...");
        dialog.setCanceledOnTouchOutside(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataId = bundle.getInt("data_id");
            categoryId = bundle.getInt("category_id");
            // Button listeners are attached only when arguments exist; without them both buttons
            // do nothing.
            imgPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the static player at tap time, so it acts on the one the latest
                    // onResume created.
                    if (player.isPlaying()) {
                        player.pause();
                        imgPlayPause.setImageResource(R.drawable.playicon_new);

                    } else {
                        player.start();
                        imgPlayPause.setImageResource(R.drawable.pauseicon_new);

                    }
                }
            });

            imgStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pausing and seeking to 0 keeps the player prepared, so the next play starts
                    // from the beginning without preparing again.
                    player.pause();
                    player.seekTo(0);
                    imgPlayPause.setImageResource(R.drawable.playicon_new);
                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.updateSize(txtArabic, getActivity());
        Utils.updateSize(txtTranslation.getSettings(), getActivity());
        // A new player on each resume, because onPause released and dropped the last one.
        player = new MediaPlayer();
        dataModel = null;
        new retrieveTafseer().execute();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around doInBackground, which does the
     * blocking prepare and database read.
     */
    public class retrieveTafseer extends AsyncTask<Void, Void, String> {
        // The player made by the onResume that started this task; onPause may drop the static one.
        private final MediaPlayer player = FullKalma.player;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            txtArabic.setText(dataModel.getArabicText());
            // Stays null for any category other than 1 or 2, which hides the translation.
            String showTranslation = null;
            // category 1 holds the kalmas, category 2 the duas
            if (categoryId == 1) {
                // Kept as "Yes" if reading the setting throws, so the translation then shows.
                String kalma_translation = "Yes";
                try {
                    kalma_translation = Utils.getShowTranslation(getActivity(), "kalma_translation");
                } catch (Exception ex) {

                }

                showTranslation = kalma_translation;
            } else if (categoryId == 2) {

                String dua_translation = "Yes";
                try {
                    dua_translation = Utils.getShowTranslation(getActivity(), "dua_translation");
                } catch (Exception ex) {

                }
                showTranslation = dua_translation;
            }
            // Calling equals on the literal gives false instead of throwing when showTranslation
            // is null.
            if ("Yes".equals(showTranslation)) {
                txtTranslation.setVisibility(View.VISIBLE);
                // The translation is wrapped between the start and end HTML from Utils and loaded
                // as UTF-8 HTML with an empty base URL.
                txtTranslation.loadDataWithBaseURL("", Utils.getExplanationStart(getContext()) + dataModel.getTranslation() + Utils.getEnd(getContext()), "text/html; charset=utf-8", "UTF-8", "");
            } else {
                txtTranslation.setVisibility(View.GONE);
            }
            // Set on the task's own player, so the icon goes back to play when that clip ends.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imgPlayPause.setImageResource(R.drawable.playicon_new);
                }
            });
            clik.onItemClick();
        }

        @Override
        protected String doInBackground(Void... voids) {
            if (dataModel == null) {
                try {
                    String audioPath = helper.getAudioPath(dataId, categoryId);
                    // A null or empty path skips audio setup, leaving the player without a data
                    // source.
                    if (audioPath != null && !audioPath.isEmpty()) {
                        AssetFileDescriptor afd = getActivity().getAssets().openFd(audioPath);

                        // An asset inside the APK is a slice of a larger file, so the start offset
                        // and length are needed to play only that slice.
                        player.setDataSource(afd.getFileDescriptor(),
                                afd.getStartOffset(), afd.getLength());
                        afd.close();
                        // prepare blocks until the clip is ready, which is why it runs here off
                        // the main thread.
                        player.prepare();

                    }
                } catch (IOException | IllegalStateException e) {
                    // IllegalStateException: the page paused first and released this player.
                    e.printStackTrace();
                }
            }
            dataModel = helper.getData(dataId, categoryId);


            return "";
        }
    }
}
