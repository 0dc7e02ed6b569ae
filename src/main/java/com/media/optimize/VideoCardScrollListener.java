/*
 * Snap-scrolling callback for the video card row. When a page is selected, it either jumps to the
 * last card, shown at the right edge less 20 dp, or smooth-scrolls to a nearby card. While a swipe
 * is in progress, it turns the distance pulled into a 0-to-1 progress value based on 65 dp and
 * posts it. When the swipe ends at 0.5 or more, it opens the player, notifies the host's listener,
 * and schedules a scroll back.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.rv.SnapCallback;
import com.bytedance.sdk.dp.proguard.event.ProgressEvent;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

public class VideoCardScrollListener extends SnapCallback {
    public final VideoCardLayout owner;

    public VideoCardScrollListener(VideoCardLayout layout) {
        super();
        this.owner = layout;
    }

    @Override
    public void onPageSelected(boolean swipeEnter, int position) {
        super.onPageSelected(swipeEnter, position);

        int scrollPosition;
        // With 10 items, last is 9.
        int last = this.owner.layoutManager.getItemCount() - 1;
        if (!swipeEnter) {
            scrollPosition = position + 1;
            // With 10 items, a non-swipe selection at position 7 targets 8, which is last - 1. So
            // it jumps straight to card 9 instead of scrolling to 8.
            if (scrollPosition == last || scrollPosition == last - 1) {
                this.owner.layoutManager.scrollToPositionWithOffset(last, ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dpToPx(20.0f));
                return;
            } else {
                VideoCardLayout scrollLayout = this.owner;
                VideoCardLayout.smoothScrollToView(scrollLayout, scrollPosition, (int) scrollLayout.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                return;
            }
        }
        // On a swipe entry the end test looks two ahead. In the other case the smooth scroll goes
        // to position itself, not position + 2.
        scrollPosition = position + 2;
        if (scrollPosition == last) {
            this.owner.layoutManager.scrollToPositionWithOffset(last, ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dpToPx(20.0f));
        } else {
            VideoCardLayout scrollLayout2 = this.owner;
            VideoCardLayout.smoothScrollToView(scrollLayout2, position, (int) scrollLayout2.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
        }
    }

    @Override
    public void onSwipeProgress(int progress, boolean finish) {
        super.onSwipeProgress(progress, finish);
        // This is the distance left after the pull, less a 20 dp margin. On a 1080 px screen with
        // 20 dp = 60 px, a progress of 922 gives 98.
        float progressValue = ((float) ScreenUtils.getScreenWidth(this.owner.getContext())) - progress - ((float) ScreenUtils.dpToPx(20.0f));
        float value = 0.0f;
        VideoCardLayout videoCardLayout;
        if (finish) {
            videoCardLayout = this.owner;
            if (videoCardLayout.swipeProgress < 0.5f) {
                VideoCardLayout.postDelayedScroll(videoCardLayout, 0, 0.0f);
            }
        } else {
            // Divided by 65 dp, for example 195 px, that 98 gives about 0.50. It is stored and
            // posted so other views can follow the pull.
            progressValue = progressValue / ((float) ScreenUtils.dpToPx(65.0f));
            videoCardLayout = this.owner;
            videoCardLayout.swipeProgress = progressValue;
            ProgressEvent.obtain().setProgress(progressValue).post();
        }
        videoCardLayout = this.owner;
        // The finished swipe is decided by the value stored from the last drag update, since
        // progressValue is not stored on finish.
        if (videoCardLayout.swipeProgress >= 0.5f && finish) {
            VideoCardLayout.openPlayer(videoCardLayout, VideoCardLayout.buildPlayList(videoCardLayout, null), 16);
            videoCardLayout = this.owner;
            // Progress is reset before notifying, so the next swipe starts from zero.
            videoCardLayout.swipeProgress = 0.0f;
            DPWidgetVideoCardParams params = videoCardLayout.videoCardParams;
            if (!(params == null || params.mListener == null)) {
                params.mListener.onDPLSwipeEnter();
            }
            VideoCardLayout.postDelayedScroll((VideoCardLayout) this.owner, 1000, value);
        }
    }
}
