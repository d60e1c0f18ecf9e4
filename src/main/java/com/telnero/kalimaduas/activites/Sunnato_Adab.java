/*
 * Shows one etiquette entry at a time: a picture, a title, HTML text in a WebView and a bundled
 * mp3 narration, with previous and next buttons that step through the list held by the
 * HeadingModel singleton. init must run first, since it builds the views and the MediaPlayer,
 * picks language_type and only then calls ShowArrow and getdata. Navigation changes currentmodel,
 * resets the shared player and calls getdata again, which loads the new text and prepares the
 * matching audio. The play image starts and pauses the player, and primarySeekBarProgressUpdater
 * keeps the seek bar in step once per second while audio plays.
 */
package com.telnero.kalimaduas.activites;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Toolbar;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Sunnato_Adab extends KidsApp implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    ImageView backbtn;
    ImageView image;
    LinearLayout right_cloud_lay, left_cloud_lay;
    WebView sunnatoadab_content;
    TextView name;

    ScrollView pagescroll;


    String language_type;


    DatabaseHelper helper;
    List<HeadingModel> model;
    HeadingModel currentmodel;
    private SeekBar seekbar;
    private final Handler handler = new Handler();
    ImageView left_cloud, right_cloud;
    private int mediaFileLengthInMilliseconds;
    public int currentposition=0;
    ImageView next_sunnat;
    ImageView prevous_sunnat;
    ImageView playsunnatoadab;
    ImageView playsmall;
    LinearLayout livechat_ic;
    /**
     * Indexed by getDataId() - 1, so entry id 1 uses index 0 and the eight entries cover ids 1 to
     * 8.
     */
    int []sunnato_adab={R.mipmap.one_sunnat,R.mipmap.two_sunnat,R.mipmap.three_sunnat,R.mipmap.four_sunnat,
            R.mipmap.five_sunnat,
            R.mipmap.six_sunnat,R.mipmap.seven_sunnat,R.mipmap.one_sunnat};
    public MediaPlayer player;
    LinearLayout settinglayout;
    LinearLayout sharelayout;
    LinearLayout info;
    LinearLayout homelayout;
    LinearLayout parent_guide;
    ImageView close_menu;
    ImageView munubtn;
    RelativeLayout menu_visible;
    TextView listheader;


    @Override
    public void onBackPressed() {

        // If release throws, for example because player is already null, the catch still closes
        // the activity with finish().
        try {
            player.release();
            player=null;
            finished();



        }catch (Exception e){
            finish();
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        Splash.share=true;

        // Reapplies the WebView text size each time the activity comes back to the front.
        Utils.updateSize_sunnatoadab(sunnatoadab_content.getSettings(),getApplication());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the seek bar updates too, because primarySeekBarProgressUpdater only posts
        // its next run while isPlaying() is true.
        if(player!=null){
            if (player.isPlaying()){
                player.pause();
            }
        }

    }

    @Override
    public void init() {
        super.init();
        new Toolbar("", this, R.drawable.back2_new).initializeView();

        playsmall = (ImageView) findViewById(R.id.playsmall);
        // The player must exist before getdata runs below, since getdata sets its data source and
        // prepares it.
        player = new MediaPlayer();
        image = (ImageView) findViewById(R.id.image);
        prevous_sunnat = (ImageView) findViewById(R.id.right_cloud);
        next_sunnat = (ImageView) findViewById(R.id.left_cloud);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        seekbar.getProgressDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        seekbar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        // The touch listener is what seeks the player; the change listener callbacks are empty.
        seekbar.setOnTouchListener(this);
        seekbar.setOnSeekBarChangeListener(this);
        player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        right_cloud_lay = (LinearLayout) findViewById(R.id.right_cloud_layout);
        left_cloud_lay = (LinearLayout) findViewById(R.id.left_cloud_layout);
        Handler handler = new android.os.Handler();
        // Plays one rubber-band animation on both cloud layouts 800 ms after setup.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(right_cloud_lay);
                YoYo.with(Techniques.RubberBand).repeat(1).playOn(left_cloud_lay);
            }
        }, 800);
        name = (TextView) findViewById(R.id.name);
        pagescroll = (ScrollView) findViewById(R.id.pagescroll);
        // A stored value of 1 selects Urdu, with the Urdu font at size 25; any other value selects
        // English. language_type names the asset folder getdata reads audio from, so it must be
        // set before getdata is called.
        int language = Utils.getLanguage(getApplicationContext(), "sunnat_o_adaab_language");
        player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        if (language == 1) {

            language_type = "urdu";
            name.setTypeface(TypeFace.get(getApplicationContext(), Constant.fonturdu));
            name.setTextSize(25);


        } else
            language_type = "english";

        if (Utils.getLocale(getApplicationContext()).equals("ur")) {


        }
        sunnatoadab_content = (WebView) findViewById(R.id.sunnatoadab_content);

        sunnatoadab_content.setBackgroundColor(0);


        helper = new DatabaseHelper(getApplicationContext());
        model = new ArrayList<>();
        currentmodel = new HeadingModel();
        model = HeadingModel.getINSTANCE().getCompleteModel();
        currentmodel = HeadingModel.getINSTANCE().getSingleModel();
        // Sets arrow visibility for the starting entry before its content is loaded.
        ShowArrow();

        getdata(currentmodel);


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player.isPlaying()) {

                    player.pause();
                    playsmall.setImageResource(R.drawable.playicon_new);
                } else {
                    player.start();
                    playsmall.setImageResource(R.drawable.pauseicon_new);
                    // The duration is read on each start because the track changes on navigation;
                    // primarySeekBarProgressUpdater and onTouch divide by it.
                    mediaFileLengthInMilliseconds = player.getDuration(); // gets the track length in milliseconds
                    primarySeekBarProgressUpdater();

                }
            }
        });

        prevous_sunnat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                play();
                YoYo.with(Techniques.DropOut).repeat(0).playOn(prevous_sunnat);


                // Finds the current entry's position by its data id and moves one step back; at
                // position 0 the i > 0 test fails and nothing changes.
                for (int i = 0; i < model.size(); i++) {


                    if (currentmodel.getDataId() == model.get(i).getDataId() && i > 0) {
                        currentmodel = model.get(i - 1);
                        ShowArrow();
                        // reset() returns the player to its idle state, which MediaPlayer requires
                        // before getdata can set a new data source.
                        player.reset();
                        playsmall.setImageResource(R.drawable.playicon_new);
                        getdata(currentmodel);

                        break;
                    }


                }


            }
        });

        next_sunnat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play();

                YoYo.with(Techniques.DropOut).repeat(0).playOn(next_sunnat);

                for (int i = 0; i < model.size(); i++) {

                    // The i < size - 1 test stops the last entry from stepping past the end of the
                    // list.
                    if (currentmodel.getDataId() == model.get(i).getDataId() && i < model.size() - 1) {

                        currentmodel = model.get(i + 1);


                        ShowArrow();
                        player.reset();
                        playsmall.setImageResource(R.drawable.playicon_new);
                        getdata(currentmodel);

                        break;
                    }


                }
            }
        });



        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {


            }


        });




        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                Log.d("HSn", "Complete");

                playsmall.setImageResource(R.drawable.playicon_new);
            }
        });

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                Log.d("HSN", "i" + i + "i1" + i1);
                return false;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                Log.d("HSN", "i2" + i + "i12" + i1);
                return false;
            }
        });


    }


    /**
     * Hides the previous button on the entry with id 1 and the next button on the entry whose id
     * matches the last list item; ids in between show both. prevous_sunnat is the view with id
     * right_cloud and next_sunnat the one with id left_cloud.
     */
    private void ShowArrow() {


        if (currentmodel.getDataId() == 1) {
            prevous_sunnat.setVisibility(View.INVISIBLE);
            next_sunnat.setVisibility(View.VISIBLE);
        } else if (currentmodel.getDataId() > 1 && currentmodel.getDataId() < model.get(model.size() - 1).getDataId()) {

            prevous_sunnat.setVisibility(View.VISIBLE);
            next_sunnat.setVisibility(View.VISIBLE);

        } else if (currentmodel.getDataId() == model.get(model.size() - 1).getDataId()) {

            prevous_sunnat.setVisibility(View.VISIBLE);
            next_sunnat.setVisibility(View.INVISIBLE);
        }


    }




    /**
     * Fills the screen for one entry, then prepares its audio synchronously so the play image can
     * start it at once.
     */
    public void getdata(HeadingModel model) {
        image.setBackgroundResource(sunnato_adab[model.getDataId()-1]);
        name.setText(model.getText().toString());
        seekbar.setProgress(0);


        // The entry's HTML is wrapped between the start and end markup from Utils and loaded with
        // no base URL.
        sunnatoadab_content.loadDataWithBaseURL(null, Utils.getExplanationStart(getApplicationContext()) + model.getHtmltxt() + Utils.getEnd(getApplicationContext()), "text/html", "UTF-8", null);

        // Returns the page to the top so a new entry is not shown at the old scroll position.
        pagescroll.smoothScrollTo(0, 0);

try{

    // For data id 3 in English this builds "sunnatoadab/english/03.mp3".
    String path="sunnatoadab/"+language_type+"/0"+currentmodel.getDataId()+".mp3";


    AssetFileDescriptor afd = getAssets().openFd(path);
    // An asset lives inside the APK, so the player gets the descriptor plus the asset's start
    // offset and length; the descriptor is closed once the data source is set.
    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
    afd.close();
    player.prepare();
}catch (IOException e){
    // On a missing or unreadable file the error is only printed and the entry shows without audio.
    e.printStackTrace();
}


    }


    /**
     * Plays the click sound through the inherited playSound only when the sound setting is the
     * string "true".
     */
    public void play() {
        if (Utils.getEnable_sound(getApplicationContext()).equals("true")) {


            playSound();
        }

    }


    private void primarySeekBarProgressUpdater() {
        Log.d("current_positon", String.valueOf(player.getCurrentPosition()));
        // Progress is a percentage of the track: 30000 ms into a 120000 ms track gives 25.
        currentposition = (int) (((float) player.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100); // Calculating progress percentage
        seekbar.setProgress(currentposition); // Setting Progress
        // Repeat every 1 second
        if (player != null) {
            if (player.isPlaying()) {

                Runnable notification = new Runnable() {
                    public void run() {


                        if (player != null) {
                            if (player.getCurrentPosition() <= player.getDuration()) {
                                primarySeekBarProgressUpdater();

                            } else {

                                if (player != null) {
                                    player.seekTo(0);
                                    seekbar.setProgress(0);

                                }
                            }
                        }


                    }
                };

                // Posts itself again after one second, so updates repeat until the player is
                // paused or stops.
                handler.postDelayed(notification, 1000);

            }


        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {


        if (view.getId() == R.id.seekbar) {
            /**
             * Seekbar onTouch event handler. Method which seeks MediaPlayer to seekBar
             * primary progress position
             * */
            if (player.isPlaying()) {
                SeekBar sb = (SeekBar) view;
                // Maps the bar's percentage back to milliseconds: for a 120000 ms track, 120000 /
                // 100 = 1200, and progress 25 gives 30000 ms; the integer division drops any
                // remainder below 100 ms first. Seeking only happens while the player is playing.
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                player.seekTo(playPositionInMillisecconds);
            }
        }
        // Returning false lets the SeekBar handle the touch as well, so its thumb still moves.
        return false;
    }

    @Override
    public int getLayout(int layout) {
        return R.layout.sunnatoadab_detail;
    }
}
