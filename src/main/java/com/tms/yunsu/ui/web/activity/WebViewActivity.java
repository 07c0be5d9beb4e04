/*
 * start puts the URL into the intent under INTENT_URL_KEY. initEventAndData builds a WebView in
 * code, adds it to llWebview, enables JavaScript and DOM storage, and loads that URL.
 * WebChromeClient progress drives the bar. onDestroy detaches and destroys the WebView and then
 * sets the field to null, which is why back handling and destroy both check for null.
 */
package com.tms.yunsu.ui.web.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.web.contract.WebviewContract;
import com.tms.yunsu.ui.web.presenter.WebviewPresenter;

/**
 * Shows one web page, with its load progress in the bar; 关闭 closes, 刷新 reloads, back goes back
 * in the page history first.
 */
public class WebViewActivity extends BaseActivity<WebviewPresenter> implements WebviewContract.View {

    private static final String INTENT_URL_KEY = "intent_url_key";

    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.bar_web)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_close)
    TextView mCloseTv;
    @BindView(R.id.tv_right_word)
    TextView tvRightWord;

    private WebView mWebView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Since the WebView is added in code, onDestroy removes it from llWebview again before
        // destroying it.
        mWebView = new WebView(this);
        llWebview.addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient makes this WebView load the links the user follows itself,
        // instead of handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // For example, progress 40 sets the bar to 40 and keeps it visible; progress 100
                // hides it.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(INTENT_URL_KEY));
    }

    @OnClick({R.id.tv_close, R.id.tv_right_word})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_right_word:
                // The bar is shown right away, so it is visible before the reload's first progress
                // callback arrives.
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.reload();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only when there is none left does the
        // activity close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its parent before destroy(), and the field is then set
            // to null so later calls skip it.
            llWebview.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
