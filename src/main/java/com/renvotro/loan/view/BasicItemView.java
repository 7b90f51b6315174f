/*
 * A form row that shows a left label and a right value, with a grid of selectable labels below it
 * that is hidden or shown by tapping the content area. Label text comes from `setData`, and the
 * `columns` attribute sets both the grid's column count and each label's width. Picking a label
 * copies its text into the right view, collapses the grid after 300 ms and posts a
 * `"basic_item_change"` event with the same delay. Unpicking a label clears the right view.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.donkingliang.labels.LabelsView;
import com.renvotro.loan.AppResources;
import com.renvotro.loan.databinding.ViewBasicItemBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yongxinhua.charlies.R;

import app.common.DensityUtils;

import java.util.List;

/**
 * 基础数据 Item样式
 */
public class BasicItemView extends LinearLayout {

    /**
     * Set in `init`, which every constructor reaches through the three-argument one, so all
     * setters can use it.
     */
    private ViewBasicItemBinding binding;

    /**
     * Column count read from the attributes (3 when unset); `setData` uses it again when sizing
     * each label.
     */
    private int columns;

    /**
     * Whether the label grid should be visible; a tap flips it and a selection resets it to false.
     */
    private boolean expanded = false;

    public BasicItemView(Context context) {
        this(context, null);
    }

    public BasicItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // `attachToRoot` is true, so the layout's children are added straight into this
        // `LinearLayout` before the binding wraps them.
        View mRootView = mInflater.inflate(R.layout.view_basic_item, this, true);
        binding = ViewBasicItemBinding.bind(mRootView);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.BasicItemView);
        final String left = typedArray.getString(1);
        setLeftText(left);

        final int leftTextColor = typedArray.getColor(3, getResources().getColor(R.color.color333333));
        setLeftTextColor(leftTextColor);

        final int rightTextColor = typedArray.getColor(9, getResources().getColor(R.color.color333333));
        setRightTextColor(rightTextColor);

        final String rightHintText = typedArray.getString(5);
        setRightHintText(rightHintText);

        final int rightHintTextColor = typedArray.getColor(6, getResources().getColor(R.color.color333333));
        setRightHintTextColor(rightHintTextColor);

        columns = typedArray.getInt(0, 3);
        // Recycled only after every attribute, including `columns`, has been read; a `TypedArray`
        // must not be read after recycling.
        typedArray.recycle();
        binding.label.setMaxColumns(columns);

        binding.llContent.setOnClickListener(this::toggleExpanded);
        // Starts with no label selected, so the right view shows its hint until the user picks
        // one.
        binding.label.clearAllSelect();

        binding.label.setOnLabelSelectChangeListener((label, data, isSelect, position) -> onLabelSelected(label, data, isSelect, position));

    }

    /**
     * The cast to `String` holds because `setData` only supplies a `List<String>`.
     */
    private void onLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            binding.tvRight.setText((String) data);
            expanded = false;
            // `expanded` is cleared first, so the delayed `applyExpanded` hides the grid. A tap
            // within those 300 ms flips it back to true, and the delayed call then shows the grid
            // instead.
            new Handler().postDelayed(() -> applyExpanded(), 300);
            LiveEventBus.get("basic_item_change").postDelay(true, 300);
        }else{
            binding.tvRight.setText("");
        }
    }

    private void toggleExpanded(View view) {
        expanded = !expanded;
        setExpanded(expanded);
    }

    /**
     * Reads the field when it runs, not when it was posted, so it applies the latest state.
     */
    private void applyExpanded(){
        setExpanded(expanded);
    }

    /**
     * Does not store its argument in `expanded`, so after an outside call the next tap toggles
     * from the field's old value.
     */
    public void setExpanded(boolean expanded) {
        binding.label.setVisibility(expanded ? VISIBLE : GONE);
        binding.ivArrow.setImageResource(expanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
    }

    public String getRightText() {
        return binding.tvRight.getText().toString();
    }

    public TextView getRightView() {
        return binding.tvRight;
    }

    public void setData(List<String> titles) {
        binding.label.setLabels(titles, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Label widths for 2, 3 and 4 columns subtract 70, 80 and 80 dp from the screen
                // width and divide by the column count. For example, at 1080 px wide, density 3
                // and 3 columns: (1080 − 240) / 3 = 280 px. Any other count keeps the default
                // width.
                binding.label.setMaxColumns(columns);
                if (columns == 2) {
                    label.setWidth((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 70)) / 2);
                } else if (columns == 3) {
                    label.setWidth((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 80)) / 3);
                } else if (columns == 4) {
                    label.setWidth((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 80)) / 4);
                }
                return data;
            }
        });
    }

    public void setLeftText(CharSequence result) {
        binding.tvLeft.setText(result);
    }

    public void setLeftTextColor(@ColorInt int leftTextColor) {
        binding.tvLeft.setTextColor(leftTextColor);
    }

    public void setRightHintText(CharSequence result) {
        binding.tvRight.setHint(result);
    }

    public void setRightHintTextColor(@ColorInt int color) {
        binding.tvRight.setHintTextColor(color);
    }

    public void setRightText(CharSequence result) {
        binding.tvRight.setText(result);
    }

    public void setRightTextColor(@ColorInt int color) {
        binding.tvRight.setTextColor(color);
    }
}
