/*
 * Builds one settings-style row in code. It has a bold left label, a right-hand area that is
 * either a read-only TextView or an EditText, and a thin divider along the bottom. The
 * three-argument constructor reads the styled attributes, creates and lays out the child views
 * inside a RelativeLayout, then adds that container and the divider to this FrameLayout. The
 * rightMode value read there decides which right-hand view every later setter and getter touches.
 * When the click attribute is on, tapping the row opens an address picker. Its callback stores
 * province, city and area and writes them into the right TextView.
 */
package com.renvotro.loan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.renvotro.loan.AppResources;
import com.renvotro.loan.dialog.SelectAddressDialog;
import com.yongxinhua.charlies.R;

import app.common.DensityUtils;
import app.common.KeyboardUtils;

import com.lxj.xpopup.XPopup;

/**
 * 公用item
 */

@SuppressLint("ResourceType")
public class ItemView extends FrameLayout {

    /**
     * Set by setRightIconSize and reapplied by setRightDrawable; a value of 0 or below makes the
     * icon fall back to its intrinsic size.
     */
    public int rightIconSize; //右边的图标大小

    /**
     * Created as XEditText when rightMode is 2 and as a plain EditText otherwise; it is visible
     * only when rightMode is not TYPE_TEXT.
     */
    public EditText rightEditText;

    public TextView leftTextView;  // 左侧文本TextView

    /**
     * Set by setRightIconColor and reapplied by setRightDrawable; 0 leaves the icon untinted, and
     * any other value tints it with SRC_IN.
     */
    public int rightIconColor;//右侧图标颜色

    /**
     * Visible only in TYPE_TEXT mode; the address chosen in the dialog is always written here,
     * whatever the mode.
     */
    public TextView rightTextView;//右侧文本TextView

    /**
     * Added to this FrameLayout at the bottom with a default height of 0.5dp; visibility, color,
     * height and margins come from attributes or the divider setters.
     */
    public View divider;   // 底部分割线

    /**
     * Holds the left label and both right views, and is the view that receives the address click.
     */
    public RelativeLayout container;

    /**
     * 布局模式
     */
    public static final int TYPE_TEXT = 0;  // 左右文本的

    /**
     * Any rightMode other than TYPE_TEXT shows the EditText and hides the TextView.
     */
    public static final int TYPE_INPUT = 1;  // 一侧输入框的

    /**
     * Serves two roles: as the input type it selects plain-text input, and as the address type it
     * asks for the full joined address rather than the city alone.
     */
    public static final int TYPE_ADDRESS = 3; //选择地址

    /**
     * Read once in the constructor; every right-side setter and getter branches on it to pick
     * rightTextView or rightEditText.
     */
    public int rightMode; //右侧的布局样式

    /**
     * 右侧文本的显示位置
     */
    public static final int GRAVITY_END = 4;

    /**
     * The gravity attribute is matched against 4, 5 and 6; any other value leaves both right views
     * at their default gravity.
     */
    public static final int GRAVITY_START = 5;

    public static final int GRAVITY_CENTER = 6;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Last address parts chosen in the dialog; they stay null until a selection is made.
     */
    public String province;
    public String city;
    public String area;

    public ItemView(@NonNull Context context) {
        this(context, null);
    }


    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: rightMode must be read before the setters that branch on it run, and the
     * typed array is recycled only after the divider margins, its last reads.
     */
    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.ItemView);

        // Numbers passed to typedArray are positions in AppResources.Styleable.ItemView; each read
        // supplies the default used when the attribute is absent.
        int gravity = typedArray.getInt(20, GRAVITY_END);  //右侧提示文本的显示的位置
        int leftTextColor = typedArray.getColor(7, getResources().getColor(R.color.color333333));
        int rightTextColor = typedArray.getColor(17, getResources().getColor(R.color.color333333));
        // Text size is read in px; when the attribute is absent, 14sp is converted to px, and all
        // three text views use this size.
        int textSize = typedArray.getDimensionPixelSize(23, DensityUtils.sp2px(getContext(), 14));  // 默认14sp

        // Only the value TYPE_ADDRESS (3) selects text input further down; any other value gives a
        // numeric keyboard, so the default keeps text input.
        int inputType = typedArray.getInt(18, ItemView.TYPE_ADDRESS);  // 右侧输入框的输入类型，默认文本
        rightMode = typedArray.getInt(24, ItemView.TYPE_TEXT);

        boolean canClick = typedArray.getBoolean(21, false);
        // Passed to the address dialog and to updateAddress; 3 (TYPE_ADDRESS) asks for the
        // hyphen-joined full address.
        int addressType = typedArray.getInt(0, 3);

        container = new RelativeLayout(getContext());
        rightTextView = new TextView(getContext());
        leftTextView = new TextView(getContext());
        // 模式2时右侧使用XEditText
        if (rightMode == 2) {
            rightEditText = new XEditText(getContext());
        } else {
            rightEditText = new EditText(getContext());
        }
        divider = new View(getContext());

        // A fixed id is needed so both right views can be placed RIGHT_OF the label inside the
        // RelativeLayout.
        leftTextView.setId(Integer.MAX_VALUE - 1000);

        LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        container.setLayoutParams(containerParams);


        LayoutParams dividerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 0.5f), Gravity.BOTTOM);
        divider.setLayoutParams(dividerParams);


        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftTextView.setLayoutParams(leftParams);

        // The right view takes the width left after the label, and its height is forced to
        // MATCH_PARENT so that vertical gravity centres the text within the row.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rightParams.addRule(RelativeLayout.RIGHT_OF, leftTextView.getId());
        if (gravity == GRAVITY_END) {
            rightTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else if (gravity == GRAVITY_CENTER) {
            rightTextView.setGravity(Gravity.CENTER);
        } else if (gravity == GRAVITY_START) {
            rightTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        rightTextView.setLayoutParams(rightParams);


        RelativeLayout.LayoutParams rightEditParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightEditParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rightEditParams.addRule(RelativeLayout.RIGHT_OF, leftTextView.getId());
        if (gravity == GRAVITY_END) {
            rightEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else if (gravity == GRAVITY_CENTER) {
            rightEditText.setGravity(Gravity.CENTER);
        } else if (gravity == GRAVITY_START) {
            rightEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        rightEditText.setLayoutParams(rightEditParams);
        leftTextView.setSingleLine(true);
        rightTextView.setSingleLine(true);
        rightEditText.setSingleLine(true);
        leftTextView.setEllipsize(TextUtils.TruncateAt.END);
        rightTextView.setEllipsize(TextUtils.TruncateAt.END);
        rightEditText.setEllipsize(TextUtils.TruncateAt.END);
        // Dropping the EditText background removes its underline and default padding, so both
        // right views line up the same way.
        rightEditText.setBackground(null);
        typedArray.hasValue(1);
        leftTextView.setTextColor(leftTextColor);
        rightTextView.setTextColor(rightTextColor);
        rightEditText.setTextColor(rightTextColor);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);//由于LayoutParams的值以px为单位，所以此处textSize也以px为单位
        rightEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The length filter is set only on the EditText and only when the attribute exists;
        // setFilters replaces any filters already present.
        if (typedArray.hasValue(19)) {
            int maxLength = typedArray.getInteger(19, 0);
            rightEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        boolean isLeftBold = typedArray.getBoolean(6, true);// 加粗默认开启
        leftTextView.setTypeface(isLeftBold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // The left padding defaults to 12dp and is also the fallback for the divider's left margin
        // further down.
        leftTextView.setPadding(typedArray.getDimensionPixelOffset(4, DensityUtils.dp2px(getContext(), 12)), 0, 0, 0);
        // Right padding (default 12dp) goes only to the right view that this mode shows.
        if (rightMode == TYPE_TEXT) {//段文本默认paddingRight
            rightTextView.setPadding(0, 0, typedArray.getDimensionPixelOffset(15, DensityUtils.dp2px(getContext(), 12)), 0);
        } else {
            rightEditText.setPadding(0, 0, typedArray.getDimensionPixelOffset(15, DensityUtils.dp2px(getContext(), 12)), 0);
        }

        if (rightMode == TYPE_TEXT) {
            rightEditText.setVisibility(GONE);
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightEditText.setVisibility(VISIBLE);
            rightTextView.setVisibility(GONE);
        }

        // Example: an input type attribute of 1 gives TYPE_CLASS_NUMBER, while 3 or no attribute
        // gives TYPE_CLASS_TEXT.
        if (TYPE_ADDRESS == inputType) {//区分是否是数字
            rightEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            rightEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (typedArray.hasValue(5)) {
            setLeftText(typedArray.getString(5));
        }

        if (typedArray.hasValue(16)) {
            setRightText(typedArray.getString(16));
        }

        // When no hint attribute is given, a fixed prompt string is used so an empty row still
        // shows placeholder text.
        String rightHint = typedArray.hasValue(13) ? typedArray.getString(13) : "请选择";
        setRightHint(rightHint);

        int rightHintColor = typedArray.getColor(14, getResources().getColor(R.color.color999999));
        setRightHintTextColor(rightHintColor);

        // The arrow icon is added only in TYPE_TEXT mode, and only when the icon-visible attribute
        // is not false; a custom drawable attribute replaces the default arrow.
        if (typedArray.getBoolean(22, true) && rightMode == TYPE_TEXT) {
            Drawable rightIcon = typedArray.hasValue(12) ? typedArray.getDrawable(12) : getResources().getDrawable(R.drawable.icon_arrow_right);
            // rightIconSize and rightIconColor are still 0 at this point, so the icon keeps its
            // intrinsic size and no tint.
            setRightDrawable(rightIcon);
        }

        // The icon gap defaults to 10dp and goes to whichever right view this mode shows.
        int rightIconPadding = typedArray.hasValue(2) ? typedArray.getDimensionPixelOffset(2, 0) : DensityUtils.dp2px(getContext(), 10);
        setRightDrawablePadding(rightIconPadding);

        setDividerVisible(typedArray.getBoolean(3, true));
        int lineColor = typedArray.getColor(8, getResources().getColor(R.color.colorEBEBEB));
        setDividerColor(lineColor);
        // The divider height changes only when the attribute is present; otherwise it stays at the
        // 0.5dp set when the divider was created.
        if (typedArray.hasValue(9)) {
            setDividerHeight(typedArray.getDimensionPixelSize(9, 0));
        }

        FrameLayout.LayoutParams dividerLayoutParams = (LayoutParams) divider.getLayoutParams();
        if (dividerLayoutParams == null) {
            dividerLayoutParams = generateDefaultLayoutParams();
        }
        // The left margin falls back to the label's left padding, which itself defaults to 12dp,
        // so the divider starts where the label text starts.
        dividerLayoutParams.leftMargin = typedArray.getDimensionPixelSize(10, typedArray.getDimensionPixelOffset(4, DensityUtils.dp2px(getContext(), 12)));
        divider.setLayoutParams(dividerLayoutParams);

        dividerLayoutParams = (LayoutParams) divider.getLayoutParams();
        if (dividerLayoutParams == null) {
            dividerLayoutParams = generateDefaultLayoutParams();
        }
        // The right margin falls back to the right view's padding value, so by default the divider
        // ends where the right text or icon ends.
        dividerLayoutParams.rightMargin = typedArray.getDimensionPixelSize(11, typedArray.getDimensionPixelOffset(15, DensityUtils.dp2px(getContext(), 12)));
        divider.setLayoutParams(dividerLayoutParams);
        // Recycled after the last attribute read; the array must not be read after this point.
        typedArray.recycle();
        // The two right views overlap in the same slot; visibility set above ensures only one of
        // them shows.
        container.addView(leftTextView);
        container.addView(rightEditText);
        container.addView(rightTextView);
        addView(container, 0);
        // The container goes in at index 0 and the divider at index 1, so the divider draws over
        // the container's bottom edge.
        addView(divider, 1);

        rightEditText.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action ids 6 and 5 are EditorInfo IME_ACTION_DONE and IME_ACTION_NEXT. For these
                // the keyboard is hidden and false lets default handling continue; any other
                // action is reported as consumed.
                if (actionId == 6 || actionId == 5) {
                    KeyboardUtils.hideKeyboard(context, v);
                    return false;
                }
                return true;
            }
        });

        // Only rows with the click attribute open the dialog; the listener sits on the container,
        // so a tap anywhere in the row counts.
        if (canClick) {
            //设置点击事件
            container.setOnClickListener(v -> {
                showAddressDialog(context, addressType, v);
            });
        }
    }

    /**
     * Stores the three parts, then formats the right text. For TYPE_ADDRESS, parts A and B with an
     * empty area give "A-B" and A, B, C give "A-B-C"; for any other type only the city is shown.
     */
    private void updateAddress(int addressType, String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        if (addressType == ItemView.TYPE_ADDRESS) {
            if (TextUtils.isEmpty(area)) {
                rightTextView.setText(province + "-" + city);
            } else {
                rightTextView.setText(province + "-" + city + "-" + area);
            }
        } else {
            rightTextView.setText(city);
        }
    }

    /**
     * Resolves the resource and delegates to setLeftText; the setters return this so calls can be
     * chained.
     */
    public ItemView setLeftTextRes(@StringRes int leftTextRes) {
        return setLeftText(getResources().getString(leftTextRes));
    }


    public ItemView setLeftText(CharSequence leftText) {
        leftTextView.setText(leftText);
        return this;
    }

    /**
     * Wraps the color in a ColorDrawable and sets it as the divider's background.
     */
    public ItemView setDividerColor(@ColorInt int dividerColor) {
        return setDividerDrawable(new ColorDrawable(dividerColor));
    }

    /**
     * Returns what the last dialog selection stored, or null before any selection.
     */
    public CharSequence getArea() {
        return area;
    }

    public CharSequence getCity() {
        return city;
    }

    public CharSequence getLeftText() {
        return leftTextView.getText();
    }

    public CharSequence getProvince() {
        return province;
    }

    public EditText getRightEditText() {
        return rightEditText;
    }

    public ItemView setDividerDrawable(Drawable dividerDrawable) {
        divider.setBackground(dividerDrawable);
        return this;
    }

    /**
     * Uses default params if the divider has none, sets the height in px and sets the params again
     * so the change takes effect in layout.
     */
    public ItemView setDividerHeight(int dividerHeight) {
        FrameLayout.LayoutParams lineParams = (LayoutParams) divider.getLayoutParams();
        if (lineParams == null) {
            lineParams = generateDefaultLayoutParams();
        }
        lineParams.height = dividerHeight;
        divider.setLayoutParams(lineParams);
        return this;
    }

    public ItemView setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ItemView setRightDrawableRes(@DrawableRes int drawableRes) {
        setRightDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        return this;
    }

    /**
     * Puts the drawable at the end of the visible right view with intrinsic bounds, then reapplies
     * the stored size and tint so earlier calls to those setters carry over to the new drawable.
     */
    public ItemView setRightDrawable(Drawable rightDrawable) {
        if (rightMode == TYPE_TEXT) {
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            setRightIconSize(rightIconSize);
            setRightIconColor(rightIconColor);
        } else {
            rightEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            setRightIconSize(rightIconSize);
            setRightIconColor(rightIconColor);
        }
        return this;
    }

    /**
     * Sets the px gap between the text and the end icon on the right view this mode shows.
     */
    public ItemView setRightDrawablePadding(int padding) {
        if (rightMode == TYPE_TEXT) {
            rightTextView.setCompoundDrawablePadding(padding);
        } else {
            rightEditText.setCompoundDrawablePadding(padding);
        }
        return this;
    }


    public ItemView setRightTextRes(@StringRes int rightTextRes) {
        setRightText(getResources().getString(rightTextRes));
        return this;
    }

    /**
     * Writes to the right view of the current mode; getRightText reads back from the same view.
     */
    public ItemView setRightText(CharSequence rightText) {
        if (rightMode == TYPE_TEXT) {
            rightTextView.setText(rightText);
        } else {
            rightEditText.setText(rightText);
        }
        return this;
    }

    public ItemView setRightTextColorRes(@ColorRes int rightTextColorRes) {
        if (rightMode == TYPE_TEXT) {
            rightTextView.setTextColor(ContextCompat.getColor(getContext(), rightTextColorRes));
        } else {
            rightEditText.setTextColor(ContextCompat.getColor(getContext(), rightTextColorRes));
        }
        return this;
    }


    public ItemView setRightHintRes(@StringRes int rightHintRes) {
        return setRightHint(getResources().getString(rightHintRes));
    }

    public ItemView setRightHint(CharSequence rightHint) {
        if (rightMode == TYPE_TEXT) {
            rightTextView.setHint(rightHint);
        } else {
            rightEditText.setHint(rightHint);
        }
        return this;
    }


    /**
     * Colors the hint on the right view this mode shows; the constructor's default is the 999999
     * color resource.
     */
    public void setRightHintTextColor(int color) {
        if (rightMode == TYPE_TEXT) {
            rightTextView.setHintTextColor(color);
        } else {
            rightEditText.setHintTextColor(color);
        }
    }

    /**
     * 获取到右侧的图标
     *
     * @return
     */
    public Drawable getRightDrawable() {
        // Index 2 of getCompoundDrawables is the right slot; it is null when no icon is set, which
        // the size and color setters check for.
        if (rightMode == TYPE_TEXT) {
            return rightTextView.getCompoundDrawables()[2];
        } else {
            return rightEditText.getCompoundDrawables()[2];
        }
    }

    /**
     * 获取到右侧的文本内容
     *
     * @return
     */
    public String getRightText() {
        if (rightMode == TYPE_TEXT) {
            return rightTextView.getText().toString();
        } else {
            return rightEditText.getText().toString();
        }
    }

    /**
     * 获取到右侧的文本框
     *
     * @return
     */
    public TextView getRightView() {
        if (rightMode == TYPE_TEXT) {
            return rightTextView;
        } else {
            return rightEditText;
        }
    }


    /**
     * A non-positive size falls back to intrinsic bounds; for example, 48 gives bounds 0,0,48,48.
     * setCompoundDrawables keeps these bounds, unlike the intrinsic variant. When there is no
     * drawable, only the field is stored.
     */
    public ItemView setRightIconSize(int rightIconSize) {
        this.rightIconSize = rightIconSize;
        Drawable rightDrawable = getRightDrawable();

        if (rightDrawable != null) {
            if (rightIconSize > 0) {
                rightDrawable.setBounds(0, 0, rightIconSize, rightIconSize);
            } else {
                rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
            }

            if (rightMode == TYPE_TEXT) {
                rightTextView.setCompoundDrawables(null, null, rightDrawable, null);
            } else {
                rightEditText.setCompoundDrawables(null, null, rightDrawable, null);
            }
        }
        return this;
    }

    public ItemView setRightIconColor(int rightIconColor) {
        this.rightIconColor = rightIconColor;
        Drawable rightDrawable = getRightDrawable();

        if (rightDrawable != null) {
            // mutate keeps the tint off other drawables that share the same state, such as the
            // arrow in other rows; a color of 0 skips tinting but leaves any earlier filter in
            // place.
            if (rightIconColor != 0) {
                rightDrawable.mutate();
                rightDrawable.setColorFilter(rightIconColor, PorterDuff.Mode.SRC_IN);
            }
        }
        return this;
    }

    public interface OnAddressSelectedListener {
        void onSelected(int addressType, String selectedContent);
    }


    /**
     * Opens SelectAddressDialog through XPopup. The boolean asks for a full address when
     * addressType is TYPE_ADDRESS, and the dialog's callback passes the chosen parts to
     * updateAddress.
     */
    private void showAddressDialog(Context context, int addressType, View v) {
        new XPopup.Builder(context)
                .asCustom(new SelectAddressDialog(context, addressType == ItemView.TYPE_ADDRESS, ((province, city, area) -> {
                    updateAddress(addressType, province, city, area);
                })))
                .show();
    }
}
