/*
 * Base fragment for screens that pair a view binding VB and a view model VM, both found from the
 * subclass's generic type arguments. onCreateView inflates VB through its static inflate method,
 * fetches VM from a fragment-scoped ViewModelProvider, sets up the status bar helper and returns
 * the binding root. onViewCreated then calls initData, initView and onPostInit in that order, so
 * all three fields are set before subclass code runs.
 */
package com.renvotro.loan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type Base fragment.
 *
 * @param <VB> the type parameter
 * @param <VM> the type parameter
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends Fragment {

    /**
     * viewBinding
     */
    public VB binding;

    /**
     * simpleViewModel
     */
    public VM viewModel;

    /**
     * 状态栏控制
     */
    public ImmersionBar immersionBar;

    /**
     * 获取执行类的 class
     *
     * @return the view model class
     */
    public final Class<VM> getViewModelClass() {
        // Index 1 of the direct superclass's type arguments is VM, so a subclass must extend
        // BaseFragment directly with concrete classes.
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
        // Created once per fragment and cached for later calls.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .autoDarkModeEnable(true, 0.2f);
            immersionBar.init();
        }
        return immersionBar;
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
     * 封装点击事件
     *
     * @param listener the listener
     * @param views    the views
     */
    public void setClickListeners(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Type superclass = getClass().getGenericSuperclass();
        // getMethod finds only a public inflate(LayoutInflater). It is called with the fragment's
        // own getLayoutInflater rather than the inflater argument, and without the container. Any
        // reflection failure is only printed, which leaves binding null.
        if(superclass instanceof ParameterizedType){
            try {
                Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                Class<?> aClazz = (Class<?>) type;
                Method inflateMethod = aClazz.getMethod("inflate", LayoutInflater.class);
                binding = (VB) inflateMethod.invoke(null, getLayoutInflater());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // viewModel
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // init immersionBar
        getImmersionBar();
        // The returned root becomes the fragment's view and comes back as the view argument of
        // onViewCreated.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // view
        initData();
        initView();
        onPostInit();
    }

    public void onPostInit() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
