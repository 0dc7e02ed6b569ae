/*
 * Runs the app's startup gate: it shows a consent dialog, requests phone then storage permissions,
 * and shows a splash ad. On first launch the consent dialog appears; once the user agrees, the
 * agreement flags are saved, the app is initialized, the splash ad starts loading, and permissions
 * are requested. When permissions are done, checkToken shows the splash, sets up the anti-fraud
 * SDK in the main process, fetches the remote config, and refreshes or requests login. Navigation
 * to MainActivity goes only through goToMain, called from the splash listener or the login-success
 * route, and guarded by isMain. State passes between steps through isShowAd, isMain and
 * PermissionHelper's static phoneChecked and storageChecked flags.
 */
package com.obvadex.main.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.common.adsdk.listener.SplashListener;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.media.optimize.PrefsStore;
import com.media.optimize.AppUtils;
import com.media.optimize.SpUtils;
import com.media.optimize.YsdkCallback;
import com.media.optimize.PermissionHelper;
import com.media.optimize.AdSessionHolder;
import com.media.optimize.RequestBuilder;
import com.media.optimize.LaunchState;
import com.media.optimize.AppHelper;
import com.media.optimize.StringUtils;
import com.media.optimize.Bootstrap;
import com.gyf.immersionbar.BarParams;
import com.media.optimize.AppInitializer;
import com.media.optimize.QueryParams;
import com.media.optimize.Assertions;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder;
import com.obvadex.main.R;
import com.obvadex.main.dialog.PersonGuideDialog;
import com.obvadex.network.cache.model.CacheMode;
import com.gyf.immersionbar.BarHide;
import com.helper.adhelper.activity.SplashActivity;
import com.ishumei.smantifraud.SmAntiFraud;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二启动页：用来申请权限 进行初始化配置
 */
public class SplashActivity2 extends SplashActivity {
        /**
         * Key in PrefsStore recording that the user accepted the dialog; checkDeal reads it and
         * onPersonAgreeClick sets it.
         */
        public static final String DEAL = "main_agree_deal";

        /**
         * Bound to the looper of the thread creating the activity; onDestroy drops every pending
         * callback and message on it.
         */
        public Handler mHandler = new Handler(Looper.myLooper());

        /**
         * Becomes true once the splash is shown or an ad is shown or exposed; onLoginSuccess
         * navigates only while it is false, leaving navigation to the splash listener otherwise.
         */
        public boolean isShowAd = false;

        @Override
        public int getLayoutID() {
                return R.layout.main_activity_splash;
        }

        @Override
        public ViewGroup getAdContainer() {
                return findViewById(R.id.ad_container);
        }

        @Override
        public String getMainSplashAdID() {
                // The main and second splash slots use the same ad ID.
                return "802";
        }

        @Override
        public String getSecondSplashAdID() {
                return "802";
        }

        @Override
        public int getSplashTimeOut() {
                // In milliseconds, so the base class waits up to 6 seconds for the splash ad.
                return 6000;
        }

        @Override
        public SplashListener getSplashListener() {
                // Hands the base class the listener field, so every ad outcome that ends the
                // splash funnels into goToMain.
                return splashListener;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                AppHelper.setDesignSize(this, 375.0f);

                //设置状态栏
                ImmersionBar config = ImmersionBar.with(this);
                // The bar params are edited directly and only take effect when init() runs below.
                BarParams immersionBarHelper = config.getBarParams();
                immersionBarHelper.barHide = BarHide.FLAG_HIDE_BAR;
                if (Assertions.needsNavigationFlag()) {
                        // Because barHide was just set to FLAG_HIDE_BAR, this condition is true,
                        // so hideNavigationBar becomes true whenever needsNavigationFlag() holds.
                        immersionBarHelper.hideNavigationBar = immersionBarHelper.barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR ||
                                immersionBarHelper.barHide == BarHide.FLAG_HIDE_BAR;
                }
                config.statusBarDarkFont(true, 0.2f);
                // Must run after all settings above; it applies the collected bar params to the
                // window.
                config.init();

                //绑定路由
                ARouteHelper.bind(this);
                // Returning users have this flag set, so the splash ad starts loading at once, in
                // parallel with the permission flow. On first launch it is false, and the ad loads
                // only after the user agrees in onPersonAgreeClick.
                boolean json = SpUtils.getBoolean("agreement_first", false);
                if (json) {
                        loadSplashAD();
                }
                checkDeal();
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Clears the ad session and pending handler work, and unbinds the router so routed
                // calls such as /login/loginSuccess no longer reach this destroyed instance.
                AdSessionHolder.Holder.instance.clearAds();
                mHandler.removeCallbacksAndMessages(null);
                ARouteHelper.unBind(this);
        }

        /**
         * 申请权限
         */
        private void checkAndRequestPermission() {
                // Below API 23 permissions are granted at install time, so the flow goes straight
                // to checkToken.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        checkToken();
                } else {
                        try {
                                List<String> permissions = new ArrayList<>();
                                // Only permissions not yet granted are collected, so a fully
                                // granted app skips the system dialog.
                                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                        permissions.add(Manifest.permission.READ_PHONE_STATE);
                                }
                                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                                }
                                // With nothing missing, checkToken runs directly; otherwise the
                                // system dialog is shown and its answer arrives in
                                // onRequestPermissionsResult.
                                if (permissions.size() == 0) {
                                        checkToken();
                                } else {
                                        String[] permissArray = new String[permissions.size()];
                                        permissions.toArray(permissArray);
                                        requestPermissions(permissArray, 1024);
                                }
                        } catch (Exception e) {
                                e.getStackTrace();
                        }
                }
        }

        private void checkDeal() {
                // If the user already agreed, PermissionHelper runs and calls back into
                // checkToken; otherwise the consent dialog is shown and its confirm button leads
                // to onPersonAgreeClick.
                boolean agreegrameent_first = PrefsStore.prefs.getBoolean(DEAL, false);
                if (agreegrameent_first) {
                        PermissionHelper.requestPermissions(this, new PermissionHelper.Callback() {
                                @Override
                                public void onShowSplash() {
                                        checkToken();
                                }
                        });
                } else {
                        PersonGuideDialog.PersonGuideCallback callback = new PersonGuideDialog.PersonGuideCallback() {
                                @Override
                                public void onConfirm() {
                                        onPersonAgreeClick();
                                }
                        };
                        PersonGuideDialog dialog = new PersonGuideDialog();
                        dialog.callback = callback;
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state was saved, where a plain commit would throw.
                        getSupportFragmentManager().beginTransaction().add(dialog, "PersonGuideDialog").commitAllowingStateLoss();
                }
        }

        private void onPersonAgreeClick() {
                // Both agreement flags are saved first, so the next launch skips the dialog and
                // starts the ad early in onCreate.
                PrefsStore.prefs.putBoolean(DEAL, true);
                SpUtils.put("agreement_first", Boolean.valueOf(true));

                // App-wide initialization runs before the main-config service is routed and before
                // the ad loads, since both come after consent.
                AppInitializer.init(getApplication());

                ARouteHelper.routeAccessServiceForResult("/MainConfig/MainInit", "mainConfigInit", null);

                getApplication();
                loadSplashAD();
                PermissionHelper.requestPermissions(this, new PermissionHelper.Callback() {
                        @Override
                        public void onShowSplash() {
                                checkToken();
                        }
                });
        }

        private void checkToken() {
                // showSplash sets isShowAd before any login request is routed below.
                showSplash();

                Application application = AppUtils.getApplication();
                String pkgName = application.getPackageName();

                // 查找当前进程名
                int myPid = android.os.Process.myPid();
                String currentProcessName = null;
                ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
                // Finds this process's name by matching its pid against the running processes; if
                // nothing matches, currentProcessName stays null and the check below is false.
                for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                        if (info.pid == myPid) {
                                currentProcessName = info.processName;
                                break;
                        }
                }

                // Only the main process, whose name equals the package name, creates the
                // anti-fraud SDK; secondary processes with suffixed names skip it.
                boolean b = pkgName.equals(currentProcessName);

                if (b) {
                        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
                        option.setOrganization("");
                        option.setAppId("APP_ID_PLACEHOLDER");
                        option.setPublicKey("");
                        option.setAinfoKey("");
                        option.setArea("");
                        SmAntiFraud.create(application, option);
                }

                boolean isDebug = false;
                String url = StringUtils.buildFromString("https://monetization.dev.example/rule/v1/calculate/app-ysdkConfig-dev")
                        .append(QueryParams.build(isDebug))
                        .toString();

                RequestBuilder requestBuilder = new RequestBuilder(url);
                // NO_CACHE makes each launch fetch the config fresh instead of reusing a cached
                // reply; YsdkCallback handles the result.
                requestBuilder.cacheMode = CacheMode.NO_CACHE;
                requestBuilder.execute(new YsdkCallback());

                String token = AppUtils.getToken();
                // With a stored token, the login service refreshes it and SDK setup runs at once.
                // Without one, only a login is requested, and init is not called on this path.
                if (!TextUtils.isEmpty(token)) {
                        //当前token不为空时调用刷新token的方法
                        ARouteHelper.routeAccessServiceForResult("/login/loginService", "getRefreshToken", null);
                        init();
                } else {
                        //当前token为空时需要再次获取token
                        ARouteHelper.routeAccessServiceForResult("/login/loginService",
                                "getLogin", null);
                }
        }

        /**
         * Touches the ad session singleton so it is created, reads the channel, initializes
         * config, then passes the channel to the ad manager; the steps run in that order.
         */
        public static void init() {
                // 触发单例初始化
                AdSessionHolder session = AdSessionHolder.Holder.instance;
                String channel = AppUtils.getChannel();

                Bootstrap.initConfig();

                ObvaDexAdManagerHolder.setChannel(channel);
        }

        /**
         * Makes sure MainActivity starts at most once, even though several listener callbacks and
         * the login route can all call goToMain.
         */
        public boolean isMain = false;

        private void goToMain() {
                if (isMain) {
                        return;
                }
                // When LaunchState reports state 2 the call returns without setting isMain, so a
                // later call can still navigate.
                if (LaunchState.getInstance().state == 2) {
                        return;
                }
                isMain = true;
                MainActivity.start(this);
                finish();
        }

        /**
         * Reached through the router binding made in onCreate. When the login was requested by
         * checkToken, isShowAd is already true, so the splash listener navigates instead.
         */
        @DNMethodRoute("/login/loginSuccess")
        public void onLoginSuccess() {
                if (!isShowAd) {
                        goToMain();
                }
        }

        @Override
        public void showSplash() {
                // Set before the base class shows the splash, so a login success arriving
                // meanwhile does not leave early.
                isShowAd = true;
                super.showSplash();
        }

        public SplashListener splashListener = new SplashListener() {
                @Override
                public void turnToNext() {
                        // Each end of the splash, whether moving on, dismissal or error, goes to
                        // goToMain, whose isMain guard keeps navigation to a single start.
                        goToMain();
                }

                @Override
                public void onAdDismissed() {
                        goToMain();
                }

                @Override
                public void onAdError(int i, String s) {
                        // 有错误当前无广告展示，进入首页
                        goToMain();
                }

                @Override
                public void onAdLoad() {

                }

                @Override
                public void onAdShow() {
                        // Marks that an ad is actually on screen, keeping onLoginSuccess from
                        // navigating over it.
                        isShowAd = true;
                }

                @Override
                public void onAdExposure() {
                        isShowAd = true;
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdStatus(int i, Object o) {

                }
        };

        @Override
        public void onStart() {
                super.onStart();
                // Resumes the flow when the activity becomes visible again, for example after the
                // app-settings screen opened below. If storage was handled, checkToken runs; if
                // only phone was handled, storage is requested next.
                if (PermissionHelper.storageChecked) {
                        checkToken();
                } else if (PermissionHelper.phoneChecked) {
                        PermissionHelper.requestStorage(this, new PermissionHelper.Callback() {
                                @Override
                                public void onShowSplash() {
                                        checkToken();
                                }
                        });
                }
        }

        /**
         * Request codes matched by the switch in onRequestPermissionsResult; phone results lead to
         * the storage request, and storage results lead to checkToken.
         */
        public static final int REQUEST_CODE_PHONE = 1001;
        public static final int REQUEST_CODE_EXTERNAL = 1002;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                PermissionHelper.Callback finalCallback = new PermissionHelper.Callback() {
                        @Override
                        public void onShowSplash() {
                                checkToken();
                        }
                };
                // An empty result means the request was interrupted, so nothing proceeds until a
                // later onStart or request.
                if (grantResults == null || grantResults.length == 0) {
                        return;
                }
                switch (requestCode) {
                        case REQUEST_CODE_PHONE:
                                // Only the first result is checked. Trace for phone: granted goes
                                // to storage. A first denial records key_is_no_granted_phone and
                                // still goes to storage. A denial after that opens the app
                                // settings page and sets phoneChecked, so onStart requests storage
                                // on return.
                                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                        PermissionHelper.requestStorage(this, finalCallback);
                                } else if (PermissionHelper.phoneChecked) {
                                        PermissionHelper.requestStorage(this, finalCallback);
                                } else {
                                        boolean isNoGranted = SpUtils.getBoolean("key_is_no_granted_phone", false);
                                        if (isNoGranted) {
                                                Intent intent = new Intent();
                                                // NEW_TASK launches the system settings screen in
                                                // its own task, separate from this splash.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                PermissionHelper.phoneChecked = true;
                                                startActivity(intent);
                                        } else {
                                                SpUtils.put("key_is_no_granted_phone", Boolean.valueOf(true));
                                                PermissionHelper.requestStorage(this, finalCallback);
                                        }
                                }
                                break;
                        case REQUEST_CODE_EXTERNAL:
                                // Storage follows the same pattern as phone, but every branch
                                // except opening settings ends in checkToken. After returning from
                                // settings, onStart sees storageChecked and calls checkToken.
                                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                        finalCallback.onShowSplash();
                                } else if (PermissionHelper.storageChecked) {
                                        finalCallback.onShowSplash();
                                } else {
                                        boolean isNoGranted = SpUtils.getBoolean("key_is_no_granted_storage", false);
                                        if (isNoGranted) {
                                                Intent intent = new Intent();
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                PermissionHelper.storageChecked = true;
                                                startActivity(intent);
                                        } else {
                                                SpUtils.put("key_is_no_granted_storage", Boolean.valueOf(true));
                                                finalCallback.onShowSplash();
                                        }
                                }
                                break;
                }
        }
}
