/*
 * Shows the clock-in page. lazyLoad connects three inputs. The view model's list LiveData fills
 * the binding and the task adapter. A throttled tap on the rule text opens a rule dialog.
 * Pull-to-refresh asks the view model to reload. onResume also reloads, so the list is requested
 * each time the page resumes, and each non-empty result replaces the adapter.
 */
package com.obvadex.clock.in;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.media.optimize.ViewClickObservables;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.clock.in.adapter.ClockInAdapter;
import com.obvadex.clock.in.databinding.ClockFragmentBinding;
import com.obvadex.clock.in.viewmodel.ClockInViewModel;
import com.obvadex.clock.in.widget.ClockInRuleDialog;

import java.util.concurrent.TimeUnit;

@Route(path = "/ClockIn/ClockInPage")
public class ClockInFragment extends MvvmLazyLiveDataFragment<ClockFragmentBinding, ClockInViewModel> {

    @Override
    public void lazyLoad() {
        // Hands the host activity to the view model before the first load. getActivity() returns
        // null while the fragment is detached.
        viewModel.activity = getActivity();
        viewModel.listLiveData.observe(this, bean -> {
            // Stops the spinner on every emission, including null, so a failed load never leaves
            // it spinning.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (bean == null) {
                return;
            }
            binding.setBean(bean);
            // A null or empty task list keeps whatever adapter was set before, although the header
            // still shows the new bean.
            if (bean.tasks == null || bean.tasks.size() == 0) {
                return;
            }
            // Builds a fresh adapter for each non-empty result instead of updating the previous
            // one.
            ClockInAdapter adapter = new ClockInAdapter(bean.tasks, viewModel);
            binding.clockRecycleView.setAdapter(adapter);
        });

        ViewClickObservables.clicks(binding.ruleTv)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe((unit) -> {
                    FragmentActivity activity = getActivity();
                    ClockInRuleDialog dialog = new ClockInRuleDialog();
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    activity.getSupportFragmentManager().beginTransaction().add(dialog, "integralDialog")
                            .commitAllowingStateLoss();
                });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getClockInList());
    }


    @Override
    public void onResume() {
        super.onResume();
        viewModel.getClockInList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.clock_fragment;
    }

}
