package com.dortenor.apprendre.rediger.francais.grammaire.conjugaison.lexique.apprends_a_rediger;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one lesson: the pdf.js viewer page that url names, in a WebView.
 */
public class MyActivity extends AppCompatActivity {

    /** Set by MainActivity before it opens this activity. */
    public static String url;
    public static int isActiveAds4 = 0;
    /** One minute of reading; at its end the next lesson comes after an interstitial. */
    public static CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The viewer page reads the PDF beside it through file:// URLs.
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        setContentView(webView);
        webView.loadUrl(url);

        MainActivity.counter++;
        // The minute runs from the latest lesson opened.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60000, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                MainActivity.isActiveAds2 = 2;
            }
        }.start();
    }
}
