/*
 * Generic web page screen: the static helpers route to it with only a URL, and onCreate loads that
 * URL with JavaScript on, naming the title bar after each loaded page. Back steps through the page
 * history unless H5_DIRECT_FINISH is set or there is no history.
 */
package com.calrilin.company.module.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.R;
import com.calrilin.company.api.H5Api;
import com.calrilin.company.base.BaseActivity;

import butterknife.BindView;

/**
 * 网页：协议、客服、律师咨询、轮播图详情等 H5 页面
 */
@Route(path = "/main/webView")
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Left non-private so ARouter can assign it directly.
     */
    @Autowired
    String H5_URL;
    @Autowired
    boolean H5_DIRECT_FINISH;
    @Autowired
    boolean isFullScreenPlayVideo;

    public static void toUrl(String url) {
        // Only H5_URL is sent, so pages opened through these helpers keep both flags false.
        ARouter.getInstance().build("/main/webView").withString("H5_URL", url).navigation();
    }

    /**
     * 协议 type：1服务协议 2隐私条款 3其它协议
     */
    public static void toProtocol(String type) {
        // The type is appended to the base URL as it is; type "2" gives URL_REGISTER_AGREEMENT
        // followed by "2".
        toUrl(H5Api.URL_REGISTER_AGREEMENT + type);
    }

    public static void toChat() {
        toUrl(H5Api.URL_CHAT);
    }

    public static void toLawyerChat() {
        toUrl(H5Api.URL_LAWYER);
    }

    public static void toBannerDetail(String path) {
        toUrl(path);
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBarBgColor(R.color.white);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page finishes loading, so in-page navigation renames the title
                // too.
                titleManager.buildTitleBar(view.getTitle());
            }
        });
        webView.loadUrl(H5_URL);
    }

    @Override
    public void onBackPressed() {
        if (!H5_DIRECT_FINISH && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
