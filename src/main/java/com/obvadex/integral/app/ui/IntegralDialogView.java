/*
 * Builds a gift dialog from the ad list held by IntegralAdHelper. initView reads the app config
 * for tip texts and gives each ad a reward bean. It then inflates one row per ad into llData and
 * binds it with a GiftAdListener, summing each ad's reward into the total shown at the bottom. The
 * close button, a missing binding or list, and a pending reward on resume all end in
 * disMissDialog. onResume relies on rewardPending and rewardTag, which this class only reads.
 */
package com.obvadex.integral.app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.media.optimize.AppHelper;
import com.media.optimize.AppUtils;
import com.media.optimize.GiftAdListener;
import com.media.optimize.IntegralAdHelper;
import com.media.optimize.Logger2;
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.ads.mediation.v2.integral.DnIntegralRewardBean;
import com.obvadex.ads.mediation.v2.integral.utils.DnIntegralApkUtils;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialogBase;
import com.obvadex.common.bean.AppConfigHelp;
import com.obvadex.common.bean.AppconfigBean;
import com.obvadex.integral.app.R;
import com.obvadex.integral.app.databinding.IntegralDialogGiftBinding;
import com.obvadex.integral.app.widget.StrokeTextView;
import com.obvadex.manager.VideoAwardDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ads held by IntegralAdHelper as one row each, with a summed coupon total. Every close
 * path goes through disMissDialog, which also releases the manager.
 */
public class IntegralDialogView extends AbstractFragmentDialogBase<IntegralDialogGiftBinding> {

    /**
     * Starts at 0.0 and grows by each row's unrounded reward inside initView; nothing in this
     * class resets it.
     */
    public double totalCouponValue;
    public List<DnIntegralNativeAd> ads = new ArrayList<>();
    /**
     * When true at onResume, the dialog closes and the award dialog opens with rewardTag; neither
     * field is set in this class.
     */
    public boolean rewardPending = false;
    public String rewardTag = "";


    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {

        return R.layout.integral_dialog_gift;
    }

    @Override
    public void initView() {
        if (binding == null) {
            disMissDialog();
            return;
        }
        // Keeps the helper's own list rather than a copy. A null list closes the dialog at once.
        ads = IntegralAdHelper.Holder.INSTANCE.adList.getValue();
        if (ads == null) {
            disMissDialog();
            return;
        }
        binding.llData.removeAllViews();
        AppconfigBean appConfigBean = AppConfigHelp.getInstance().getAppConfigBean();
        String integralTipH5;
        String integralTipH5Download;
        String integralTipDialog;
        // Each tip falls back to a built-in text when the config value is null or empty, since
        // TextUtils.isEmpty treats both the same.
        if (!TextUtils.isEmpty(appConfigBean.getIntegralTipH5())) {
            integralTipH5 = appConfigBean.getIntegralTipH5();
        } else {
            integralTipH5 = "浏览5秒并完成任务可获得奖励";
        }
        if (!TextUtils.isEmpty(appConfigBean.getIntegralTipH5Download())) {
            integralTipH5Download = appConfigBean.getIntegralTipH5Download();
        } else {
            integralTipH5Download = "下载并安装应用获得奖励";
        }
        if (!TextUtils.isEmpty(appConfigBean.getIntegralTipDialog())) {
            integralTipDialog = appConfigBean.getIntegralTipDialog();
        } else {
            integralTipDialog = "完成任务可获得奖励";
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(10);
        numberFormat.setGroupingUsed(false);
        for (int i = 0; i < ads.size(); i++) {
            DnIntegralNativeAd ad = ads.get(i);
            DnIntegralRewardBean reward = new DnIntegralRewardBean();
            // Type 3 rows get the browsing tip; type 2 and every other type get the download tip.
            if (ad.getAdType() == 3) {
                reward.setTitle(integralTipH5);
            } else if (ad.getAdType() == 2) {
                reward.setTitle(integralTipH5Download);
            } else {
                reward.setTitle(integralTipH5Download);
            }
            reward.setDialogDescription(integralTipDialog);
            reward.setSourceId(R.drawable.dn_integral_icon_right);
            ad.setRewardBean(reward);


            // The row is inflated without a parent, so its layout params are set by hand: full
            // width, wrapped height, and a 10dp top margin on every row after the first.
            View giftItem = LayoutInflater.from(getContext()).inflate(R.layout.integral_dialog_gift_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.topMargin = AppHelper.dpToPx(10.0F);
            }
            giftItem.setLayoutParams(params);
            ImageView imgIcon = giftItem.findViewById(R.id.iv_app_logo);
            if (!TextUtils.isEmpty(ad.getIcon())) {
                Logger2.loadImage(getContext(), ad.getIcon(), imgIcon);
            } else {
                imgIcon.setImageResource(R.drawable.default_app_icon);
            }
            TextView name = giftItem.findViewById(R.id.tv_app_name);
            name.setText(ad.getAppName());
            StrokeTextView experience = giftItem.findViewById(R.id.tv_btn);
            experience.setText("安装并体验");

            ArrayList<View> views = new ArrayList<>();
            views.add(name);
            views.add(imgIcon);
            views.add(experience);

            TextView couponNum = giftItem.findViewById(R.id.tv_coupon_num);
            // The reward is cut to an int for display but summed as a double. Rows worth 12.7 and
            // 3.6 show ×12 and ×3, while their total of 16.3 shows ×16.
            double price = IntegralAdHelper.Holder.INSTANCE.getAdReward(ad);

            String priceStr = String.valueOf((int) price);


            couponNum.setText(String.format("×%s", (int) price));

            totalCouponValue = AppUtils.add2(totalCouponValue, price);

            // Type 3 rows get the ad-trial label. Other rows show the install label unless their
            // package name is set and that app is already installed, in which case the button
            // reads the launch label.
            if (ad.getAdType() == 3) {
                experience.setText("体验广告");
            } else {
                experience.setText("安装并体验");
                String pkName = ad.getPkName();
                if (!TextUtils.isEmpty(pkName)) {
                    boolean installStatus = DnIntegralApkUtils.checkAppIsInstall(giftItem.getContext(), pkName);
                    if (installStatus) {
                        experience.setText("\t立即体验\t");

                    }
                }

            }


            // The name, icon and button views go to bindView together with a listener holding this
            // dialog, the button and the truncated price text.
            ad.bindView(getActivity(), (ViewGroup) giftItem, views, new GiftAdListener(this, ad, experience, priceStr));
            binding.llData.addView(giftItem);
        }
        binding.tvTotalCouponNum.setText(String.format("×%s", (int) totalCouponValue));
        binding.ivClose.setOnClickListener(v -> {
            disMissDialog();
        });

    }

    /**
     * Uses dismissAllowingStateLoss so closing still works after the activity has saved state,
     * then releases the shared helper, so every close path frees it too.
     */
    public void disMissDialog() {
        dismissAllowingStateLoss();
        IntegralAdHelper.Holder.INSTANCE.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The award dialog is shown only while the host activity exists and is not finishing,
        // after this dialog has been dismissed.
        if (rewardPending) {
            disMissDialog();
            if (getActivity() != null && !getActivity().isFinishing()) {
                VideoAwardDialog.showAward(getActivity(), rewardTag);
            }
        }
    }
}
