/*
 * Plays a word-by-word recitation from asset audio clips, colouring the current word inside the
 * full text and scrolling to it. The listanimation task reads the data_id and category_id
 * arguments, loads the clip paths and the word list from DatabaseHelper, joins the words into the
 * shown text and creates the static player; its onPostExecute then prepares the first clip. Every
 * word change goes through preparePlayer, which resets the player, highlights the word, loads its
 * clip and starts it except on a first prepare. The current index is shared by the next and
 * previous buttons and by the completion listener.
 */
package com.telnero.kalimaduas.fragments;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsAppFragment;
import com.telnero.kalimaduas.customization.UrduTextView;
import com.telnero.kalimaduas.interfaces.ItemClick;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Utils;

import java.io.IOException;
import java.util.List;

public class WordByWord extends KidsAppFragment {
    TextView txtArabic, txtCurrentWord;
    UrduTextView urdu_text;
    ImageView imgNext, imgPrevious, imgPlay;
    List<String> children, childrenText;
    /**
     * Static, so one player is shared by every instance of this fragment; it stays null until
     * doInBackground creates it.
     */
    public static MediaPlayer player;
    /**
     * One index selects both the clip path in children and the word in childrenText.
     */
    int current = 0;
    /**
     * While true, preparePlayer only prepares the clip without starting it; it is set back to true
     * when autoplay wraps to the first word.
     */
    private boolean isFirstTime = true;
    Layout layout;
    /**
     * Offset of the most recent occurrence that highlightText scrolled to.
     */
    int temp = 0;
    ItemClick clik;
    /**
     * Built in doInBackground by appending each word and a space, so the words a and b give "a b
     * ".
     */
    String text = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ItemClick, or this cast throws ClassCastException.
        clik = (ItemClick) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // pause the player when the fragment pauses; it stays prepared, so play resumes it
        if (player != null && player.isPlaying()) {
            player.pause();
            imgPlay.setImageResource(R.drawable.playicon_new);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.word_by_word_frag;
    }

    DatabaseHelper helper;
    int dataId;
    int categoryId;
    Bundle bundle;

    @Override
    public void init() {
        super.init();
        urdu_text = rootView.findViewById(R.id.urdu_text);
        txtArabic = rootView.findViewById(R.id.txtArabic);
        txtCurrentWord = rootView.findViewById(R.id.txtCurrentWord);
        imgNext = rootView.findViewById(R.id.imgNext);
        imgPrevious = rootView.findViewById(R.id.imgPrevious);
        imgPlay = rootView.findViewById(R.id.imgPlay);

        helper = new DatabaseHelper(getActivity());
        bundle = getArguments();
        // Without arguments the loading task never runs, so children and childrenText stay null.
        if (bundle != null) {
            new listanimation().execute();
        }
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon always follows the state just set: pause while playing, play while
                // paused. Nothing plays before the loading task has made the player.
                if (player == null) {
                    return;
                }
                if (!player.isPlaying()) {
                    player.start();
                    imgPlay.setImageResource(R.drawable.pauseicon_new);
                } else {
                    player.pause();
                    imgPlay.setImageResource(R.drawable.playicon_new);
                }
            }
        });
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound plays only when the stored setting is the string "true".
                if (Utils.getEnable_sound(getContext()).equals("true"))
                    playSound();
                // Example with three clips: at current 2 the step makes 3, fails the check and is
                // clamped back to 2, so nothing reloads at the last word.
                current++;
                if (current < children.size()) {
                    // The word's clip is prepared one second after the click, after the click
                    // sound has started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                preparePlayer();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                } else {
                    current = children.size() - 1;
                }
            }
        });
        imgPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.getEnable_sound(getContext()).equals("true"))
                    playSound();

                // At current 0 the step makes -1, which is clamped back to 0 without reloading.
                current--;
                if (current >= 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                preparePlayer();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                } else {
                    current = 0;
                }

            }
        });


    }

    /**
     * Loads the lists on a background thread, then updates the views on the main thread in
     * onPostExecute.
     */
    public class listanimation extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The text must be set before preparePlayer, because highlightText searches the text
            // currently in txtArabic.
            txtArabic.setText(text);
            try {
                preparePlayer();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The next and previous buttons are shown only when there is more than one word.
            if (childrenText.size() > 1) {
                imgNext.setVisibility(View.VISIBLE);
                imgPrevious.setVisibility(View.VISIBLE);
            } else {
                imgNext.setVisibility(View.GONE);
                imgPrevious.setVisibility(View.GONE);
            }
            // Tells the host activity that loading has finished.
            clik.onItemClick();
        }

        @Override
        protected String doInBackground(Void... voids) {
            dataId = bundle.getInt("data_id");
            categoryId = bundle.getInt("category_id");
            children = helper.getChildAudios(getContext(), dataId, categoryId);
            childrenText = helper.getWordByword(dataId, categoryId);
            for (String str : childrenText) {
                text += str + " ";
            }
            // Creating the player here ensures it exists before onPostExecute calls preparePlayer.
            player = new MediaPlayer();
            return "";
        }
    }

    // colours every occurrence of the current word and scrolls to it
    private void highlightText() {
        String completeText = txtArabic.getText().toString();
        // Setting the plain string again drops the spans of the previous word, so only the current
        // word stays coloured.
        txtArabic.setText(completeText);
        String currentWord = childrenText.get(current);
        // If the word is absent, start is -1 and the loop never runs.
        int start = completeText.indexOf(currentWord, 0);
        Spannable spannable = new SpannableString(txtArabic.getText());

        // Example: in "ab ab " the word ab matches at 0, the next search from 1 finds 3, and the
        // search from 4 returns -1. Each match scrolls again, so the view ends at the last
        // occurrence.
        for (int i = 0; i < completeText.length() && start != -1; i = start + 1) {

            start = completeText.indexOf(currentWord, i);
            if (start == -1)
                break;
            else {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#9067A6")), start, start + currentWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtArabic.setText(spannable, TextView.BufferType.SPANNABLE);
                txtArabic.setFocusable(true);
                layout = txtArabic.getLayout();
                ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.txtscroll);
                try {
                    // getLayout returns null before the view has been laid out; the exception is
                    // swallowed, so the colour still applies without scrolling.
                    scrollView.scrollTo(0, layout.getLineTop(layout.getLineForOffset(start)));
                    temp = start;
                } catch (Exception e) {
                }

            }
        }
        // Set again on every highlight, replacing the previous listener on the same player.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                imgPlay.setImageResource(R.drawable.playicon_new);
                // Advances only when the autoplay setting equals "yes"; otherwise the player stops
                // on the current word.
                if (Utils.getAutoplay(getActivity(), "autoplay").equals("yes")) {
                    current++;
                    if (current < children.size()) {
                        try {
                            preparePlayer();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Wraps to the first word with isFirstTime set, so that clip is prepared
                        // but not started and the autoplay run ends there.
                        current = 0;
                        isFirstTime = true;
                        try {
                            preparePlayer();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    AssetFileDescriptor descriptor;

    private void preparePlayer() throws IOException {
        // Any failure, such as a missing asset or an index out of range, is caught and ignored,
        // leaving the player reset and the word label unchanged.
        try {
            // Reset returns a reused player to its idle state, which setDataSource needs.
            player.reset();
            highlightText();
            // Each entry of children is an asset path opened as a file descriptor.
            descriptor = getActivity().getAssets().openFd(children.get(current));
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // Prepares synchronously on the calling thread before the word label is updated.
            player.prepare();
            txtCurrentWord.setText(childrenText.get(current));

            if (isFirstTime) {
                isFirstTime = false;
            } else {
                player.start();
                imgPlay.setImageResource(R.drawable.pauseicon_new);

            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The text size is applied again on every resume.
        Utils.updateSize(txtArabic, getActivity());
    }
}
