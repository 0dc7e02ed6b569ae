/*
 * Shows a single reward offer for one ad. initView fills the coupon count, icon and name, spins a
 * light animation, and binds the ad with a listener. That listener starts the APK download on
 * click, and on reward verification it sets rewardVerified and reports an event. The caller must
 * set ad and couponNum before the view is built. On the next resume after verification, the dialog
 * closes itself and opens the award dialog with the coupon count.
 */
package com.obvadex.integral.app.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.media.optimize.AppHelper;
import com.media.optimize.Logger2;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.app.R;
import com.obvadex.integral.app.databinding.IntegralDialogRewardBinding;
import com.obvadex.manager.VideoAwardDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralRewardDialog extends AbstractFragmentDialog<IntegralDialogRewardBinding> {

    /**
     * Both are read in initView: ad is dereferenced right away, and a null couponNum would appear
     * as ×null.
     */
    public DnIntegralNativeAd ad;
    public String couponNum;

    @Override
    public boolean useDataBinding() {
        return true;
    }

    /**
     * Set only by the reward verification callback and checked in onResume.
     */
    public boolean rewardVerified = false;

    public IntegralRewardDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_reward;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initView() {

        // The listener is attached at once, but the close button is made visible only by the
        // delayed post at the end of initView.
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.tvCouponNum.setText(String.format("×%s", couponNum));
        if (!TextUtils.isEmpty(ad.getIcon())) {
            Logger2.loadImage(getContext(), ad.getIcon(), binding.ivAppLogo);
        }

        binding.tvAppName.setText(ad.getAppName());

        ArrayList<View> views = new ArrayList<>();
        views.add(binding.tvAppName);
        views.add(binding.ivIconOpenTaste);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.wfdj_home_rotate);
        animation.setInterpolator(new LinearInterpolator());
        binding.ivLight.startAnimation(animation);

        ad.bindView(getActivity(), binding.viewLayout, views, new DnIntegralAdListener() {
            @Override
            public void onError(Throwable throwable) {
                StringUtils.logThrowable("throwAble: ", throwable);

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {
                // A click reported for the bound ad starts its APK download in the hosting
                // activity.
                ad.downLoadApk(getActivity(), true);

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long progress, long total) {


            }

            @Override
            public void onComplete() {


            }

            @Override
            public void onRewardVerify() {
                Thread.currentThread().getName();

                // The flag is set before the report is built, so a JSON failure below still leaves
                // the reward counted for onResume.
                rewardVerified = true;
                //上报 奖励发放的日志

                String adLogBody = "";
                try {
                    JSONObject object = new JSONObject();
                    object.put("req_id", ad.getSourceRequestId());
                    // 获取广告请求ID
                    // 应用名
                    object.put("name", ad.getAppName());
                    //应用包名
                    object.put("pkg", ad.getPkName());
                    // 回传状态: 5 -> 奖励验证
                    object.put("state", 5);
                    //设置奖励类型
                    object.put("currency", "yuanbao");
                    //设置奖励价格
                    object.put("ecpm", ad.getPrice());
                    adLogBody = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If building the JSON throws, the body keeps its initial value and the event is
                // still reported.
                AppHelper.reportEvent(adLogBody, null);


            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerifyError(String msg) {

            }
        });

        // Three seconds after the view is built, the close button becomes visible.
        binding.ivClose.postDelayed(() -> binding.ivClose.setVisibility(View.VISIBLE), 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.valueOf turns a null couponNum into the text null; the award dialog only opens
        // while the activity exists and is not finishing.
        if (rewardVerified) {
            dismissAllowingStateLoss();
            if (getActivity() != null && !getActivity().isFinishing()) {
                VideoAwardDialog.showAward(getActivity(), String.valueOf(couponNum));

            }
        }


    }
}
