/*
 * Announces a new version in a centered popup, showing its number and description and offering an
 * update. A force flag of 1 hides the "not now" button. A variant check decides whether the update
 * button only tells the user to go to an app market or downloads the file itself. The in-app path
 * requests a storage permission, swaps the buttons for a progress bar once it is granted, and
 * enqueues a download of the version's file URL. The popup closes when progress reaches 100. "Not
 * now" saves today's date in preferences before closing.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.renvotro.loan.databinding.DialogUpdateBinding;
import com.renvotro.loan.ui.mine.bean.VersionInfo;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

import app.common.DateUtils2;
import app.common.PreferenceUtils;

import flow.NextStepRouter;

import toast.ToastUtils;

import java.io.File;
import java.util.List;

import permission.PermissionRequester;

import logging.LogUtils;

/**
 * 版本更新提示。
 */
public class UpdateDialog extends CenterPopupView {
    public String fileUrl;
    public VersionInfo versionInfo;
    public Context context;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    public UpdateDialog(@NonNull Context context, VersionInfo versionInfo) {
        super(context);
        this.context = context;
        this.versionInfo = versionInfo;
        // versionInfo must be non-null. Its file URL is captured once here and used later by
        // startDownload.
        this.fileUrl = versionInfo.getFileUrl();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        DialogUpdateBinding binding = DialogUpdateBinding.bind(getPopupImplView());
        binding.tvVersion.setText("发现新版(V" + versionInfo.getVersionNum() + ")");
        binding.tvContent.setText(versionInfo.getVersionDesc());
        // Only the value 1 counts as forced. Any other value shows the "not now" button and hides
        // the stub view.
        if (versionInfo.getForceUpdate() == 1) {
            binding.tvNotUpdate.setVisibility(View.GONE);
            binding.stubView.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotUpdate.setVisibility(View.VISIBLE);
            binding.stubView.setVisibility(View.GONE);
        }
        // The same variant check is repeated in onUpdateClick, so the button's label and its
        // action always agree.
        if (NextStepRouter.isVariantAny()) {
            binding.tvUpdate.setText("前往应用市场更新");
        } else {
            binding.tvUpdate.setText("立即更新");
        }
        binding.tvUpdate.setOnClickListener(view -> onUpdateClick(binding, view));
        binding.tvNotUpdate.setOnClickListener(this::onNotUpdateClick);
    }

    private void onUpdateClick(DialogUpdateBinding binding, View view) {
        if (NextStepRouter.isVariantAny()) {
            ToastUtils.show("请前往应用市场进行更新");
            // In the market variant the popup closes only when the force flag is exactly 0, so for
            // a forced update it stays open after the toast.
            if (versionInfo.getForceUpdate() == 0) {
                dismiss();
            }
        } else {
            PermissionRequester.with(context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request((permissions, allGranted) -> showDownloadingUi(binding, permissions, allGranted));
        }
    }

    private void onNotUpdateClick(View v) {
        // Saves today's date under the update-click key, then closes.
        String today = DateUtils2.today();
        PreferenceUtils.saveStringToDefault(PreferenceUtils.timeUpdateClickNextKey, today);
        dismiss();
    }

    private void showDownloadingUi(DialogUpdateBinding binding, List<String> perms, boolean allGranted) {
        // If any permission is denied, nothing changes and the buttons stay visible, so update can
        // be tapped again.
        if (allGranted) {
            // 隐藏前两个按钮，显示进度条
            binding.tvUpdate.setVisibility(View.GONE);
            binding.tvNotUpdate.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            startDownload(binding);
        }
    }

    public final void startDownload(DialogUpdateBinding binding) {
        DownloadImpl.getInstance(context)
                .url(fileUrl)
                .setEnableIndicator(true)
                .autoOpenIgnoreMD5()
                .quickProgress()
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @Override
                    @DownloadingListener.MainThread
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        // Computed in float and truncated; for example, 512 of 2048 bytes gives
                        // 25.
                        int progress = (int) (downloaded * 1.0f / length * 100);
                        LogUtils.print("progress:" + progress + " url:" + url);
                        binding.progressBar.setProgress(progress);
                        // The popup is dismissed from this progress callback at exactly 100, not
                        // from onResult.
                        if (progress == 100) {
                            UpdateDialog.this.dismiss();
                        }
                        super.onProgress(url, downloaded, length, usedTime);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // Only logs the saved path and file size. The result itself is delegated
                        // unchanged to the adapter's default.
                        LogUtils.print(" path:" + path + " url:" + url + " length:" + new File(path.getPath()).length());
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }
}
