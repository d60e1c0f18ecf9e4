/*
 * Shows the settings screen and writes each change straight to the stored preferences through
 * Utils, so there is no separate save step. init, the base class hook overridden here, finds the
 * views, fills both spinners from string arrays and restores every control from the stored values.
 * Only after that does it attach the listeners, so restoring writes nothing back. The font seek
 * bar stores its progress plus a device offset, and the reset button writes defaults and
 * relaunches the app.
 */
package com.telnero.kalimaduas.activites;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Settings extends KidsApp {
    ImageView munubtn, heading, imgNext ,imgPrevious ;
    RelativeLayout menu_visible;
    boolean click;
    LinearLayout livechat_ic, sharelayout, left_cloud, right_cloud, homelayout, info, settinglayout;
    ImageView backbtn, close_menu;
    TextView listheader, sound_on_off;
    /**
     * Set by the first locale spinner callback, which comes from the spinner settling on its
     * initial selection rather than from the user.
     */
    boolean isLocaleSet = false;
    /**
     * Same role as isLocaleSet, for the voice spinner.
     */
    boolean isVoiceeSet=false;
    List<String> languageList;
    SeekBar seekFont;
    TextView txtFontSize;
    LinearLayout parent_guide;
    CheckBox rdKalmaTranslation, rdKalmaAutoPlay, rdDuaTranslation;
    Button btnSubmit, reset;
    Toolbar toolbar;
    private CheckBox sound_play_check;
    boolean islanguage_chagne= false;

    @Override
    protected void onResume() {
        super.onResume();

        click = false;
        // Resets the static flag held on Splash to true each time this screen comes to the front.
        Splash.share = true;
        Utils.getLocaleSelection(Settings.this);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the main category page, whatever screen opened settings; finish
        // removes this screen from the stack.
        gotoActivity(MainCateoryPage.class);
        finish();
        overridePendingTransition(R.anim.slidein, R.anim.slideout);
    }


    @Override
    public void init() {
        super.init();

        imgNext = (ImageView) findViewById(R.id.left_cloud);
        imgPrevious = (ImageView) findViewById(R.id.right_cloud);
        // The side arrow images are hidden on this screen.
        imgNext.setVisibility(View.GONE);
        imgPrevious.setVisibility(View.GONE);

        heading = (ImageView) findViewById(R.id.heading);
        if (Utils.getLocale(getApplicationContext()).equals("en")) {
            Glide
                    .with(getApplicationContext())
                    .load(R.drawable.setting_heading)
                    .into(heading);
        } else {
            Glide
                    .with(getApplicationContext())
                    .load(R.drawable.setting_heading)
                    .into(heading);
        }

        Spinner spnLocale = (Spinner) findViewById(R.id.spnLocale);
        Spinner spnVoice= (Spinner) findViewById(R.id.spnvoice);

        backbtn = (ImageView) findViewById(R.id.backbtn);
        sound_on_off = (TextView) findViewById(R.id.sound_on_off);

        // This is the app's own toolbar helper, not the androidx Toolbar imported above, created
        // with an empty title and the back icon.
        com.telnero.kalimaduas.utilites.Toolbar toolbare = new com.telnero.kalimaduas.utilites.Toolbar("",Settings.this, R.drawable.back2_new);
        toolbare.initializeView();


        String[] languages = getResources().getStringArray(R.array.translation_type);

        // Both spinners use one row layout for the closed view and for the drop-down, with the
        // text placed in textView1.
        ArrayAdapter<String> localeAdapter = new ArrayAdapter<String>(this,R.layout.spinner_text,R.id.textView1,languages);

        localeAdapter.setDropDownViewResource(R.layout.spinner_text);
        spnLocale.setAdapter(localeAdapter);



        String[] voice = getResources().getStringArray(R.array.Voices);

        ArrayAdapter<String> voiceAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text,R.id.textView1,voice);

        voiceAdapter.setDropDownViewResource(R.layout.spinner_text);
        spnVoice.setAdapter(voiceAdapter);



        String[] languages1 = getResources().getStringArray(R.array.translation_type);

        ArrayAdapter<String> duaLocaleAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text,R.id.textView1,languages1);

        duaLocaleAdapter.setDropDownViewResource(R.layout.spinner_text);

        String[] languages2 = getResources().getStringArray(R.array.translation_type);

        ArrayAdapter<String> adaabLocaleAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text,R.id.textView1,languages2);
        adaabLocaleAdapter.setDropDownViewResource(R.layout.spinner_text);


        String[] languages3 = getResources().getStringArray(R.array.translation_type);

        ArrayAdapter<String> romanKalmaLocaleAdapter = new ArrayAdapter<String>(this,R.layout.spinner_text,R.id.textView1 , languages3);
        romanKalmaLocaleAdapter.setDropDownViewResource(R.layout.spinner_text);



        String[] languages4 = getResources().getStringArray(R.array.translation_type);

        ArrayAdapter<String> romanDuaLocaleAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text,R.id.textView1,languages4);
        romanDuaLocaleAdapter.setDropDownViewResource(R.layout.spinner_text);

        rdKalmaTranslation = (CheckBox) findViewById(R.id.rdKalmaTranslation);
        rdKalmaAutoPlay = (CheckBox) findViewById(R.id.rdKalmaAutoPlay);
        rdDuaTranslation = (CheckBox) findViewById(R.id.rdDuaTranslation);
        sound_play_check = (CheckBox) findViewById(R.id.sound_play_check);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        reset = (Button) findViewById(R.id.reset);
        btnSubmit.setTypeface(TypeFace.get(getApplicationContext(), Constant.tabfont));
        reset.setTypeface(TypeFace.get(getApplicationContext(), Constant.tabfont));

        languageList = new ArrayList<String>();
        languageList.add("Urdu");
        languageList.add("English");

        // Preferences are kept as strings; sound counts as on only for exactly "true".
        if (Utils.getEnable_sound(getApplicationContext()).equals("true")) {
            sound_on_off.setText("On");
            sound_play_check.setChecked(true);
        } else {
            sound_on_off.setText("Off");
            sound_play_check.setChecked(false);
        }

        // These positions come from the stored selections, and each spinner later reports them as
        // its first callback.
        spnLocale.setSelection(Utils.getLocaleSelection(this));
        spnVoice.setSelection(Utils.getVoiceSelection(this));

        // Translation checks compare with "Yes" and autoplay with lowercase "yes"; each matches
        // the case its own listener writes.
        if (Utils.getShowTranslation(getApplicationContext(), "kalma_translation").equals("Yes")) {
            rdKalmaTranslation.setChecked(true);
        } else {
            rdKalmaTranslation.setChecked(false);
        }

        if (Utils.getShowTranslation(getApplicationContext(), "dua_translation").equals("Yes")) {
            rdDuaTranslation.setChecked(true);
        } else {
            rdDuaTranslation.setChecked(false);
        }

        if (Utils.getAutoplay(getApplicationContext(), "autoplay").equals("yes")) {
            rdKalmaAutoPlay.setChecked(true);
        } else {
            rdKalmaAutoPlay.setChecked(false);
        }


        seekFont = (SeekBar) findViewById(R.id.seekFontSize);

        txtFontSize = (TextView) findViewById(R.id.txtFontSize);


        if (Utils.isFontSaved(this)) {
            int savedFontSize = Utils.getFontSize(this);
            // A stored 0 is shown as 0 rather than as a negative offset.
            if (savedFontSize != 0) {
                // the stored size includes the same device offset that is added when saving
                int offset = Utils.iftab(getApplicationContext()) ? 50 : 30;
                // For example, a stored 62 shows as 12 on a tablet, and a stored 42 shows as 12
                // elsewhere.
                txtFontSize.setText(String.valueOf(savedFontSize - offset));
                seekFont.setProgress(savedFontSize - offset);
            } else {
                txtFontSize.setText(String.valueOf(0));
                seekFont.setProgress(0);
            }

        } else {
            txtFontSize.setText(String.valueOf(0));
            seekFont.setProgress(0);
        }

            // Listeners are attached only after the controls are restored above, so the setChecked
            // and setProgress calls during restore write nothing back.
            sound_play_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b) {
                        sound_on_off.setText("On");
                        // Written at once; play() and the reset button read this same string.
                        Utils.saveEnable_sound(getApplicationContext(), "true");
                    } else {
                        sound_on_off.setText("Off");
                        Utils.saveEnable_sound(getApplicationContext(), "false");
                    }

                }
            });


        rdKalmaTranslation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Utils.showTranslation(getApplicationContext(), "kalma_translation", "Yes");
                } else {
                    Utils.showTranslation(getApplicationContext(), "kalma_translation", "No");
                }
            }
        });


        rdDuaTranslation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Utils.showTranslation(getApplicationContext(), "dua_translation", "Yes");
                } else {
                    Utils.showTranslation(getApplicationContext(), "dua_translation", "No");
                }
            }
        });

        rdKalmaAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Utils.setAutoplay(getApplicationContext(), "autoplay", "yes");
                } else {
                    Utils.setAutoplay(getApplicationContext(), "autoplay", "no");
                }
            }
        });

        seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                txtFontSize.setText(String.valueOf(progress));

                // Saves on every progress step, not only when the drag stops. Progress 12 is
                // stored as 62 on a tablet and 42 otherwise, matching the subtraction made when
                // restoring.
                if (Utils.iftab(getApplicationContext())) {
                    Utils.saveFontSize(Settings.this, progress + 50);
                } else {
                    Utils.saveFontSize(Settings.this, progress + 30);
                }
            }
        });




        spnLocale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int location, long id) {
                // The first callback re-saves the stored choice instead of reading the position:
                // index 0 gives "en", any other index gives "ur".
                if (!isLocaleSet) {
                    isLocaleSet = true;
                    int selectedItem = Utils.getLocaleSelection(Settings.this);
                    String loc = "en";
                    if (selectedItem == 0) {
                        loc = "en";
                    } else {
                        loc = "ur";
                    }
                    Utils.saveLocale(Settings.this, loc);

                } else {
                    // Later callbacks are user choices: position 0 gives "en" and 1 gives "ur",
                    // and that code is saved as the app locale and copied into the kalma, dua and
                    // sunnat o adaab language keys.
                    islanguage_chagne = true;
                    String loc = "en";
                    switch (location) {
                        case 0:
                            loc = "en";
                            break;
                        case 1:
                            loc = "ur";
                            break;
                        case 2:
                            break;

                    }
                    Utils.saveLocale(Settings.this, loc);
                    Utils.saveLanguage(getApplicationContext(), loc, "kalma_language");
                    Utils.saveLanguage(getApplicationContext(), loc, "dua_language");
                    Utils.saveLanguage(getApplicationContext(), loc, "sunnat_o_adaab_language");


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        spnVoice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // Same first-callback handling as the locale spinner: stored index 0 maps to
                // "qari", any other index to "child".
                if (!isVoiceeSet) {
                    isVoiceeSet = true;
                    int selectedItem = Utils.getVoiceSelection(Settings.this);
                    String voice = "qari";
                    if (selectedItem == 0) {
                        voice = "qari";
                    } else {
                        voice = "child";
                    }
                    Utils.saveVoice(Settings.this, voice);

                } else {

                    String voice = null;
                    // Position 0 saves "qari" and position 1 saves "child".
                    switch (i) {
                        case 0:
                            voice = "qari";
                            break;
                        case 1:
                            voice = "child";
                            break;
                        case 2:

                            break;

                    }
                    Utils.saveVoice(Settings.this, voice);


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The feedback body is manufacturer, model, release and a code name. The code name
                // is the public field of Build.VERSION_CODES whose value equals SDK_INT; a field
                // that is not a static int is skipped.
                String AndroidOsName = null;
                Field[] fields = Build.VERSION_CODES.class.getFields();
                String codeName = "";
                for (Field field : fields) {
                    try {
                        // If several fields match, the last one in the array wins; if none match,
                        // the code name stays empty.
                        if (field.getInt(null) == Build.VERSION.SDK_INT) {
                            codeName = field.getName();
                        }
                    } catch (Exception e) {
                    }
                }

                AndroidOsName = "" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + codeName;
                Log.d("Android_OsName:", AndroidOsName);

                String[] TO = {"feedback@kalima.example"};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "mobile data");
                emailIntent.putExtra(Intent.EXTRA_TEXT, AndroidOsName);
                // The message/rfc822 type narrows the chooser to apps that handle email.
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Choose..."));
            }
        });


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays only if sound was enabled, and this check runs before the
                // sound setting is reset below.
                play();
                // Every preference this screen edits goes back to its default: English locale and
                // languages, both translations shown, sound on, autoplay on and the qari voice.
                Utils.saveLocale(Settings.this, "en");

                Utils.showTranslation(getApplicationContext(), "kalma_translation", "Yes");

                Utils.showTranslation(getApplicationContext(), "dua_translation", "Yes");

                // The default size, stored as the seek bar stores progress 0.
                Utils.saveFontSize(Settings.this, Utils.iftab(getApplicationContext()) ? 50 : 30);

                Utils.saveLanguage(getApplicationContext(), "en", "kalma_language");

                Utils.saveLanguage(getApplicationContext(), "en", "dua_language");

                Utils.saveLanguage(getApplicationContext(), "en", "sunnat_o_adaab_language");

                Utils.saveEnable_sound(getApplicationContext(), "true");

                Utils.setAutoplay(getApplicationContext(), "autoplay", "yes");
                Utils.saveVoice(getApplicationContext(), "qari");


                // Finishes this screen and starts the package's launch activity with CLEAR_TOP, so
                // the app reopens from its launcher entry with the defaults already stored.
                Settings.this.finish();
                Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);


            }
        });


        right_cloud = (LinearLayout) findViewById(R.id.right_cloud_layout);
        left_cloud = (LinearLayout) findViewById(R.id.left_cloud_layout);
        // After 800 ms both cloud layouts play a rubber-band animation with repeat(1).
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                YoYo.with(Techniques.RubberBand)
                        .repeat(1)
                        .playOn(right_cloud);
                YoYo.with(Techniques.RubberBand)
                        .repeat(1)
                        .playOn(left_cloud);

            }
        }, 800);


    }





    /**
     * Plays the shared click sound only when the sound preference is exactly "true"; playSound
     * comes from the base class.
     */
    public void play() {
        if (Utils.getEnable_sound(getApplicationContext()).equals("true")) {
            playSound();
        }

    }

    @Override
    public int getLayout(int id) {

        return R.layout.setting;
    }

}
