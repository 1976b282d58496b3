/*
 * Shows the page named by the "URL" extra in a WebView with JavaScript and zoom enabled. On the
 * first open in the process, it applies the app language to the application resources, then
 * finishes and restarts itself with the same URL. The static isFirstTimeOpen flag makes every
 * later open load the page directly. A HUD shows while loading until the inner client reports a
 * finished page, and back steps through WebView history before closing.
 */
package com.ralrilor.spotappuser;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.common.common;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Locale;

public class WebViewActivity extends AppCompatActivity {
    private KProgressHUD hud;
    private String webViewUrl;
    private WebView webView;
    /**
     * Static, so it lasts for the whole process across instances; nothing here sets it back to
     * false.
     */
    private static boolean isFirstTimeOpen = false;

    /**
     * Returns early when lang is empty or is already the current language. "en" becomes
     * Locale("en", "US") and any other code becomes a language-only Locale. The result becomes the
     * JVM default and is written into the given context's resources.
     */
    public static void setLocale(Context context, String lang) {
        Locale myLocale;
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        if ("".equals(lang) || conf.locale.getLanguage().equals(lang))
            return;
        if (lang.equals("en")) {
            myLocale = new Locale(lang, "US");
        } else {
            myLocale = new Locale(lang);
        }
        conf.locale = myLocale;
        Locale.setDefault(myLocale);
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManger.updateResources(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setStatusBarGradiant(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The URL must be read before setToUpDateResources, because the restart intent re-sends
        // it.
        getDataFromIntent();
        setToUpDateResources();
        webView = findViewById(R.id.webView1);

    }

    private void initView() {
        webView = findViewById(R.id.webView1);
    }

    //to update resources depend on selected lang immediately when update page load.
    private void setToUpDateResources() {
        if (!isFirstTimeOpen) {

                updateResources();
                isFirstTimeOpen = true;
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", webViewUrl);
                // The restarted copy finds the flag set and takes the else branch, loading the
                // same URL under the updated locale.
                finish();
                startActivity(intent);

        } else {
            initView();
            progress();
            setWebView(webViewUrl, webView);
        }
    }


    /**
     * The HUD is created and shown only here, so it exists only on the branch that loads a page.
     * webViewClient dismisses it each time a page finishes.
     */
    private void progress() {
        hud = KProgressHUD.create(WebViewActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setDetailsLabel(getString(R.string.loading))
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .setMaxProgress(100)
                .show();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        webViewUrl = intent.getStringExtra("URL");
    }

    private void setWebView(String url, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new webViewClient());
        webView.setInitialScale(1);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(url);

    }

    private void updateResources() {
        if (common.Language_ID.equals(common.Language_AR_ID)) {
            setLocale(getApplicationContext(), "ar");
        } else if (common.Language_ID.equals(common.Language_EN_ID)) {
            setLocale(getApplicationContext(), "en");
        }
    }

    public class webViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hud.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
        }
    }
}
