/*
 * Shows one of three kinds of content, chosen by the launching intent's "type" extra: 0 hosts a
 * full web page in an AgentWeb container inside llWeb, 1 renders an HTML string in the plain
 * webView, and 4 downloads a remote PDF and pages through it. While a type-0 page loads, the
 * shared WebViewClient watches every resource request. It records a logo URL and an APK URL, and
 * hands PDF links to ActivityNavigator with type 4. Once an APK URL has been seen, both back paths
 * go through handleBack and show a download-close dialog instead of finishing.
 */
package com.renvotro.loan.ui.mine.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityWebViewBinding;
import com.renvotro.loan.dialog.DownloadCloseDialog;
import com.renvotro.loan.dialog.DownloadDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.core.BasePopupView;
import com.yongxinhua.charlies.R;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import toast.ToastUtils;

import logging.LogUtils;

import com.lxj.xpopup.XPopup;

import pdf.PdfLoader;

import pdfutil.PdfUtils;

import app.common.ActivityNavigator;

import flow.BackDialogs;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> implements PdfLoader.PdfLoadListener{

    /**
     * Read from the intent in initData; for type 1 it holds HTML markup rather than an address.
     */
    public String url;
    public String title = "";
    /**
     * Set to the last requested resource ending in logo.png and handed to DownloadDialog; it stays
     * empty if no such request happens.
     */
    public String logoUrl = "";
    /**
     * Becomes non-empty once any request URL contains ".apk"; from then on handleBack shows the
     * download-close dialog instead of leaving.
     */
    public String apkUrl = "";
    public boolean showBackDialog = false;
    public AgentWeb agentWeb;
    /**
     * Created only for type 4; onPdfLoaded attaches the adapter to it once the download completes.
     */
    public RemotePDFViewPager pdfPager;
    public PDFPagerAdapter pdfAdapter;
    /**
     * Kept so showDownloadDialog can reuse a dialog that is still showing instead of building
     * another.
     */
    public BasePopupView popupView;

    public com.just.agentweb.WebViewClient webViewClient = new WebViewClient() {
        // WebView calls this for each resource request on a background thread, so the dialog is
        // posted with runOnUiThread. The three checks are independent, and the default response is
        // always returned, so the request itself still loads.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            String uri = webResourceRequest.getUrl().toString();
            LogUtils.log("shouldOverrideUrlLoading url=" + uri);
            if (uri.endsWith("logo.png")) {
                logoUrl = uri;
            }
            // Matches ".apk" anywhere in the URL, including query strings, and each matching
            // request posts another promptDownload call.
            if (uri.endsWith(".apk") || uri.contains(".apk")) {
                apkUrl = uri;
                runOnUiThread(()-> promptDownload());
            }
            // Each request whose URL contains ".pdf" starts a new screen with type 4, the value
            // initData maps to the PDF pager, carrying the current title.
            if (!TextUtils.isEmpty(uri) && uri.contains(".pdf")){
                ActivityNavigator.openWebViewWithType(WebViewActivity.this,4,title,uri);
            }
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.log("onReceivedError url="+request.getUrl().toString());
            // getErrorCode and getDescription exist only from API 23.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                LogUtils.log("errorCode ="+error.getErrorCode()+"，errorDescription ="+error.getDescription());
            }
            // Failed images, scripts and other subresources are only logged; only a failed
            // main-frame load is offered to other apps.
            if (!request.isForMainFrame()) {
                return;
            }
            // Any app that handles ACTION_VIEW for this URL may open it; when none exists the
            // exception is caught and only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.log("no activity for url="+request.getUrl().toString());
            }
        }

        private void promptDownload() {
            showDownloadDialog();
        }
    };

    /**
     * A new DownloadDialog, capturing the current title, apkUrl and logoUrl, is built only when
     * none exists or the last one is no longer showing. Back presses and outside taps cannot
     * dismiss it.
     */
    public final void showDownloadDialog() {
        if (popupView==null || !popupView.isShow()){
            popupView = new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new DownloadDialog(this,title,apkUrl,logoUrl));
        }

        popupView.show();
    }

    @Override
    public void onProgress(int progress, int skip) {
    }

    @Override
    public void onFailure(Exception e) {
        // Called by the PDF loader when the download fails; the only feedback is this toast.
        ToastUtils.show("数据加载失败");
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same decision as the title-bar back button.
        handleBack();
    }

    /**
     * Built fresh on each call, unlike the download dialog, and it cannot be dismissed by back or
     * outside taps.
     */
    public final void showDownloadCloseDialog(){
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new DownloadCloseDialog(this,this.title,apkUrl)).show();
    }

    @Override
    public void initView() {
        // May be null when the extra is absent; the isEmpty check below handles that before
        // contains is called.
        title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        binding.titleBar.setBackClickListener(this::onBackClick);
        if (!TextUtils.isEmpty(title)){
            String rightUrl = getIntent().getStringExtra("rightUrl");
            // The transfer button appears only for titles containing 客服, and only when a rightUrl
            // extra is supplied.
            if (title.contains("客服") && !TextUtils.isEmpty(rightUrl)){
                binding.titleBar.setRightTitle("转人工");
                binding.titleBar.setRightClickListener(v -> transferToService(rightUrl,v));
            }
        }
        showBackDialog = getIntent().getBooleanExtra("showBackDialog",false);
    }

    private void transferToService(String rightUrl,View v) {
        ActivityNavigator.openWebView(this,"人工客服",rightUrl);
        // Finishing here means back from the new screen skips this one.
        finish();
    }

    private void onBackClick(View v){
        handleBack();
    }

    @Override
    public void onDestroy() {
        // agentWeb stays null for types 1 and 4, or when the URL was empty.
        if (agentWeb!=null){
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        // pdfAdapter is null unless a PDF finished loading; it is closed only after the base
        // teardown.
        if (pdfAdapter!=null){
            pdfAdapter.close();
        }
    }

    /**
     * Priority: a seen APK URL wins, then the showBackDialog extra, and only otherwise does the
     * screen finish.
     */
    public final void handleBack(){
        if (!TextUtils.isEmpty(apkUrl)){
            showDownloadCloseDialog();
        } else if (showBackDialog) {
            BackDialogs.showWebRetain(this);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // The type extra is read in each branch with default 0, so a missing extra loads a web
        // page. Any value other than 0, 1 or 4 changes no view and loads nothing.
        if (getIntent().getIntExtra("type",0) == 0) {
            binding.webView.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.GONE);
            binding.llWeb.setVisibility(View.VISIBLE);
            loadWebUrl(this.url);
        } else if (getIntent().getIntExtra("type",0) == 1) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
            binding.llWeb.setVisibility(View.GONE);
            loadHtml(url);
        }else if (getIntent().getIntExtra("type",0) == 4){
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.llWeb.setVisibility(View.GONE);
            // Passing this as the listener makes onPdfLoaded or onFailure the next step.
            pdfPager = new RemotePDFViewPager(this,url,this);
        }
    }

    public final void loadHtml(String html) {
        // Empty input leaves the webView blank with no message, unlike loadWebUrl.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Loads the markup itself as the page content rather than fetching an address.
        binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
    }

    public final void loadWebUrl(String url) {
        // An empty or null URL shows a toast and returns before agentWeb is created.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("url链接为null");
            return;
        }
        // -1 is MATCH_PARENT, so the AgentWeb view fills llWeb with a progress indicator in
        // color2785FF. The shared webViewClient is attached only here, so request watching applies
        // only to type 0.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color2785FF))
                .setWebViewClient(webViewClient)
                .setPermissionInterceptor((url1, permissions, action) -> {
                    return true;
                })
                .createAgentWeb()
                .ready()
                .go(url);
        // A wide viewport with overview mode scales pages to the screen width.
        WebSettings settings = agentWeb.getAgentWebSettings().getWebSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void onPdfLoaded(String url, String filePath) {
        // The adapter gets the file name extracted from the URL, not the filePath argument.
        // setContentView then replaces the whole bound layout, title bar included, with the pager.
        pdfAdapter = new PDFPagerAdapter(this, PdfUtils.extractFileName(url));
        pdfPager.setAdapter(pdfAdapter);
        setContentView(pdfPager);
    }
}
