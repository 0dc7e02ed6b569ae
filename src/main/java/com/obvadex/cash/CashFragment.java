/*
 * Withdrawal screen with two reward groups, a red list and a yuanbao list, each shown as a
 * three-column grid, where the user picks one item and withdraws it. lazyLoad wires the click
 * streams once, and loadCashList refetches the data on every resume, pull-to-refresh, successful
 * withdrawal and closed reward video. Each load rebuilds both adapters and restores the earlier
 * selection. selectedItem, selectedCurrency and the two CashItemDataBean fields are shared state:
 * the adapters' selection observers write them, and updateProgress and the withdraw click read
 * them. playVideo shows a reward video and, when it closes, reloads the list and then grants
 * either a score or a task completion.
 */
package com.obvadex.cash;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.IntegralAdHelper;
import com.media.optimize.BindAccountListener;
import com.media.optimize.AppHelper;
import com.media.optimize.ToastBuilder;
import com.media.optimize.ViewClickObservables;
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.cash.adapter.CashItemAdapter;
import com.obvadex.cash.bean.CashItemBean;
import com.obvadex.cash.bean.CashItemDataBean;
import com.obvadex.cash.databinding.CashFragmentBinding;
import com.obvadex.cash.viewmodel.CashViewModel;
import com.obvadex.cash.widget.AccountBindingDialog;
import com.obvadex.cash.widget.CashRedPacketDialog;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.integral.app.ui.IntegralDialogView;
import com.obvadex.manager.AdManager;
import com.obvadex.manager.AdVideoWrapperListener;
import com.obvadex.manager.VideoAwardDialog;
import com.obvadex.manager.VideoRedAwardDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 提现
 */
@Route(path = "/cash/cashPage")
public class CashFragment extends MvvmLazyLiveDataFragment<CashFragmentBinding, CashViewModel> {
    /**
     * Currency of the group the current selection came from; it is set only by the adapter
     * selection observers in loadCashList and compared with "yuanbao" to choose which progress bar
     * gates withdrawal.
     */
    public String selectedCurrency = "";
    /**
     * Item to withdraw; while it is null the withdraw click ends without a request, and
     * updateProgress dereferences it, so it must be set before that runs.
     */
    public CashItemBean selectedItem;
    /**
     * Group taken from index 0 of the latest list response's configList; baoItemData below is
     * taken from index 1.
     */
    public CashItemDataBean redItemData;
    public CashItemDataBean baoItemData;

    /**
     * Casts its argument, so passing any fragment other than a CashFragment throws
     * ClassCastException.
     */
    public static CashViewModel getViewModel(Fragment fragment) {
        return ((CashFragment) fragment).viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cash_fragment;
    }

    @Override
    public void onDestroy() {
        // Undoes the ARouteHelper.bind made in lazyLoad.
        ARouteHelper.unBind(this);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume so that progress reflects videos watched or withdrawals made
        // while the screen was away.
        loadCashList();
    }

    @Override
    public void lazyLoad() {
        ARouteHelper.bind(this);

        viewModel.activity = getActivity();

        binding.setVm(viewModel);

        //红包列表
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.redLayout.cashRedPacketRecycleView.setLayoutManager(layoutManager);
        //元宝列表
        GridLayoutManager baoLayoutManager = new GridLayoutManager(getActivity(), 3);
        baoLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.baoLayout.cashRedPacketRecycleView.setLayoutManager(baoLayoutManager);

        //立即提现
        ViewClickObservables.clicks(binding.cashWithDrawTv)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {

                    AppUtils.reportEvent(getActivity(), "button_withdrawals", "button_withdrawals");

                    // Withdrawal requires a logged-in user with a non-empty WeChat openId;
                    // otherwise the account binding dialog is added and the click ends.
                    UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
                    //当前用户是否授权的微信账号，和授权的账号是否填写
                    if (userInfoBean == null || userInfoBean.getWechatExtra() == null ||
                            TextUtils.isEmpty(userInfoBean.getWechatExtra().getOpenId())) {
                        //未绑定时弹出绑定账号弹窗
                        FragmentActivity activity = getActivity();
                        AccountBindingDialog dialog = new AccountBindingDialog();
                        // The listener is given this fragment.
                        dialog.listener = new BindAccountListener(this);
                        if (activity != null) {
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity has saved its state, where a plain commit would throw
                            // IllegalStateException.
                            activity.getSupportFragmentManager().beginTransaction().add(dialog, "AccountBindingDialog")
                                    .commitAllowingStateLoss();
                        }
                        return;
                    }
                    // The red bar decides by default, and the bao bar's value replaces it when the
                    // selection is in the yuanbao group; for example, red at 100, bao at 40 and
                    // currency "yuanbao" gives false and shows the hint toast.
                    boolean progressFull; //是否满进度
                    if (binding.redLayout.taskListItemYvPgb.getProgress() < 100) {
                        progressFull = false;
                    } else {
                        progressFull = true;
                    }
                    if (selectedCurrency.equals("yuanbao")) {
                        if (binding.baoLayout.taskListItemYvPgb.getProgress() < 100) {
                            progressFull = false;
                        } else {
                            progressFull = true;
                        }
                    }

                    // Nothing chosen yet (list not loaded, or every item used up today).
                    if (selectedItem == null) {
                        return;
                    }
                    // The toast message joins the item's hint text with its progress title.
                    if (!progressFull) {
                        ToastBuilder it = ToastBuilder.create(getActivity());
                        it.setMessage(selectedItem.getProsTitleHint() + selectedItem.getProsTitle());
                        it.show();
                        return;
                    }
                    //申请提现
                    viewModel.getCashWithDraw(selectedItem.getRewardId(), selectedCurrency).observe(CashFragment.this, cashWithDraw -> {
                        if (cashWithDraw == null) {
                            return;
                        }
                        FragmentActivity activity = getActivity();
                        CashRedPacketDialog redPacketDialog = new CashRedPacketDialog();
                        redPacketDialog.award = String.valueOf(selectedItem.getReward());
                        activity.getSupportFragmentManager().beginTransaction().add(redPacketDialog, "integralDialog")
                                .commitAllowingStateLoss();
                        AppUtils.reportEvent(getActivity(), "success_withdrawals", "success_withdrawals");
                        //重新查询红包功能的各种需求状态
                        loadCashList();
                    });
                });

        //下啦刷新事件
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadCashList();
        });
        //红包 -- 看视频赚钱
        ViewClickObservables.clicks(binding.redLayout.videoTv)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    playVideo(false);
                });
        //元宝 -- 看视频赚钱
        ViewClickObservables.clicks(binding.baoLayout.videoTv)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    playVideo(true);
                });
        //立即前往体验
        ViewClickObservables.clicks(binding.tvGoVideoTaste)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    playVideo(true);
                });
        //去体验的对应点击事件
        binding.integralAppView.setTvGoTasteClick(view -> {
            IntegralDialogView dialogView = new IntegralDialogView();
            getActivity().getSupportFragmentManager().beginTransaction().add(dialogView, "integralDialog")
                    .commitAllowingStateLoss();
        });
    }

    /**
     * Registers new observers on each call, with this fragment as lifecycle owner: one on the cash
     * list LiveData and one on the integral ad list.
     */
    public final void loadCashList() {

        viewModel.getCashList().observe(this, cashInfoBean -> {
            // The spinner stops before the null check, so a failed load still ends the refresh.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (cashInfoBean == null) {
                return;
            }
            // Requires configList to hold at least two groups: index 0 feeds the red list and
            // index 1 feeds the bao list.
            redItemData = cashInfoBean.configList.get(0);
            redItemData.registerDay = cashInfoBean.registerDay;

            baoItemData = cashInfoBean.configList.get(1);

            // lookVideos is copied to both groups only when userGameData is present; otherwise
            // each group keeps the value it came with.
            if (cashInfoBean.userGameData != null) {
                redItemData.lookVideos = cashInfoBean.userGameData.lookVideos;
                baoItemData.lookVideos = cashInfoBean.userGameData.lookVideos;
            }

            redItemData.dailyLookVideosNum = cashInfoBean.dailyLookVideosNum;
            baoItemData.dailyLookVideosNum = cashInfoBean.dailyLookVideosNum;
            baoItemData.registerDay = cashInfoBean.registerDay;

            binding.setCashInfoBean(cashInfoBean);
            binding.setItemBeanDataRed(redItemData);
            binding.setItemBeanDataBao(baoItemData);

            // isSelected here means a default selection is still needed. A previous choice is
            // first looked up by rewardId in the red list, then in the bao list; items with
            // subLimit 0 are skipped in both.
            int size = redItemData.configList.size();

            boolean isSelected = true;
            if (selectedItem != null) {
                for (int i = 0; i < size; i++) {
                    if (redItemData.configList.get(i).getSubLimit() == 0) {
                        continue;
                    }
                    if (redItemData.configList.get(i).getRewardId() == selectedItem.getRewardId()) {
                        redItemData.configList.get(i).setSelected(true);
                        isSelected = false;
                        break;
                    }
                }
            }
            if (selectedItem != null && isSelected) {
                for (int i = 0; i < baoItemData.configList.size(); i++) {
                    if (baoItemData.configList.get(i).getSubLimit() == 0) {
                        continue;
                    }
                    if (baoItemData.configList.get(i).getRewardId() == selectedItem.getRewardId()) {
                        baoItemData.configList.get(i).setSelected(true);
                        isSelected = false;
                        break;
                    }
                }
            }

            // Fallback: mark the first red item whose subLimit is not 0. For example, if reward 7
            // was chosen and is used up today in red and absent from bao, the first available red
            // item gets the mark; this only sets the flag on the bean and leaves selectedItem and
            // selectedCurrency unchanged.
            if (isSelected) {
                for (int i = 0; i < size; i++) {
                    if (redItemData.configList.get(i).getSubLimit() == 0) {
                        continue;
                    }
                    redItemData.configList.get(i).setSelected(true);
                    break;
                }
            }

            // Fresh adapters are built on every load, so the selection observers below attach to
            // the new instances.
            CashItemAdapter adapter = new CashItemAdapter(redItemData.configList);
            CashItemAdapter adapterBao = new CashItemAdapter(baoItemData.configList);

            binding.redLayout.cashRedPacketRecycleView.setAdapter(adapter);
            binding.baoLayout.cashRedPacketRecycleView.setAdapter(adapterBao);

            // Picking in one list clears the other list's selection and recomputes progress, with
            // index 0 for the red group and 1 for the bao group.
            adapter.selectedItem.observe(CashFragment.this, data -> {
                selectedItem = data;
                selectedCurrency = redItemData.currency;
                adapterBao.clearSelection();
                updateProgress(true, 0);
            });

            adapterBao.selectedItem.observe(CashFragment.this, data -> {
                selectedItem = data;
                selectedCurrency = baoItemData.currency;
                adapter.clearSelection();
                updateProgress(false, 1);
            });
        });

        //加载积分列表
        IntegralAdHelper.Holder.INSTANCE.loadAds(getContext());
        IntegralAdHelper.Holder.INSTANCE.getAdList().observe(this, data -> {
            // The emitted value is cast without a check, so it must be a list of
            // DnIntegralNativeAd.
            List<DnIntegralNativeAd> listAd = (List<DnIntegralNativeAd>) data;
            IntegralAdHelper helper = IntegralAdHelper.Holder.INSTANCE;
            // Packs the icon list and the summed reward into an Object array for the view; a null
            // or empty ad list posts null, which hides the view.
            MutableLiveData<Object[]> iconData = new MutableLiveData<>();
            if (listAd != null && listAd.size() != 0) {
                ArrayList<String> icons = new ArrayList<>();
                double totalReward = 0.0;
                for (int i = 0; i < listAd.size(); i++) {
                    // A missing icon becomes an empty string, so icons stays index-aligned with
                    // listAd, and rewards are summed pairwise with AppUtils.add2.
                    icons.add(!TextUtils.isEmpty(listAd.get(i).getIcon()) ? listAd.get(i).getIcon() : "");
                    totalReward = AppUtils.add2(totalReward, helper.getAdReward(listAd.get(i)));
                }
                iconData.postValue(new Object[]{icons, totalReward});
            } else {
                iconData.postValue(null);
            }
            // A new LiveData is created and observed, with the activity as owner, for each ad list
            // emission; postValue delivers the value on the main thread.
            iconData.observe(getActivity(), al -> {
                Object[] arr = (Object[]) al;
                if (arr == null) {
                    binding.integralAppView.setVisibility(View.GONE);
                } else {
                    binding.integralAppView.setVisibility(View.VISIBLE);
                    binding.integralAppView.setData((List<String>) arr[0], (double) arr[1]);
                }
            });
        });
    }

    /**
     * 播放视频
     */
    public void playVideo(boolean isRedPull) {
        // Shows a reward video; the anonymous listener keeps the videoDuration from the latest
        // progress callback in progressTo, and the award dialogs display that number.
        AdManager.showRewardVideo(getActivity(), isRedPull, new AdVideoWrapperListener() {

            public int progressTo = 0;

            @Override
            public void onVideoProgress(double progress, int videoDuration) {
                progressTo = videoDuration;
            }

            @Override
            public void onAdClose() {
                // Reloads first so the progress counts include the video just watched.
                loadCashList();

                // For false, the red score is added through addCore: a non-zero result shows
                // VideoAwardDialog with the duration only, and zero shows VideoRedAwardDialog with
                // the red score and duration. For true, only addTaskComplete is called.
                if (!isRedPull) {
                    viewModel.addCore(PublicHelp.getInstance().getRedScore()).observe(getViewLifecycleOwner(), data -> {
                        if ((int) data != 0) {
                            VideoAwardDialog.showAward(getActivity(), String.valueOf(progressTo));
                        } else {
                            //奖励积分
                            VideoRedAwardDialog.showAward(getActivity(), String.valueOf(PublicHelp.getInstance().getRedScore()), String.valueOf(progressTo));
                        }
                    });
                } else {
                    viewModel.addTaskComplete();
                }
            }
        });
    }

    /**
     * 更新进度
     */
    public void updateProgress(boolean isRed, int index) {
        // The group is picked by isRed and the index is passed through to getNewsPro; the other
        // side's binding gets an empty CashItemBean and its label shows 0%.
        int prosNews = selectedItem.getNewsPro(isRed ? redItemData : baoItemData, index);
        binding.setItemBeanRed(isRed ? selectedItem : new CashItemBean());
        binding.setItemBeanBao(!isRed ? selectedItem : new CashItemBean());

        if (isRed) {
            // %d takes the percentage and %% prints a literal percent sign, so 45 gives a label
            // ending in 45%, and the highlight call colours that same "45%" text.
            binding.redLayout.cashRedProgressNunTv.setText(String.format("进度：%d%%", prosNews));
            binding.baoLayout.cashRedProgressNunTv.setText(String.format("进度：%d%%", 0));
            AppHelper.highlightText(binding.redLayout.cashRedProgressNunTv, (String.valueOf(prosNews) + "%"), Color.parseColor("#FE682D"));

        } else {
            // Mirror of the red branch, with the two labels swapped.
            binding.baoLayout.cashRedProgressNunTv.setText(String.format("进度：%d%%", prosNews));
            binding.redLayout.cashRedProgressNunTv.setText(String.format("进度：%d%%", 0));
            AppHelper.highlightText(binding.baoLayout.cashRedProgressNunTv, (String.valueOf(prosNews) + "%"), Color.parseColor("#FE682D"));
        }
    }

}
