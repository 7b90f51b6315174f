/*
 * Base screen for activities that pair a view binding VB with a view model VM, both found from the
 * subclass's generic type arguments. onCreate inflates a shared frame holding a title bar and a
 * container, and inflates VB by reflection into that container. It then obtains VM from
 * ViewModelProvider, sets up the status bar helper, and calls initData, initView and onPostInit in
 * that order. The title and status-bar helpers rely on baseBinding and immersionBar, so they can
 * be used only after onCreate has run. dispatchTouchEvent hides the soft keyboard when a touch
 * lands outside the focused EditText.
 */
package com.renvotro.loan.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvotro.loan.databinding.ActivityBaseBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type Base activity.
 *
 * @param <VB> the type parameter
 * @param <VM> the type parameter
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /**
     * viewBinding
     */
    public VB binding;
    /**
     * simpleViewModel
     */
    public VM viewModel;
    /**
     * baseActivity布局
     */
    public ActivityBaseBinding baseBinding;

    /**
     * 状态栏控制
     */
    public ImmersionBar immersionBar;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-down that starts a gesture is checked, so moves and lifts within the
        // same gesture do not hide the keyboard again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // Offers the event to the window first and falls back to onTouchEvent when no view
        // consumes it, the same order Activity uses itself.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 获取执行类的 class
     *
     * @return the view model class
     */
    public final Class<VM> getViewModelClass() {
        // Reads the actual type arguments of the direct superclass, where index 1 is VM. A
        // subclass must extend BaseActivity directly with concrete classes, or the casts to
        // ParameterizedType or Class fail.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type[] types = parameterizedType.getActualTypeArguments();
        return (Class<VM>) types[1];
    }

    /**
     * 初始化状态栏控制类
     *
     * @return imm
     */
    public final ImmersionBar getImmersionBar() {
        // Created once and cached, so later calls return the same configured instance.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f);
            immersionBar.init();
        }
        return immersionBar;
    }

    /*
     * 点击非输入区域收起键盘
     */
    public final boolean shouldHideKeyboard(View v, MotionEvent event) {
        // Example: an EditText at screen x 100, y 200, sized 300 by 50 pixels, spans x 100 to 400
        // and y 200 to 250, so a touch at rawX 450 lies outside and returns true. The comparisons
        // are strict, so a touch exactly on an edge also counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 如果点击坐标不在输入框内就隐藏键盘
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        // 如果焦点不是输入框就不隐藏键盘
        return false;
    }

    /**
     * 封装点击事件
     *
     * @param listener the listener
     * @param views    the views
     */
    public void setClickListeners(View.OnClickListener listener, View... views) {
        // A null array is ignored.
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 根据背景色的深浅设置状态栏字体颜色
     *
     * @param view the view
     * @param flag the flag
     */
    public void setTitleBarDarkFont(View view, boolean flag) {
        // Uses the cached immersionBar, so it must be called after onCreate.
        immersionBar.titleBar(view)
                .statusBarDarkFont(flag)
                .init();
    }

    /**
     * 设置title 文本
     *
     * @param title the title
     */
    public void setTitleText(String title) {
        baseBinding.titleBar.setVisibility(View.VISIBLE);
        baseBinding.titleBar.setTitle(title);
        // Pads the status bar with the title bar's own background color. setTitleWithBgColor
        // therefore sets that color first, before this line reads it.
        immersionBar.titleBar(baseBinding.titleBar)
                .statusBarColor(baseBinding.titleBar.getBgColor())
                .init();
    }

    public void setTitleWithBgColor(String title, @ColorInt int color) {
        baseBinding.titleBar.setBgColor(color);
        setTitleText(title);
    }

    /**
     * 设置顶部栏间距
     */
    public void setTitleMargin(View view) {
        immersionBar.titleBar(view).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // baseBinding
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());

        // contentBinding
        Type superclass = getClass().getGenericSuperclass();
        // Index 0 of the type arguments is VB. Its static inflate(LayoutInflater) method is found
        // and invoked with a null receiver because it is static. Any reflection failure is only
        // printed, which leaves binding null.
        if (superclass instanceof ParameterizedType) {
            try {
                Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                Class<?> aClazz = (Class<?>) type;
                Method inflateMethod = aClazz.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (VB) inflateMethod.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View vBinding = binding.getRoot();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Makes the content root fill the container in both directions before it is added.
        vBinding.setLayoutParams(layoutParams);
        baseBinding.llChild.addView(vBinding);
        // viewModel
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // init immersionBar
        getImmersionBar();
        // view
        initData();
        // initData runs before initView, and both run after binding, viewModel and immersionBar
        // have been set, so subclasses can use all three in either method.
        initView();
        onPostInit();
    }


    /**
     * this method called after {@link #initData()} and {@link #initView()}
     */
    public void onPostInit() {

    }

    /**
     * Init data.
     */
    public abstract void initData();

    /**
     * Init view.
     */
    public abstract void initView();

    /**
     * dp转px
     *
     * @return the int
     */
    public int dp2px(float values) {
        // Example: 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5, which truncates to 44. The added
        // 0.5 rounds positive values to the nearest pixel.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (values * scale + 0.5f);
    }

    /**
     * Sets back click listener.
     *
     * @param listener 返回键点击事件
     */
    public void setBackClickListener(@Nullable View.OnClickListener listener) {
        baseBinding.titleBar.setBackClickListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
