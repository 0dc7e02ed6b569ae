/*
 * Hosts the five tab pages: each page comes from a route path, sits in a ViewPager and is paired
 * with a bottom tab item, and NavigationController keeps the tabs and pages in step. onCreate also
 * hands the splash container to the ad manager and starts loading one splash ad. It registers the
 * activity with ARouteHelper, next to the DNMethodRoute-marked setCurrentItemPosition, and
 * unregisters it in onDestroy.
 */
package com.obvadex.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.sdk.loadAd.OptimizeAdLoadManager;
import com.media.optimize.AppInitializer;
import com.media.optimize.InterstitialAdManager;
import com.media.optimize.RouteNavigator;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainActivityMainBinding;
import com.obvadex.main.views.MainTabItem;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 首页：底部导航 + ViewPager，各个 Tab 的页面按路由取得（0 首页视频，1 任务，2 打卡，3 提现，4 我的）
 */
@Route(path = "/main/Main")
public class MainActivity extends AppCompatActivity {

    /**
     * Tab 页面的路由，顺序即 Tab 的下标
     */
    public static final String[] TAB_PATHS = {"/video/VideoPage", "/task/TasKPage", "/ClockIn/ClockInPage", "/cash/cashPage", "/userPage/User"};
    /**
     * Title string ids, aligned by index with TAB_PATHS: entry i labels the page built from
     * TAB_PATHS[i], so the two arrays must always change together.
     */
    public static final int[] TAB_TITLES = {R.string.main_tab_video, R.string.main_tab_task, R.string.main_tab_clock_in, R.string.main_tab_cash, R.string.main_tab_mine};

    public MainActivityMainBinding binding;
    public NavigationController navigationController;
    public final List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the Application; an Activity context starts it in that activity's own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity_main);
        for (String path : TAB_PATHS) {
            // The cast assumes every route resolves to a Fragment; the list follows the order of
            // TAB_PATHS, so fragments.get(i) is the page for tab i.
            fragments.add((Fragment) RouteNavigator.getInstance().build(path).navigation(this));
        }
        // A limit equal to the page count keeps all five pages attached, so pages far from the
        // current one are not destroyed when the user swipes.
        binding.cvContentView.setOffscreenPageLimit(fragments.size());
        // With this behavior only the visible page is moved to RESUMED; the other pages stay at
        // STARTED.
        binding.cvContentView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        PageNavigationView.CustomBuilder builder = binding.bottomView.custom();
        for (int title : TAB_TITLES) {
            MainTabItem item = new MainTabItem(this);
            item.setTitle(getString(title));
            builder.addItem(item);
        }
        navigationController = builder.build();
        // Ties the bottom bar to the pager set up above, so the five items correspond to pages 0
        // to 4.
        navigationController.setupWithViewPager(binding.cvContentView);
        ARouteHelper.bind(this);
        // 热启动开屏：回到前台时开屏广告盖在首页上显示 (ActivityLifecycleTracker)，这里给出容器并先加载一条
        OptimizeAdLoadManager.getInstance().splashContainer = findViewById(R.id.main_splash_container);
        InterstitialAdManager.SingletonHolder.INSTANCE.loadSplash(AppInitializer.SPLASH_POSITION_ID);
    }

    /**
     * 切换到第 position 个 Tab
     */
    @DNMethodRoute("com.obvadex.main.ui.MainActivity.setCurrentItemPosition")
    public void setCurrentItemPosition(int position) {
        // position is an index into TAB_PATHS, so 4 selects the user page; navigationController
        // stays null until onCreate has run.
        navigationController.setSelect(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(this);
    }
}
