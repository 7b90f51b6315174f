/*
 * Shows one agreement document in one of three ways, chosen by type: inline HTML text in a
 * WebView, a web page in an AgentWeb view, or a remote PDF in a pager. newInstance sets url, type
 * and userInfo, and initView reads them to pick the view, so they must be set before the view is
 * built. For PDFs the fragment passes itself to the pager as the load listener. onPdfLoaded then
 * builds the adapter and attaches the pager, and onDestroy closes that adapter.
 */
package com.renvotro.loan.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.renvotro.loan.base.BaseFragment;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.FragmentAgreementBinding;
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;

import app.common.MaskUtils;
import app.common.PreferenceUtils;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import toast.ToastUtils;

import java.util.Calendar;
import java.util.TimeZone;

import logging.LogUtils;

import pdf.PdfLoader;

import pdfutil.PdfUtils;

/**
 * 协议 fragment
 */
public class AgreementFragment extends BaseFragment<FragmentAgreementBinding, BaseViewModel> implements  PdfLoader.PdfLoadListener {
    /**
     * Holds a web or PDF address for the "html" and "pdf" types. For "wenben" it holds the raw
     * HTML text itself, which setupWebView loads as data.
     */
    public String url;
    /**
     * Selects the display mode and must be non-null, because the switch in initView and the equals
     * checks in onPdfLoaded both throw NullPointerException on null.
     */
    public String type;
    public RemotePDFViewPager pdfViewPager;
    public PDFPagerAdapter pdfAdapter;
    public String htmlContent;
    public IdCardOcrBean userInfo;

    public static AgreementFragment newInstance(String url, String type, IdCardOcrBean ocr) {
        AgreementFragment fragment = new AgreementFragment();
        fragment.url = url;
        fragment.type = type;
        fragment.userInfo = ocr;
        return fragment;
    }

    @Override
    public void onPdfLoaded(String url, String filePath) {
        // Only the PDF-showing types attach the adapter. The adapter is built from the file name
        // taken from the URL, not from the filePath argument.
        if (type.equals("pdf") || type.equals("html")) {
            pdfAdapter = new PDFPagerAdapter(getActivity(), PdfUtils.extractFileName(url));
            pdfViewPager.setAdapter(pdfAdapter);
            showPdfView();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ToastUtils.show("数据加载失败");
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        immersionBar.statusBarColor(R.color.white).init();
        // An "html" url that contains ".pdf" anywhere goes to the PDF viewer, e.g. a link ending
        // in "terms.pdf". An unknown type leaves all three containers with the visibility the
        // layout gives them.
        switch (type) {
            case "wenben": {
                setupWebView();
                binding.webView.setVisibility(View.VISIBLE);
                binding.llWeb.setVisibility(View.GONE);
                binding.remotePdfRoot.setVisibility(View.GONE);
                break;
            }
            case "html": {
                if (url.contains(".pdf")) {
                    pdfViewPager = new RemotePDFViewPager(getActivity(), url, this);
                    binding.remotePdfRoot.setVisibility(View.VISIBLE);
                    binding.llWeb.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.GONE);
                } else {
                    setupAgentWeb();
                    binding.remotePdfRoot.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.GONE);
                    binding.llWeb.setVisibility(View.VISIBLE);
                }

                break;
            }
            case "pdf": {
                pdfViewPager = new RemotePDFViewPager(getActivity(), url, this);
                binding.remotePdfRoot.setVisibility(View.VISIBLE);
                binding.llWeb.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }


    public final void setupWebView() {
        // 启用JavaScript
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //设置是否可以缩放
        binding.webView.getSettings().setBuiltInZoomControls(true);
        //隐藏缩放按钮
        binding.webView.getSettings().setDisplayZoomControls(false);
        //去除滚动条
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 设置默认字符编码为UTF-8
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 启用图片加载
        binding.webView.getSettings().setBlockNetworkImage(false);
        // 允许混合内容（HTTP和HTTPS）
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With OCR data the template placeholders are filled. Without it the text is shown
        // unchanged, placeholders included.
        if (userInfo != null) {
            LogUtils.debug(userInfo.toString());
            Calendar calendar = Calendar.getInstance();
            // The date is taken in GMT+8 and inserted without zero padding. For 5 March,
            // Calendar.MONTH is 2, plus 1 gives {month}=3, and {day}=5.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，所以要加1
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            int putAwayKey = PreferenceUtils.getDefaultInt(PreferenceUtils.putAwayKey, 0);
            htmlContent = url.replace("{year}", year + "")
                    .replace("{month}", month + "")
                    .replace("{day}", day + "");
            // Each user placeholder is replaced only when its OCR field is non-empty; otherwise
            // the literal {userName} or {userIdCard} stays in the page.
            if (!TextUtils.isEmpty(userInfo.getName()))
                htmlContent = htmlContent.replace("{userName}", MaskUtils.maskKeepFirstAndLast(userInfo.getName()));
            if (!TextUtils.isEmpty(userInfo.getIdCardNum()))
                htmlContent = htmlContent.replace("{userIdCard}", MaskUtils.maskBankCard(userInfo.getIdCardNum()));

            binding.webView.loadDataWithBaseURL("", htmlContent, "text/html", "utf-8", null);
        } else {
            binding.webView.loadDataWithBaseURL("", url, "text/html", "utf-8", null);
        }
    }

    public final void setupAgentWeb() {
        // -1 is MATCH_PARENT for both sizes, so the AgentWeb view fills llWeb, and loading of url
        // starts at once.
        AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }


    public final void showPdfView() {
        // Clearing the container first keeps a repeated load from stacking a second pager on top
        // of the first.
        binding.remotePdfRoot.removeAllViewsInLayout();
        binding.remotePdfRoot.addView(pdfViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        // The adapter only exists after a PDF load has finished, hence the null check. It is
        // closed and the reference dropped before super.onDestroy.
        if (pdfAdapter != null) {
            pdfAdapter.close();
            pdfAdapter = null;
        }
        super.onDestroy();
    }

}
