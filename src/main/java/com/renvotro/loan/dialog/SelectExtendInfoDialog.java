/*
 * Shows a title and a set of options as selectable labels in a centered popup. Picking a label
 * reports the matching option and closes the popup shortly afterwards. onCreate sets the title,
 * renders each option by its label text and registers the select-change callback. The close icon
 * dismisses without reporting anything.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.renvotro.loan.databinding.DialogSelectExtendInfoBinding;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

import java.util.List;

/**
 * 扩展信息选择对话框。
 */
public class SelectExtendInfoDialog extends CenterPopupView {

    public DialogSelectExtendInfoBinding binding;
    /**
     * Must be the list given to setLabels, because a label's position is mapped back into it on
     * selection.
     */
    public List<SupplyExtendBean.OptionsBean> options;
    public String title;

    public SelectExtendInfoDialog.OnExtendInfoSelectListener listener;

    public interface OnExtendInfoSelectListener {
        void onOptionSelected(SupplyExtendBean.OptionsBean option);
    }

    public SelectExtendInfoDialog(@NonNull Context context, String title, List<SupplyExtendBean.OptionsBean> options, SelectExtendInfoDialog.OnExtendInfoSelectListener listener) {
        super(context);
        this.title = title;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_extend_info;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogSelectExtendInfoBinding.bind(contentView);
        binding.tvTitle.setText(title);
        binding.label.setLabels(options, new LabelsView.LabelTextProvider<SupplyExtendBean.OptionsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SupplyExtendBean.OptionsBean data) {
                return data.getLabel();
            }
        });
        binding.label.setOnLabelSelectChangeListener(this::onLabelSelected);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Only selection events act; a deselect is ignored. The listener is called without a null
     * check, so one must be supplied to the constructor.
     */
    private void onLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            listener.onOptionSelected(options.get(position));
            // Dismissal is posted 150 ms later on a Handler tied to the current thread's looper,
            // so the popup stays on screen briefly after the listener returns.
            new Handler().postDelayed(this::dismissDelayed, 150);

        }
    }

    private void dismissDelayed() {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
