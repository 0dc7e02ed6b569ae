/*
 * Sets up the video tab once lazyLoad runs. It hands itself to VideoViewModel, binds it, and
 * subscribes to the view model's LiveData for the header, ring progress, round count, countdown,
 * payouts, videos and comments, then starts the first loads. The first header to arrive starts the
 * red and ingot timers. onResume and onPause restart and stop the timers around visibility,
 * recording the pause time. onDestroy cancels every timer.
 */
package com.obvadex.video;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.media.optimize.FadeOutListener;
import com.media.optimize.PreferenceUtils;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.video.adapter.VideoAdapter;
import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.obvadex.video.databinding.VideoFragmentBinding;
import com.obvadex.video.viewmodel.VideoViewModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The video tab: the currency header, the red-packet ring, the ingot countdown, the bullet
 * comments and the video list, each driven by VideoViewModel.
 */
@Route(path = "/video/VideoPage")
public class VideoFragment extends MvvmLazyLiveDataFragment<VideoFragmentBinding, VideoViewModel> {
    /** Where a paid-out packet image returns to after it flew (FadeOutListener). */
    public float x, y;

    @Override
    public int getLayoutId() {
        return R.layout.video_fragment;
    }

    @Override
    public void lazyLoad() {
        viewModel.setLifecycleOwner(this, getActivity());
        binding.setVm(viewModel);
        viewModel.getQuery().observe(this, this::showHeader);
        viewModel.timeLiveDataRed.observe(this, binding.homeProgress::setProgress);
        // A count of 1 shows "1/3".
        viewModel.redInterCount.observe(this, count -> binding.setRedNumbRound(count + "/3"));
        viewModel.baoLiveDataTime.observe(this, binding.timeBaoTv::setText);
        // A payout: the packet flies to the header, which is then read again.
        viewModel.redLiveDataRed.observe(this, kind -> {
            flyPacket();
            viewModel.getQuery().observe(this, this::showHeader);
        });
        viewModel.getVideoList().observe(this, videos -> {
            // A null or empty list leaves the pager as it was.
            if (videos == null || videos.isEmpty()) {
                return;
            }
            binding.viewPager2.setAdapter(new VideoAdapter(getContext(), videos));
            binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Posted so the page's view holder exists in the RecyclerView before play
                    // looks it up.
                    binding.viewPager2.post(() -> play(position));
                }
            });
        });
        viewModel.getAnonymousList().observe(this, list -> {
            // Both comment slots need an entry, so with fewer than two entries setCheckBarrage is
            // never called.
            if (list == null || list.size() < 2) {
                return;
            }
            binding.setAnBean1(list.get(0));
            binding.setAnBean2(list.get(1));
            binding.setCheckBarrage(true);
        });
        viewModel.getNewUser();
        viewModel.setRedRoundData(getActivity());
        viewModel.getVideoInterstitial();
        // Read after layout through post; before layout both coordinates would be 0.
        binding.redFr.post(() -> {
            x = binding.redFr.getX();
            y = binding.redFr.getY();
        });
    }

    private void showHeader(com.media.optimize.QueryResult result) {
        if (result == null) {
            return;
        }
        // Computed before setHomeBean runs, so the timers below start only while viewModel.redBean
        // is still null, not on each re-query after a payout.
        boolean first = viewModel.redBean == null;
        viewModel.setHomeBean(result);
        binding.setQueryBean(result.redBean);
        if (result.goldBean != null) {
            binding.homeGoldLv.setCashMoneyView(String.valueOf(result.goldBean.current));
        }
        if (result.redBean != null) {
            binding.homeYuanbaoView.setIsRedPacket(true);
            binding.homeYuanbaoView.setCashMoneyView(String.valueOf(result.redBean.show_current));
        }
        if (first) {
            viewModel.startRedTimer();
            viewModel.timeBaoView();
        }
    }

    private void play(int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView list = (RecyclerView) binding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A holder that is not yet bound, or is of another type, leaves playback unchanged.
        if (holder instanceof RecyclerItemNormalHolder) {
            ((RecyclerItemNormalHolder) holder).player.startPlayLogic();
        }
    }

    private void flyPacket() {
        ImageView packet = new ImageView(getContext());
        packet.setImageResource(R.drawable.task_fg_red_packet);
        // 100 by 100 pixels, placed at the ring position recorded in lazyLoad, then moved onto
        // homeYuanbaoView over 600 ms; FadeOutListener gets the view to handle the animation's
        // end.
        binding.contentRedFrame.addView(packet, 100, 100);
        packet.setX(x);
        packet.setY(y);
        packet.animate().x(binding.homeYuanbaoView.getX()).y(binding.homeYuanbaoView.getY()).setDuration(600)
                .setListener(new FadeOutListener(this, packet)).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the view model has no context, so a resume before setup restarts nothing.
        if (viewModel.mContext != null) {
            viewModel.setWelcomeData(getActivity());
            viewModel.starRedRoundView();
            viewModel.startRedTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The time away is measured from here by setWelcomeData.
        PreferenceUtils.putValue("app_time_activity", System.currentTimeMillis());
        if (viewModel.mContext != null) {
            viewModel.cancelRedTimer();
            viewModel.cancelRedRoundView();
        }
        // Releases every player so no video keeps playing while the tab is hidden.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy also cancels the gold timer, which onPause leaves running.
        if (viewModel != null) {
            viewModel.cancelRedTimer();
            viewModel.cancelGoldTimer();
            viewModel.cancelRedRoundView();
        }
    }
}
