/*
 * Bottom sheet that shows the amount in its title and offers a download link and two close
 * controls. The download button opens url in an external viewer and leaves the sheet open. Both
 * close controls dismiss the sheet and then show the download-back dialog from BackDialogs with
 * the same context.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.databinding.DialogDownloadCloseBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.yongxinhua.charlies.R;

import flow.BackDialogs;

public class DownloadCloseDialog extends BottomPopupView {

    public String message;
    public Context context;
    public String amount;
    public String url;

    public DownloadCloseDialog(Context context, String amount, String url) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_download_close;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogDownloadCloseBinding binding = DialogDownloadCloseBinding.bind(getPopupImplView());
        // The amount is inserted into the title text as given, without formatting.
        binding.tvTitle.setText("您已成功获得" + amount + "产品的额度了");
        binding.stvSkipWebDownload.setOnClickListener(view -> onSkipWebDownloadClick(view));
        binding.tvClose.setOnClickListener(view -> onTextCloseClick(view));
        binding.ivClose.setOnClickListener(view -> onIconCloseClick(view));
    }

    /**
     * 前往下载
     */
    private void onSkipWebDownloadClick(View view) {
        // An empty or null url makes the button do nothing; otherwise ACTION_VIEW hands the url to
        // whatever app handles it.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    private void onTextCloseClick(View view) {
        // The sheet is dismissed first so the follow-up dialog from BackDialogs is not stacked on
        // top of it.
        dismiss();
        BackDialogs.showDownloadBack(context);
    }

    /**
     * 关闭按钮
     */
    private void onIconCloseClick(View view) {
        // Same result as the text close: dismiss, then show the download-back dialog.
        dismiss();
        BackDialogs.showDownloadBack(context);
    }

}
