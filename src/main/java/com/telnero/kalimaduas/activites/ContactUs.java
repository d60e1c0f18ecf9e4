/*
 * Contact screen built on KidsApp, offering a menu, app sharing, a website link and a support
 * email. init binds the views, hides three menu entries and wires every click handler. onResume
 * runs on each return to the screen: it re-enables the website and support buttons, closes the
 * menu, sets Splash.share back to true and fills in English or Urdu text by locale. The website
 * and support buttons disable themselves on tap, and the share entry clears Splash.share. Because
 * onResume restores both, each one can open only one external screen until the user comes back.
 */
package com.telnero.kalimaduas.activites;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

public class ContactUs extends KidsApp {
	
	ImageView close_menu;
	RelativeLayout menu_visible;
	LinearLayout homelayout,settinglayout,
	sharelayout,parent_guide,livechat_ic,info;
	TextView listheader;
	TextView text1,text2;
	ImageView backbtn,munubtn;
	Button support,web;
	TextView heading_rabta;

    @Override
    protected void onResume() {
        super.onResume();

        // Re-arms the share entry, which clears this static flag on its first tap.
        Splash.share = true;
    	web.setEnabled(true);
    	support.setEnabled(true);
        menu_visible.setVisibility(View.GONE);
    	
    	 // Only locale 0 gets the English text. Any other value takes the Urdu branch, with the
    	 // Urdu font, a header size of 30 and body text size 25.
    	 if(Utils.getLocaleSelection(this)==0)
    		{    		
    			listheader.setTextSize(20);
    			listheader.setText("Contact Us");

                heading_rabta.setText("Contact Us");

    			text1.setText("Visit our website for live updates and more.");
    			
    			text2.setText("Email us for any queries, suggestions, feedback, complain about services");
    			
    		}	
    	 else
    	 {
    		 	listheader.setTextSize(30);
	     		listheader.setText("ہم سے رابطہ کریں");
	     		listheader.setTypeface(TypeFace.get(getApplicationContext(), Constant.fonturdu));


                heading_rabta.setText("ہم سے رابطہ کریں");
                heading_rabta.setTypeface(TypeFace.get(getApplicationContext(), Constant.fonturdu));
	     		
	     		text1.setText("براہ راست اپ ڈیٹس اورمزید معلومات کے لیے ہماری ویب سائٹ کو وِزٹ کریں");
	 			text1.setTypeface(TypeFace.get(getApplicationContext(), Constant.fonturdu));
	 			
	 			text2.setText("کسی بھی حوالے سےکوئی بھی سوال،تجویز،فیڈ بیک یا پھر کوئی بھی شکایت ہو  اس ای میل ایڈریس پر بھیج دیجئے");
	 			text2.setTypeface(TypeFace.get(getApplicationContext(), Constant.fonturdu));
	 			
	 			text1.setTextSize(25);
	 			text2.setTextSize(25);
    	 }
    }
	
	@Override
	public void onBackPressed() {
		// If the default back handling throws, the activity finishes and starts MainCateoryPage. Both
		// branches below start it the same way.
		try {
			super.onBackPressed();
		} catch (Exception e) {
			toast("Contact us exception");
			finish();
			
			boolean isActive = Utils.isActivityRunning(this, MainCateoryPage.class);
			 
			if(!isActive)
			{
				Intent mainintent=new Intent(this,MainCateoryPage.class);
				startActivity(mainintent);
			}
			else
			{
			Intent i = new Intent(this,MainCateoryPage.class);
			startActivity(i);
			}
		}
	}

	@Override
	public void init() {
		super.init();
		
		// All views are bound here. The handlers below and onResume use these fields.
		homelayout=(LinearLayout)findViewById(R.id.homelayout);
		settinglayout=(LinearLayout)findViewById(R.id.settinglayout);
		sharelayout=(LinearLayout)findViewById(R.id.sharelayout);
		parent_guide=(LinearLayout)findViewById(R.id.parent_guide);
	    livechat_ic=(LinearLayout)findViewById(R.id.livechat_ic);
		info=(LinearLayout)findViewById(R.id.info);
		
		heading_rabta=(TextView)findViewById(R.id.heading_rabta);
		
		text1=(TextView)findViewById(R.id.text1);
		text2=(TextView)findViewById(R.id.text2);
		web=(Button)findViewById(R.id.web);
		listheader=(TextView)findViewById(R.id.listheader);
		support=(Button)findViewById(R.id.support);
		menu_visible=(RelativeLayout)findViewById(R.id.menu_visible);
		munubtn=(ImageView)findViewById(R.id.munubtn);
		close_menu=(ImageView)findViewById(R.id.close_menu);
		backbtn=(ImageView)findViewById(R.id.backbtn);

		
		// These three entries are hidden, so their click handlers below fire only if the entries
		// are made visible again.
		livechat_ic.setVisibility(View.GONE);
		parent_guide.setVisibility(	View.GONE);
		info.setVisibility(View.GONE);
		
		// Tapping the blurred background behind the menu closes it, the same as the close icon but
		// with a sound.
		TextView v1 = (TextView) findViewById(R.id.blurbg);
		v1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play();
				menu_visible.setVisibility(View.GONE);
				
			}
		});
		
		munubtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play();
				menu_visible.setVisibility(View.VISIBLE);
				
				// The menu bar bounces in once (repeat 0) over 500 ms each time the menu opens.
				YoYo.with(Techniques.BounceInDown)
				 .duration(500)
				 .repeat(0)
				 .playOn(findViewById(R.id.menubar));
			}
		});
		
		close_menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				menu_visible.setVisibility(View.GONE);
				
			}
		});
		
		backbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		
		parent_guide.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play();
				gotoActivity(ParentGuide.class);
			}
		});
		
		info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				play();
				gotoActivity(Feedback.class);
			}
		});
		
		settinglayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play();
				gotoActivity(Settings.class);
			}
		});
		
		sharelayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag is cleared on the first tap, so further taps do nothing until onResume
				// sets it back. This stops several share choosers from stacking up.
				if(Splash.share)
				{
					Splash.share = false;
					
				play();
				String app_url = getPackageName();				 
				Intent shareIntent = new Intent();
		        shareIntent.setAction(Intent.ACTION_SEND);
		        // The store link is built from this app's package name.
		        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + app_url);
		        shareIntent.setType("text/plain");
		        startActivity(Intent.createChooser(shareIntent,"Share App"));
				}
			}
		});

		
		homelayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				play();
				// FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an existing MainCateoryPage and
				// removes the activities above it, instead of stacking a new copy.
				finished();
				Intent i=new Intent(getApplicationContext(),MainCateoryPage.class);
				 i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				 startActivity(i);
			}
		});
		
		web.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Disabled before the browser opens. onResume turns it back on when the user
				// returns.
				web.setEnabled(false);
				
				if(Utils.getEnable_sound(getApplicationContext()).equals("true"))
				{
					play();
				}
				Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.app-maker.example/"));
				startActivity(i);
			}
		});
		
		support.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				support.setEnabled(false);
				
				if(Utils.getEnable_sound(getApplicationContext()).equals("true"))
				{
					play();
				}
									
				// Only the recipient address is filled in. Subject and body are left to the mail
				// app.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_EMAIL,
		                new String[] { "support@app-maker.example" });               
				startActivity(Intent.createChooser(sendIntent, "Send mail..."));
			}
		});

	} 

	/**
	 * Plays the click sound only when the stored sound setting is exactly the string "true".
	 */
	public void play()
	{
		if(Utils.getEnable_sound(getApplicationContext()).equals("true"))
		{
			playSound();
		}
	}
	/**
	 * Returns the same layout whatever mode is passed.
	 */
	@Override
	public int getLayout(int mode) {

		return R.layout.contactus;
	}

}
