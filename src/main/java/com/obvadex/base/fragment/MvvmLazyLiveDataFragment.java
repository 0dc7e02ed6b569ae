/*
 * Base fragment that inflates its data-binding layout once and keeps that root view across view
 * re-creation. After the view exists, onViewCreated asks Logger2 for a ViewModel class and, if one
 * comes back, obtains that ViewModel scoped to this fragment before calling initViews. lazyLoad
 * runs on the first onResume where the fragment is not hidden, and at most once per instance
 * because firstLoad is then cleared.
 */
package com.obvadex.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.media.optimize.Logger2;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import io.reactivex.subjects.BehaviorSubject;

/**
 * MvvmLazyFragment 基类，所有需要使用mvvm模式的Fragment 都需要继承自该类.
 */
public  abstract class MvvmLazyLiveDataFragment <V extends ViewDataBinding,VM extends BaseLiveDataViewModel>  extends Fragment {
    /**
     * Simple class name of the runtime subclass, e.g. a subclass named HomeFragment gives
     * "HomeFragment".
     */
    public String tag = this.getClass().getSimpleName();
    /**
     * 如果多次获取View时，避免多次创建View
     */
    public View rootView = null;

    public V binding;

    public VM viewModel;

    /**
     * 是否第一次加载
     */
    public boolean firstLoad = true;

    /**
     * 设置Layout的资源文件ID.
     *
     * @return 返回 该Fragment对于的 布局文件layout 的 ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 懒加载业务代码
     */
    public void lazyLoad() {

    }

    /**
     * should call in onViewCreated.
     */
    public void initViews() {

    }

    {
        BehaviorSubject.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is null only on the first call; later calls skip inflation and reuse the
        // binding and view from that first pass.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden skips loading and keeps firstLoad true, so the load
        // waits for a later onResume where it is visible.
        if (firstLoad && !isHidden()) {
            lazyLoad();
            // Cleared after lazyLoad so each instance loads once, even when its view is recreated.
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**自动获取viewModel*/
        final Class viewModelClass = Logger2.getViewModelClass(this);
        // With a null class the viewModel field stays null, yet initViews still runs, so
        // subclasses must allow for that.
        if (viewModelClass != null) {
            // A provider scoped to the fragment hands back the same ViewModel instance for as long
            // as the fragment lives, even when its view is recreated.
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
        initViews();
    }
}
