/*
 * Custom title bar that inflates the title_bar layout into itself and drives three areas: a back
 * area on the left, a title in the middle, and a right slot that shows either text or an image.
 * The two-argument constructor reads XML attributes into the public fields. initView then copies
 * those fields into the bound views, so setters called afterwards overwrite them. The other
 * constructors run initView with the fields at their Java defaults. Back taps go to
 * backClickListener or finish the hosting Activity, and right taps go to rightClickListener.
 */
package com.renvotro.loan.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.renvotro.loan.AppResources;
import com.renvotro.loan.databinding.TitleBarBinding;
import com.yongxinhua.charlies.R;

public class TitleBar extends RelativeLayout {

    /**
     * Values for rightType, read by setRightType; any value other than 0, 1 or 2,
     * RIGHT_TYPE_DEFAULT included, hides both right views just like RIGHT_TYPE_HIDDEN.
     */
    public static final int RIGHT_TYPE_HIDDEN = 0;//右边隐藏
    public static final int RIGHT_TYPE_TEXT = 1;//右边文本
    public static final int RIGHT_TYPE_IMAGE = 2;//右边img
    public static final int RIGHT_TYPE_DEFAULT = -1;//默认，不设置


    public @Nullable
    View.OnClickListener backClickListener, rightClickListener;

    public String title, rightText, leftText;

    public boolean showLine, showBack;

    public int leftImage;
    public int rightType;
    public int titleTextColor;

    /**
     * The two text colors are color values, while bgColor holds a resource id because it is passed
     * to setBackgroundResource.
     */
    public int backTextColor, rightTextColor, bgColor;
    public int rightImage;

    public TitleBarBinding binding;

    /**
     * Does nothing while showBack is false, even though llBack keeps its click listener. Without a
     * backClickListener it casts the context to Activity, so the bar must then sit in an Activity
     * context.
     */
    private void onBackClicked(View view) {
        if (showBack) {
            if (null != backClickListener) {
                backClickListener.onClick(view);
            } else {
                ((Activity) getContext()).finish();
            }
        }
    }

    private void onRightClicked(View view) {
        // The listener fires only while tvRight holds text, so in image mode with no right text a
        // tap is ignored.
        if (null != rightClickListener && !TextUtils.isEmpty(this.binding.tvRight.getText().toString())) {
            rightClickListener.onClick(view);
        }
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position in the TitleBar styleable array, so the indices 0 to 11
        // below must match its order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.TitleBar);
        title = typedArray.getString(0);
        backTextColor = typedArray.getColor(6, getResources().getColor(R.color.color5A5A5A));
        rightTextColor = typedArray.getColor(9, getResources().getColor(R.color.color5A5A5A));
        titleTextColor = typedArray.getColor(11, getResources().getColor(R.color.color333333));

        // resource id of the background, white by default
        bgColor = typedArray.getResourceId(1, com.just.agentweb.R.color.white);
        rightImage = typedArray.getResourceId(7, R.mipmap.ic_launcher);
        leftImage = typedArray.getResourceId(4, R.drawable.back_image);
        rightText = typedArray.getString(8);
        leftText = typedArray.getString(5);
        showLine = typedArray.getBoolean(3, false);     //板块底部线条
        showBack = typedArray.getBoolean(2, true);      //返回图片是否显示
        // An unset rightType stays RIGHT_TYPE_DEFAULT, which setRightType treats as hidden.
        rightType = typedArray.getInt(10, RIGHT_TYPE_DEFAULT);
        // Runs only after every field is read, because it pushes the fields into the views.
        initView(context);
        typedArray.recycle();
    }

    public TitleBar(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as root attaches the layout as children of the bar; every other
        // method relies on binding being set here.
        this.binding = TitleBarBinding.bind(View.inflate(context, R.layout.title_bar, this));
        this.binding.llBack.setOnClickListener(this::onBackClicked);

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // INVISIBLE rather than GONE keeps the space of the line and of the back icon in the
        // layout.
        this.binding.viewLine.setVisibility(showLine ? VISIBLE : INVISIBLE);
        this.binding.ivBack.setVisibility(showBack ? VISIBLE : INVISIBLE);

        setLeftText(leftText);
        setLeftImage(leftImage);
        this.binding.tvTitle.setTextColor(titleTextColor);
        this.binding.tvBack.setTextColor(backTextColor);
        // The right text color is applied only in text mode; otherwise tvRight keeps the layout's
        // color until setRightTextColor is called.
        if (rightType == RIGHT_TYPE_TEXT) {
            this.binding.tvRight.setTextColor(rightTextColor);
        }
        this.binding.rlTitleBarBg.setBackgroundResource(bgColor);
        this.binding.ivRight.setImageResource(rightImage);
        setRightType(rightType);

        this.binding.llRight.setOnClickListener(this::onRightClicked);

    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setRightType(int type) {
        if (type == RIGHT_TYPE_HIDDEN) {
            this.binding.tvRight.setVisibility(GONE);
            this.binding.ivRight.setVisibility(GONE);
        } else if (type == RIGHT_TYPE_TEXT) {
            // An empty rightText leaves whatever text tvRight already has, yet tvRight is still
            // made visible.
            if (!TextUtils.isEmpty(rightText)) {
                this.binding.tvRight.setText(rightText);
            }
            this.binding.tvRight.setVisibility(VISIBLE);
            this.binding.ivRight.setVisibility(GONE);
        } else if (type == RIGHT_TYPE_IMAGE) {
            this.binding.tvRight.setVisibility(GONE);
            this.binding.ivRight.setVisibility(VISIBLE);
        } else {
            this.binding.tvRight.setVisibility(GONE);
            this.binding.ivRight.setVisibility(GONE);
        }
    }

    /**
     * Only the shown text changes; the title field, and so getTitle, keeps the XML value.
     */
    public void setTitle(@Nullable String title) {
        this.binding.tvTitle.setText(title);
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        this.binding.tvTitle.setTextColor(titleTextColor);
    }

    public void setLeftText(@Nullable String leftText) {
        // Null or empty text collapses tvBack with GONE.
        this.binding.tvBack.setVisibility(TextUtils.isEmpty(leftText) ? GONE : VISIBLE);
        this.binding.tvBack.setText(leftText);
    }

    public void setLeftImage(int leftImage) {
        this.binding.ivBack.setImageResource(leftImage);
    }

    public void setRightTitle(@Nullable String text) {
        // Visibility here ignores rightType and leaves ivRight untouched, so this can show tvRight
        // alongside the image.
        this.binding.tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        this.binding.tvRight.setText(text);
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        this.binding.tvRight.setTextColor(rightTextColor);
    }

    public void setRightTextWithIcon(@Nullable String text, @DrawableRes int drawable) {
        setRightTextWithDrawable(text, drawable, 0);
    }

    /**
     * Type 0 puts the drawable at the end of the text and any other value puts it at the start;
     * start and end follow the layout direction, and a drawable id of 0 leaves that side empty.
     */
    public void setRightTextWithDrawable(@Nullable String text, @DrawableRes int drawable, int type) {
        this.binding.tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        this.binding.tvRight.setText(text);
        if (type == 0) {
            this.binding.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
        } else {
            this.binding.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    /**
     * Expects a drawable or color resource id, as setBackgroundResource does, not an ARGB value.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        this.binding.rlTitleBarBg.setBackgroundResource(bgColor);
    }

    public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setRightClickListener(@Nullable View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
