/*
 * onCreate sets the content through data binding, ties the binding to this activity's lifecycle,
 * creates the ViewModel for the class returned by Logger2.getViewModelClass, and then calls
 * initView. Because of that order, subclasses can use both mDataBinding and mViewModel inside
 * initView. Popups registered with addPDPopupWindow are destroyed and dropped in onDestroy, before
 * the binding is unbound.
 */
package com.obvadex.base.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.media.optimize.BaseAdPopup;
import com.media.optimize.Logger2;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * MvvmBaseActivity 基类，所有需要使用mvvm模式的Activity 都需要继承自该类.
 * 布局用 DataBinding 设置，ViewModel 按第二个泛型参数自动创建，然后调用 initView().
 */
public abstract class MvvmBaseLiveDataActivity<V extends ViewDataBinding, VM extends BaseLiveDataViewModel> extends AppCompatActivity {

    public V mDataBinding;

    public VM mViewModel;

    /**
     * 页面上展示中的浮层，页面销毁时一起销毁
     */
    public List<BaseAdPopup> popups = new ArrayList<>();

    /**
     * 设置Layout的资源文件ID.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化View，onCreate 里布局和 ViewModel 就绪后调用
     */
    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // With a lifecycle owner, LiveData bound in the layout updates the views while the
        // activity is active.
        mDataBinding.setLifecycleOwner(this);
        /*自动获取viewModel*/
        Class viewModelClass = Logger2.getViewModelClass(this);
        // Stays null when the type argument is abstract, as BaseLiveDataViewModel itself is.
        if (viewModelClass != null) {
            // A ViewModelProvider scoped to this activity returns the same instance across
            // configuration changes; the cast is unchecked.
            mViewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
        initView();
    }

    /**
     * 页面内容的根布局，浮层加在这里
     */
    public ViewGroup getRootView() {
        // This is the content frame that holds the layout set in onCreate.
        return findViewById(android.R.id.content);
    }

    public void addPDPopupWindow(BaseAdPopup popup) {
        // Nothing stops the same popup being added twice, and it would then get onDestroy twice.
        popups.add(popup);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BaseAdPopup popup : popups) {
            popup.onDestroy();
        }
        popups.clear();
        // The null check covers an onCreate that failed before the binding was set.
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
    }
}
