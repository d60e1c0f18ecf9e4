/*
 * About screen built on KidsApp. It shows a locale-specific image, hides the two cloud arrows and
 * uses a custom Toolbar with a back icon. onResume sets Splash.share back to true and chooses the
 * image each time the screen returns. onBackPressed falls back to starting MainCateoryPage if the
 * default back handling throws.
 */
package com.telnero.kalimaduas.activites;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.utilites.Toolbar;
import com.telnero.kalimaduas.utilites.Utils;

public class Feedback extends  KidsApp {
	 ImageView imgPrevious,imgNext;
	WebView about;
	ImageView about_di;

	@Override
	protected void onResume() {
		super.onResume();
		
		Splash.share = true;
		int locale=Utils.getLocaleSelection(this);

		// Looked up on each resume, so a locale change made on another screen shows when the user
		// returns.
		about_di=(ImageView)findViewById(R.id.about_di);
		
		// Only value 1 selects the Urdu image, and every other value shows English. ContactUs
		// instead treats only 0 as English.
		if(locale==1)
			about_di.setImageResource(R.drawable.aboutdi_urdu);
		else 
			about_di.setImageResource(R.drawable.aboutdi_eng);


		 
	}


	 
	 @Override
		public void init()
	 {
		super.init();
		
		// imgNext is bound to left_cloud and imgPrevious to right_cloud, and both are hidden.
		imgNext = (ImageView) findViewById(R.id.left_cloud);
		imgPrevious= (ImageView) findViewById(R.id.right_cloud);
		imgNext.setVisibility(View.GONE);
		imgPrevious.setVisibility(View.GONE);
		
		Toolbar tool = new Toolbar("",this,R.drawable.back2_new);
		tool.initializeView();
		
	}
	 
	 @Override
	public void onBackPressed() {
		 // Same fallback as the other screens: if default back handling throws, finish and start
		 // MainCateoryPage.
		 try {
			super.onBackPressed();
		} catch (Exception e) {
			toast("Feed back exception");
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
		/**
		 * Plays the click sound only when the stored sound setting equals "true".
		 */
		public void play()
		{
			if(Utils.getEnable_sound(getApplicationContext()).equals("true"))
			{
				playSound();
			}
		}
	
	
	
	@Override
	public int getLayout(int mode) {
		
		return R.layout.feedback;
	}
	 
	
}
