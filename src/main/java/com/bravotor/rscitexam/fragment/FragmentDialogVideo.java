package com.bravotor.rscitexam.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bravotor.rscitexam.R;

/**
 * Shown as a dialog; plays the YouTube video named by the "VideoId" extra from its embed page.
 */
public class FragmentDialogVideo extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dialog_video);
        webView = findViewById(R.id.webViewVideo);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("VideoId"));
    }

    @Override
    protected void onDestroy() {
        // Stops the playback with the dialog.
        webView.destroy();
        super.onDestroy();
    }
}
