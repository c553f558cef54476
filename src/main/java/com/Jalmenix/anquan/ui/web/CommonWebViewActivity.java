/*
 * Sets the toolbar from the title extra, then loads the url extra in web_view with JavaScript
 * enabled.
 */
package com.Jalmenix.anquan.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;

/** A web page: extras "url" (loaded in the page's own WebView) and "title". */
public class CommonWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        setToolbar(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
