/*
 * Shows a parent guide screen: a list of age-based advice for teaching Kalimas and supplications,
 * plus a closing note. init finds the views, hides the two cloud arrows, and builds five guide
 * entries in memory, each holding both Urdu and English text. It also schedules a one-time cloud
 * animation. onResume then binds a ParentAdapter over that list and loads the title image that
 * matches the selected locale. onResume reads rcyCategoryMenu and content, so init must have run
 * first, or those fields are still null.
 */
package com.telnero.kalimaduas.activites;

import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.adapter.ParentAdapter;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.model.parent_guide_model;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.ArrayList;

public class ParentGuide extends KidsApp {
    LinearLayout parent_guide,right_cloud,left_cloud;
    Toolbar toolbar;
    ArrayList<parent_guide_model> content;
    RecyclerView rcyCategoryMenu;
    DatabaseHelper helper;
    ImageView heading,imgNext,imgPrevious,backbtn,munubtn,close_menu,ribbon;
    RelativeLayout menu_visible;
    LinearLayout settinglayout,info,sharelayout,livechat_ic,homelayout;
    /**
     * Passed to ParentAdapter unchanged; no line in this class assigns it, so it holds the field
     * default 0.0.
     */
    double screenInches;
    TextView listheader;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slidein/slideout pair replaces the default
        // transition of the closing screen.
        overridePendingTransition(R.anim.slidein,R.anim.slideout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returns true whatever super returned, so the options menu is always allowed to display.
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        Splash.share=true;
        // A new adapter is built on every resume rather than once in init, so the list is rebound
        // each time the screen comes back to the foreground.
        rcyCategoryMenu.setAdapter(new ParentAdapter(ParentGuide.this,content,screenInches));
        // A locale selection of 0 loads the English title; any other value falls through to the
        // Urdu title.
        if (Utils.getLocaleSelection(getApplicationContext())==0){
            Glide.with(getApplicationContext()).load(R.drawable.parentguid_title_eng).into(heading);

        }else{
            Glide.with(getApplicationContext()).load(R.drawable.parentguide_urdu_title).into(heading);

        }

    }


    @Override
    public int getLayout(int id) {
        // The id argument is ignored; every call returns the same parent_guide layout.
        return R.layout.parent_guide;

    }

    @Override
    public void init() {
        super.init();
        heading = findViewById(R.id.heading);
        // imgNext is bound to the left_cloud view and imgPrevious to right_cloud; both are hidden
        // at once, so this screen shows no paging arrows.
        imgNext = findViewById(R.id.left_cloud);
        imgPrevious = findViewById(R.id.right_cloud);
        imgNext.setVisibility(View.GONE);
        imgPrevious.setVisibility(View.GONE);
        // Uses the app's own Toolbar helper, not the androidx one, with an empty title and the
        // back2_new icon.
        new com.telnero.kalimaduas.utilites.Toolbar("",this,R.drawable.back2_new).initializeView();
        rcyCategoryMenu = findViewById(R.id.menu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ParentGuide.this);
        rcyCategoryMenu.setLayoutManager(layoutManager);
        helper = new DatabaseHelper(ParentGuide.this);
        // Insertion order becomes the list order: the four age groups from 3-4 up to 6-7 years,
        // then the closing note last.
        content=new ArrayList<parent_guide_model>();
        parent_guide_model obj=new parent_guide_model();
        obj.setHading("۳ سے ۴ سال");
        obj.setImg1(R.mipmap.one1);
        obj.setImg2(R.mipmap.one2);
        obj.setContent("بچہ جب  تین سال کا ہوجائے تو اُسے پہلا کلمہ  " +
                "اور چھوٹی چھوٹی دعائیں  یاد کروائیں، جیسے سیٹرھی پرچڑھنے، پانی پینے اور اوپر سےنیچے اترنے کی دعائیں وغیرہ۔");
        obj.setHading_eng("3-4 Years");
        obj.setContent_eng("When a child becomes the age of 3 years, get them memorized the First Kalimah and other short supplications like the supplications of: moving upstairs, moving downstairs and the supplication before drinking water.");
        content.add(obj);
        // A fresh model is created before each entry; refilling the same object would add one
        // shared instance several times, and every row would show the last values set.
        obj=new parent_guide_model();
        obj.setHading("۴ سے ۵ سال");
        obj.setImg1(R.mipmap.two1);
        obj.setImg2(R.mipmap.two2);
        obj.setContent("چار سے پانچ سال کی عمر کےبچوں کو پہلا کلمہ ترجمہ کے ساتھ ، علم میں اضافے کی دعا ، کھانے سے پہلے کی دعا، چھینکنے  کے بعد کی دعا، شکریہ ادا کرنےکا اسلامی طریقہ  اور دوسرا کلمہ زبانی یاد کروائیے۔");
        obj.setHading_eng("4-5 Years");
        obj.setContent_eng("Teach the first Kalimah with translation and supplications of: increasing knowledge, before eating meal, after sneezing, Islamic way of saying thanks and get the second Kalimah memorized to the children aged between 4 to 5 years.");
        content.add(obj);
        obj=new parent_guide_model();
        obj.setHading("۵ سے ۶ سال");
        obj.setImg1(R.mipmap.three1);
        obj.setImg2(R.mipmap.three2);
        obj.setContent("پانچ سے چھ سال کی عمر کے بچوں کو اسلامی \u0627\u0653داب سے متعلق دعائیں جیسے ،  ہاتھ ملاتے وقت کی دعا، کھانا کھانے کے بعد، سونے سے پہلے ، چھینک کے جواب اور دودھ پینے کے بعد کی دعا نیز دوسرا، تیسرا اور چوتھا کلمہ یاد کروائیے۔");
        obj.setHading_eng("5-6 Years");
        obj.setContent_eng("Teach supplications regarding Islamic manners like: supplications of shaking hands, after eating meal, before sleeping, answering to the sneezing person and the supplication of after drinking milk also, get the second, third and fourth Kalimah memorized to the children aged between 5 to 6 years.");
        content.add(obj);
        obj=new parent_guide_model();
        obj.setHading("۶ سے ۷ سال");
        obj.setImg1(R.mipmap.four1);
        obj.setImg2(R.mipmap.four2);
        obj.setContent("چھہ سے سات سال کی عمر کے بچوں  کو مسنون دعائیں  جیسے سونے جاگنے کی دعا،  ملاقات کے وقت کی دعا اور کسی مسلمان کو مسکراتاہوا دیکھ کر پڑھی جانے والی دعا یاد کروانے کے ساتھ ساتھ پانچواں اور چھٹہ کلمہ یاد کروائیے۔");
        obj.setHading_eng("6-7 Years");
        obj.setContent_eng("Teach the fifth and sixth Kalimah to the children of 6 to 7 years and get them memorized the supplications of: sleeping, awakening, meeting with others and supplication to be recited when looking at smiling Muslim.");
        content.add(obj);
        // The fifth entry sets only the two headings; no images or content are set, so those
        // fields keep whatever defaults parent_guide_model gives them.
        obj=new parent_guide_model();
        obj.setHading("اس ایپلی کیشن سے استفادہ حاصل کرتے ہوئے مدنی منوں اور منیوں کو چھ کلمے ترجمے کے ساتھ اور  روز مرہ کی دعائیں یاد کروائیں اور ساتھ میں سنتیں اور \u0627\u0653داب بھی سکھائیے");
        obj.setHading_eng("Making use of this Application, get Madani Munno and Madani Munniyon memorized six Kalimas with translation along with supplications recited daily and also teach them Sunnah and manners.");
        content.add(obj);
        right_cloud=findViewById(R.id.right_cloud_layout);
        left_cloud=findViewById(R.id.left_cloud_layout);
        // The no-argument Handler posts to the Looper of the thread that calls init.
        Handler handler=new Handler();
        // Scheduled once per init, 800 ms later, so resuming the screen does not replay the
        // animation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both cloud layouts get the same RubberBand effect with repeat(1), started in the
                // same run so they move together.
                YoYo.with(Techniques.RubberBand)
                        .repeat(1)

                        .playOn(right_cloud);
                YoYo.with(Techniques.RubberBand)
                        .repeat(1)
                        .playOn(left_cloud);
            }
        },800);

    }

}
