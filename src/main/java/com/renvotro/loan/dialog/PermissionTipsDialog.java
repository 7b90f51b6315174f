/*
 * A PositionPopupView that shows the title and content text given at construction; it sets no
 * click handlers, so closing it depends on code outside this class.
 */
package com.renvotro.loan.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogPermissionTipsBinding;
import com.lxj.xpopup.core.PositionPopupView;
import com.yongxinhua.charlies.R;

public class PermissionTipsDialog extends PositionPopupView {

    public DialogPermissionTipsBinding binding;
    public Context context;
    public String title;
    public String content;

    public PermissionTipsDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogPermissionTipsBinding.bind(getPopupImplView());
        // The texts are copied into the views only once in onCreate; changing title or content
        // afterwards does not update what is shown.
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }

}
