/*
 * Application class that sets process-wide defaults. A static block registers default header and
 * footer creators for SmartRefreshLayout when the class loads, before any refresh layout is built.
 * attachBaseContext stores the singleton. onCreate wires up activity tracking, lifecycle
 * callbacks, toasts, the log level and LiveEventBus settings.
 */
package com.renvotro.loan.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.yongxinhua.charlies.R;

import common.ActivityLifecycleHandler;
import app.common.ActivityTracker;
import app.common.AppInfoUtils;

import logging.LogUtils;

import toast.ToastUtils;

/**
 * The type Base application.
 */
public class BaseApplication extends Application {

    static {
        // 静态代码块-加载全局的Header样式布局
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The colors are applied to each refresh layout as its header is created: a
                // transparent background color and black as the accent.
                layout.setPrimaryColorsId(R.color.transparent, android.R.color.black); //全局设置主题颜色
                return new ClassicsHeader(context); // 指定为经典Header
            }
        });

        // 加载全局的Footer样式布局
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The footer's icon size is set to 20, as passed to setDrawableSize.
                ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20);
                return footer;
            }
        });
    }

    /**
     * Set in attachBaseContext, which runs before onCreate, so getInstance returns null before
     * that point and this application from then on.
     */
    public static BaseApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        // The log level is picked by the AppInfoUtils flag: true selects Integer.MIN_VALUE and
        // false selects Integer.MAX_VALUE.
        super.onCreate();
        // init activity tracker
        ActivityTracker.getInstance().init(this);
        // register app life cycle
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler.Callbacks());
        // init toast
        ToastUtils.init(this);
        // 设置日志级别
        LogUtils.setLogLevel(AppInfoUtils.getDisabledFlag() ? Integer.MIN_VALUE : Integer.MAX_VALUE);

        // 配置LiveEventBus全局特性
        LiveEventBus
                .config()
                .autoClear(true)
                .lifecycleObserverAlwaysActive(true);

    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static Context getInstance() {
        // Returned as a plain Context, so callers that need BaseApplication members must cast it.
        return instance;
    }
}
