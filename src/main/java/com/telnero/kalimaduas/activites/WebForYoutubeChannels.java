/*
 * Opens the web page named by the intent's "url" extra in a WebView with JavaScript on and keeps
 * every link inside that view. MyClient shows a progress dialog while each page loads and
 * dismisses it when loading ends, and the back key steps back through the WebView's history before
 * leaving the activity. MyWebClient handles full-screen video by adding the video view to the
 * window's decor view. It saves the system UI flags and orientation first and restores them when
 * the video view is hidden.
 */
package com.telnero.kalimaduas.activites;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.kalimaduas.R;

public class WebForYoutubeChannels extends AppCompatActivity {

    ProgressDialog pg;
    WebView web;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_youtube_channel);
        web = (WebView) findViewById(R.id.web);
        pg = new ProgressDialog(this);
        pg.setMessage(" Loading \n Please wait...");


        WebSettings ws = web.getSettings();
        ws.setJavaScriptEnabled(true);

        web.setWebViewClient(new MyClient());

        web.setWebChromeClient(new MyWebClient());

        //Draw scrollbars over the content at the view's edge
        web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);



        //Fit the page to the screen width

        ws.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms the page out so its full width fits the
        // screen.
        ws.setLoadWithOverviewMode(true);


        web.loadUrl(getIntent().getStringExtra("url"));

    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the window is destroyed keeps it from outliving the
        // activity's window.
        pg.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (web.canGoBack()){
            web.goBack();
        }else{
            super.onBackPressed();
        }
    }

    private class MyClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link in this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            // show() is wrapped because it can throw if the activity's window is no longer valid
            // when a page starts.
            try {
                pg.show();
            }catch (Exception e){

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            try {
                if (pg.isShowing())
                    pg.dismiss();
            }catch (Exception e){

            }

        }
    }

    private class MyWebClient extends WebChromeClient {
        protected FrameLayout mFullscreenContainer;
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        public MyWebClient() {

        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // The bitmap shown in the video frame before playback starts.
            return BitmapFactory.decodeResource(WebForYoutubeChannels.this.getApplicationContext().getResources(), R.drawable.placeholder);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            WebForYoutubeChannels.this.setRequestedOrientation(this.mOriginalOrientation);
            // Tells the WebView the custom view is gone, then drops the callback so the next show
            // starts clean.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second show request while a video view is up hides the current one instead.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The UI flags and orientation saved here are what onHideCustomView restores.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = WebForYoutubeChannels.this.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Hides the status and navigation bars with immersive mode so the video fills the
            // screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
