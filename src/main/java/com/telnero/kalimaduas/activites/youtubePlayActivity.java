/*
 * Shows the video URL passed in the "link" extra by wrapping it in an iframe of a small HTML page
 * and loading that page into a WebView with JavaScript on. HelpClient decides which link clicks
 * stay in the view.
 */
package com.telnero.kalimaduas.activites;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnero.kalimaduas.R;

public class youtubePlayActivity extends AppCompatActivity{

    String link;
    WebView playyoutube;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtubeactivity_layout);

        playyoutube=(WebView)findViewById(R.id.playyoutube);
        link=getIntent().getStringExtra("link");

        // For a link value such as an embed URL, the iframe uses it as src at full width and
        // height, with fullscreen allowed.
        String video = "<html><body><br><iframe width=\"100%\" height=\"100%\" src=\"" +link+"\" frameborder=\"0\" allowfullscreen></iframe></body></html>";

        playyoutube.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                return false;
            }
        });

        WebSettings webSettings = playyoutube.getSettings();
        // The client set here replaces the one set just above.
        playyoutube.setWebViewClient(new HelpClient());
        webSettings.setJavaScriptEnabled(true);


        // The page is loaded from the string itself, not from a URL.
        playyoutube.loadData(video, "text/html", "utf-8");



    }




    private class HelpClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);

            // Returning true stops the WebView from loading the URL. Only URLs whose host contains
            // "watch" load in place; a URL with no host, such as a mail link, does not.
            return uri.getHost() == null || !uri.getHost().contains("watch");


        }
    }

}
