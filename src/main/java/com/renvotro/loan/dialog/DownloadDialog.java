/*
 * Downloads a file from url with the DownloadImpl library and shows its progress in a bottom
 * sheet, starting one second after the sheet is created. Two panels share the sheet:
 * llPanelDownload with the progress bar, and llBackState shown after the user cancels. Close
 * cancels the download and switches to the back panel, while restart from there switches back and
 * enqueues again. The browser button cancels and opens url outside the app. The sheet closes
 * itself at 100% progress or on a result without error.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.ImageLoader;
import logging.LogUtils;
import flow.BackDialogs;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.renvotro.loan.databinding.DialogDownloadsBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.yongxinhua.charlies.R;

import java.io.File;

public class DownloadDialog extends BottomPopupView {

    public DialogDownloadsBinding binding;

    public Context context;
    public String logoUrl;
    public String appName;
    public String url;

    public DownloadDialog(@NonNull Context context, String appName, String url, String logoUrl) {
        super(context);
        this.context = context;
        this.appName = appName;
        this.url = url;
        this.logoUrl = logoUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_downloads;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogDownloadsBinding.bind(getPopupImplView());
        ImageLoader.loadRoundedImage(context, logoUrl, binding.ivLogo, 10);
        binding.tvName.setText(appName);

        // The first download starts 1000 ms after onCreate, posted to the current thread's looper.
        new Handler().postDelayed(() -> retryDownload(), 1000L);

        binding.ivClose.setOnClickListener(view -> onCancelClick(view));
        binding.tvRestart.setOnClickListener(view -> onRestartClick(view));
        binding.tvBrowser.setOnClickListener(view -> onBrowserClick(view));
        binding.ivClose2.setOnClickListener(view -> onCloseBackClick(view));
        binding.tvReturn.setOnClickListener(view -> onReturnClick(view));
        binding.tvRestart2.setOnClickListener(view -> onRestartFromBackClick(view));
    }

    /**
     * 点击返回
     */
    private void onReturnClick(View view) {
        // Dismisses, shows the download-back dialog, and one second later resets this sheet to its
        // download panel.
        dismiss();
        BackDialogs.showDownloadBack(context);
        scheduleShowPanel();
    }

    /**
     * 点击关闭
     */
    private void onCloseBackClick(View view) {
        // Same steps as onReturnClick, triggered from the back panel's close icon.
        dismiss();
        BackDialogs.showDownloadBack(context);
        scheduleShowPanel();
    }

    /**
     * 点击浏览器
     */
    private void onBrowserClick(View view) {
        // 取消下载
        DownloadImpl.getInstance(context).cancel(url);

        // 打开地址
        Uri uri = Uri.parse(url);
        // The url that was being downloaded is opened outside the app; the sheet itself stays
        // open.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 重新显示下载面板并开始下载
     */
    private void onRestartFromBackClick(View view) {
        binding.llPanelDownload.setVisibility(View.VISIBLE);
        binding.llBackState.setVisibility(View.GONE);
        startDownload();
    }

    /**
     * 重新下载安装
     */
    private void onRestartClick(View view) {
        // Enqueues the same url again; each call to startDownload starts a new enqueue.
        startDownload();
    }

    /**
     * 开始下载
     */
    private void retryDownload() {
        // Runs from the one-second delay posted in onCreate.
        startDownload();
    }

    /**
     * 关闭按钮
     */
    private void onCancelClick(View view) {
        // 取消下载
        DownloadImpl.getInstance(context).cancel(url);

        // The download is cancelled but the sheet stays, switched from the progress panel to the
        // back panel.
        binding.llPanelDownload.setVisibility(View.GONE);
        binding.llBackState.setVisibility(View.VISIBLE);
    }

    /**
     * Enqueues url on DownloadImpl with setEnableIndicator(true), autoOpenIgnoreMD5 and
     * quickProgress, and updates the progress views from its callbacks.
     */
    public final void startDownload() {

        DownloadImpl.getInstance(context)
                .url(url)
                .setEnableIndicator(true)
                .autoOpenIgnoreMD5()
                .quickProgress()
                .enqueue(new DownloadListenerAdapter() {

                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @DownloadingListener.MainThread
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        // With an unknown or zero total length no percentage is computed and the
                        // views keep their last value.
                        if (length <= 0) {
                            super.onProgress(url, downloaded, length, usedTime);
                            return;
                        }
                        // The percentage is a float ratio truncated to int; for example 512 of
                        // 2048 bytes gives 0.25 * 100 = 25.
                        int mProgress = (int) (downloaded * 1.0F / length * 100);
                        LogUtils.debug("progress:" + mProgress + " url:" + url);
                        binding.progressBar.setProgress(mProgress);
                        binding.tvProgress.setText(mProgress + "%");
                        // Reaching 100% closes the sheet without waiting for onResult.
                        if (mProgress == 100) {
                            dismiss();
                        }
                        super.onProgress(url, downloaded, length, usedTime);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        LogUtils.debug(" path:" + path + " url:" + url + " length:" + new File(path.getPath()).length());
                        // Only a result without error dismisses; after a failure the sheet stays
                        // so restart or browser can still be used.
                        if (throwable == null) {
                            dismiss();
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }

    /**
     * 1秒后显示下载面板
     */
    public final void scheduleShowPanel() {
        // The panel switch is posted 1000 ms later on the current thread's looper.
        new Handler().postDelayed(() -> showDownloadPanel(), 1000L);
    }

    /**
     * Reverse of the switch in onCancelClick: progress panel visible, back panel gone.
     */
    private void showDownloadPanel() {
        binding.llPanelDownload.setVisibility(View.VISIBLE);
        binding.llBackState.setVisibility(View.GONE);
    }

}
