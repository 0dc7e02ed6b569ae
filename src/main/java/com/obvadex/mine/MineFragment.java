/*
 * Fragment that shows the user page through a MineViewModel. lazyLoad hands the binding and host
 * activity to the view model, and each resume pushes the latest query result and the logged-in
 * user's info into the binding.
 */
package com.obvadex.mine;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.viewModel.MineViewModel;

/**
 * Registered with ARouter under this path so other modules can open it by path instead of by
 * class.
 */
@Route(path = "/userPage/User")
public class MineFragment extends MvvmLazyLiveDataFragment<MineFragmentBinding, MineViewModel> {
    @Override
    public void lazyLoad() {
        viewModel.setDataBinDing(binding, getActivity());
        viewModel.lifecycleOwner = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getQuery().observe(this, new Observer<QueryBean>() {
            @Override
            public void onChanged(QueryBean bean) {
                // A null result is ignored, leaving whatever the binding last displayed.
                if (bean == null) return;
                binding.setVariable(59, bean);
            }
        });
        // Only set when the login helper holds user info, so a logged-out state leaves the
        // previous value in place.
        if (LoginHelp.getInstance().getUserInfoBean() != null) {
            binding.setVariable(74, LoginHelp.getInstance().getUserInfoBean());
        }
    }
}
