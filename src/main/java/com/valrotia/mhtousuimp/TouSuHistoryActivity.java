/*
 * Lists past feedback. initView styles the bars and gives the RecyclerView a vertical layout
 * before getHistory observes the view model's history LiveData. Each non-null result replaces the
 * adapter with a new TouAdapter over its list, and a null result leaves the current list in place.
 */
package com.valrotia.mhtousuimp;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.valrotia.mhtousuimp.adapter.TouAdapter;
import com.valrotia.mhtousuimp.databinding.ActivityTousuHistoryBinding;
import com.valrotia.mhtousuimp.viewmodel.TouSuViewModel;

@Route(path = "/mhtousu/mhtousu_pager2")
public class TouSuHistoryActivity extends MvvmBaseLiveDataActivity<ActivityTousuHistoryBinding, TouSuViewModel> {

    private void getHistory() {
        mViewModel.getTouSuHistory().observe(this, feedBackHistoryDto -> {
            if (feedBackHistoryDto != null) {
                // The view model is passed to the adapter as well as the list items.
                TouAdapter adapter = new TouAdapter(feedBackHistoryDto.list, mViewModel);
                mDataBinding.rv.setAdapter(adapter);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tousu_history;
    }

    @Override
    public void initView() {
        ImmersionBar configurator = ImmersionBar.with(this);
        configurator.titleBar(findViewById(R.id.title_bar));
        configurator.statusBarColor(R.color.white);
        configurator.navigationBarColor(R.color.white);
        configurator.fitsSystemWindows(true);
        configurator.statusBarDarkFont(true, 0.2f);
        configurator.init();
        mDataBinding.titleBar.setTitle("反馈记录");
        // The layout manager is set before getHistory, so the adapter can display rows as soon as
        // it is attached.
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        getHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this, null);
    }
}
