/*
 * Shows the details of one feedback entry. initView reads the "feedBackChildDto" extra and binds
 * it to the layout's historyDto variable. It then loads up to three image URLs into iv1 to iv3 and
 * hides the slots beyond the list size.
 */
package com.valrotia.mhtousuimp;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.media.optimize.AppHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.valrotia.mhtousuimp.databinding.ActivityTousuResultBinding;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;
import com.valrotia.mhtousuimp.viewmodel.TouSuViewModel;

@Route(path = "/mhtousu/mhtousu_pager3")
public class TouSuResultActivity extends MvvmBaseLiveDataActivity<ActivityTousuResultBinding, TouSuViewModel> {
    @Autowired
    public FeedBackHistoryDto.FeedBackChildDto feedBackChildDto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tousu_result;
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
        Bundle bundle = getIntent().getExtras();
        // When extras exist this overwrites the injected field. A bundle without the key sets the
        // field to null, because getSerializable returns null for a missing key.
        if (bundle != null) {
            feedBackChildDto = (FeedBackHistoryDto.FeedBackChildDto) bundle.getSerializable("feedBackChildDto");
        }
        mDataBinding.titleBar.setTitle("反馈详情");
        // The detail object is bound to the BR.historyDto variable and may still be null when no
        // extra was passed.
        mDataBinding.setVariable(BR.historyDto, feedBackChildDto);
        if (feedBackChildDto != null && feedBackChildDto.imgs != null) {
            // With 1 image: iv1 loads, and iv2 and iv3 are hidden. With 2 images: iv1 and iv2
            // load, and iv3 is hidden. With 3 or more, only the first three load. An empty list
            // runs no iteration, so iv2 and iv3 keep their layout visibility.
            for (int i = 0; i < feedBackChildDto.imgs.size(); i++) {
                if (i == 0) {
                    AppHelper.loadImageHead(mDataBinding.iv1, feedBackChildDto.imgs.get(i));
                }
                if (i == 1) {
                    AppHelper.loadImageHead(mDataBinding.iv2, feedBackChildDto.imgs.get(i));
                } else if (feedBackChildDto.imgs.size() < 2) {
                    mDataBinding.iv2.setVisibility(View.INVISIBLE);
                }
                if (i == 2) {
                    AppHelper.loadImageHead(mDataBinding.iv3, feedBackChildDto.imgs.get(i));
                } else if (feedBackChildDto.imgs.size() < 3) {
                    mDataBinding.iv3.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
