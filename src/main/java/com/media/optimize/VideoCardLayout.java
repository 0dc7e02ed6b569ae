/*
 * Shows a horizontal card of list entries. It holds the recycler view, its layout manager, an
 * adapter and two lists, and keeps videoList in step with the adapter's items. onAttachedToWindow
 * passes eventListener to co.b.a().a and registers adapterObserver, and onDetachedFromWindow
 * undoes both. Events move the current position, replace or remove an entry, or insert one into an
 * emptied list, and every adapter change is forwarded to dataChangeListener. Static helpers build
 * a play list from videoList, open DPDrawPlayActivity with cardParams, and animate scrolling to an
 * item.
 */
package com.media.optimize;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPOverScrollLayout;
import com.bytedance.sdk.dp.host.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoCardLayout extends FrameLayout {

    public DPOverScrollLayout overScrollLayout;
    public RelativeLayout contentLayout;
    public ImageView coverView;
    public DPHorizontalRecyclerView recyclerView;
    public TextView titleView;

    public com.bytedance.sdk.dp.proguard.t.a_2 crossCardParams;

    public LinearLayoutManager layoutManager;

    /**
     * This is the index in videoList of the entry named by the last bp.u event. It is pinned to
     * the last index when the entry is near the end of the list.
     */
    public int currentPosition;

    /**
     * The removals and replacements below use the same index on both videoList and the adapter's
     * item list, which relies on the two lists lining up.
     */
    public List videoList;
    public List secondaryList;

    public com.bytedance.sdk.dp.proguard.ak.c adapter;

    public DPWidgetVideoCardParams cardParams;

    public String categoryName;
    public int tabIndex;
    public float scrollProgress;
    @Nullable
    public com.bytedance.sdk.dp.proguard.ap.d dataChangeListener;
    public com.bytedance.sdk.dp.proguard.u.a_2 adRequest;
    public com.bytedance.sdk.dp.proguard.ap.d.a_2 adCallback;
    public com.bytedance.sdk.dp.proguard.co.c eventListener = new com.bytedance.sdk.dp.proguard.co.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.co.a_2 event) {
            if (event instanceof com.bytedance.sdk.dp.proguard.bp.u) {
                com.bytedance.sdk.dp.proguard.bo.h item = ((com.bytedance.sdk.dp.proguard.bp.u)event).b();
                // If the item is not in videoList, currentPosition keeps its old value and the
                // scroll below still runs.
                if (videoList.indexOf(item) != -1) {
                    currentPosition = videoList.indexOf(item);
                }

                if (layoutManager != null) {
                    // The last two positions pin to the end. With 10 entries, position 8 becomes 9
                    // and a scroll is posted after 1000 ms, while position 7 scrolls there using
                    // the item offset dimension. An empty list sets the position to -1.
                    if (currentPosition >= videoList.size() - 2) {
                        currentPosition = videoList.size() - 1;
                        postDelayedScroll(VideoCardLayout.this, 1000L, 0.0F);
                    } else {
                        layoutManager.scrollToPositionWithOffset(currentPosition, (int)VideoCardLayout.this.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                }
            } else if (event instanceof com.bytedance.sdk.dp.proguard.bp.g) {
                com.bytedance.sdk.dp.proguard.bp.g event2 = (com.bytedance.sdk.dp.proguard.bp.g)event;
                com.bytedance.sdk.dp.proguard.bo.h oldItem = event2.a();
                com.bytedance.sdk.dp.proguard.bo.h newItem = event2.b();
                int removePosition = -1;
                // A null old item only adds a bo.j at adapter position 1, and only when no bo.h or
                // bo.i remains. videoList is not changed.
                if (oldItem == null) {
                    if (VideoCardLayout.this.hasNoVideoItems()) {
                        int pos = 1;
                        VideoCardLayout.this.adapter.insert(pos, new com.bytedance.sdk.dp.proguard.bo.j());
                    }
                } else {
                    if (VideoCardLayout.this.adapter == null || VideoCardLayout.this.adapter.c() == null) {
                        return;
                    }

                    List<Object> items = VideoCardLayout.this.adapter.c();
                    // The first adapter entry whose G() equals the old item's G() under == is the
                    // one removed. If none matches, nothing changes.
                    for(int i = 0; i < items.size(); ++i) {
                        Object o = items.get(i);
                        if (o instanceof com.bytedance.sdk.dp.proguard.bo.h && ((com.bytedance.sdk.dp.proguard.bo.h)o).G() == oldItem.G()) {
                            removePosition = i;
                            break;
                        }
                    }

                    if (removePosition < 0) {
                        return;
                    }

                    // The adapter and videoList lose the same index, so the two must line up for
                    // the right entry to leave both.
                    VideoCardLayout.this.adapter.c(removePosition);
                    VideoCardLayout.this.videoList.remove(removePosition);

                    // Put the replacement in place, or show the empty placeholder when no videos remain
                    if (newItem != null) {
                        VideoCardLayout.this.adapter.insert(removePosition, newItem);
                        VideoCardLayout.this.videoList.add(removePosition, newItem);
                    } else if (VideoCardLayout.this.hasNoVideoItems()) {
                        VideoCardLayout.this.adapter.insert(1, new com.bytedance.sdk.dp.proguard.bo.j());
                    }
                }
            } else if (event instanceof com.bytedance.sdk.dp.proguard.bp.m) {
                com.bytedance.sdk.dp.proguard.bp.m event3 = (com.bytedance.sdk.dp.proguard.bp.m)event;
                com.bytedance.sdk.dp.proguard.bo.h item = event3.a();
                // This runs only when no bo.h or bo.i remains. A bo.j at position 1 is removed
                // first, then the item goes in at position 1 of both the adapter and videoList.
                if (item != null && VideoCardLayout.this.hasNoVideoItems()) {
                    List<Object> items = VideoCardLayout.this.adapter.c();
                    int pos = 1;
                    if (items.get(pos) instanceof com.bytedance.sdk.dp.proguard.bo.j) {
                        VideoCardLayout.this.adapter.c(pos);
                    }

                    VideoCardLayout.this.adapter.insert(pos, item);
                    VideoCardLayout.this.videoList.add(pos, item);
                }
            }

        }
    };
    public com.bytedance.sdk.dp.proguard.ak.c.a_2 itemClickListener = new com.bytedance.sdk.dp.proguard.ak.c.a_2() {
        @Override
        public void a(View view, int position) {
            // A null view is treated as a removal of position from the adapter and videoList,
            // followed by posting a new bp.g through co.b.a().a. Nothing happens when videoList is
            // null or empty.
            if (view == null && VideoCardLayout.this.adapter != null) {
                if (VideoCardLayout.this.videoList != null && !VideoCardLayout.this.videoList.isEmpty()) {
                    VideoCardLayout.this.adapter.c(position);
                    VideoCardLayout.this.videoList.remove(position);
                    com.bytedance.sdk.dp.proguard.co.b.a().a(new com.bytedance.sdk.dp.proguard.bp.g());
                }
            }
        }
    };
    /**
     * Every kind of change, with or without a payload, only calls dataChangeListener.a(), without
     * the positions or counts. The observer is registered only while the view is attached.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (dataChangeListener != null) {
                dataChangeListener.a();
            }

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (dataChangeListener != null) {
                dataChangeListener.a();
            }

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (dataChangeListener != null) {
                dataChangeListener.a();
            }

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (dataChangeListener != null) {
                dataChangeListener.a();
            }

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            if (dataChangeListener != null) {
                dataChangeListener.a();
            }

        }
    };

    public VideoCardLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Posts a ScrollToBottomTask carrying speed to this view's message queue after delay
     * milliseconds.
     */
    public static void postDelayedScroll(VideoCardLayout layout, long delay, float speed) {
        layout.postDelayed(new ScrollToBottomTask(layout, speed), delay);
    }

    /**
     * Calls crossCardParams.d with the scene, then starts DPDrawPlayActivity with the list and the
     * card's ad ids, listeners and flags. Finally it calls ap.a_2.a with the category and the
     * first list entry, or null. Both crossCardParams and cardParams must be set.
     */
    public static void openPlayer(VideoCardLayout layout, List playList, int tabIndex) {
        layout.crossCardParams.d(layout.cardParams.mScene);
        DPDrawPlayActivity.a(playList, layout.cardParams.mVideoCardInnerAdCodeId, layout.cardParams.mVideoCardInnerNativeAdCodeId, tabIndex, layout.cardParams.mScene, layout.cardParams.mListener, layout.cardParams.mAdListener, layout.cardParams.mReportTopPadding, layout.tabIndex, layout.cardParams.mDisableLuckView);
        com.bytedance.sdk.dp.proguard.ap.a_2.a(layout.categoryName, layout.cardParams.mComponentPosition, layout.cardParams.mScene, playList != null && !playList.isEmpty() ? (com.bytedance.sdk.dp.proguard.bo.h)playList.get(0) : null, null);
    }

    public static List buildPlayList(VideoCardLayout layout, com.bytedance.sdk.dp.proguard.bo.h startItem) {
        ArrayList<com.bytedance.sdk.dp.proguard.bo.h> videoList = new ArrayList();
        // Returns null when videoList or secondaryList is null or empty, even though only
        // videoList supplies the entries.
        if (layout.videoList != null && !layout.videoList.isEmpty()) {
            if (layout.secondaryList != null && !layout.secondaryList.isEmpty()) {
                // With no start item, the last bo.h in videoList is used. Null is returned if
                // there is none.
                if (startItem == null) {
                    Iterator iterator = layout.videoList.iterator();

                    while(iterator.hasNext()) {
                        Object o = iterator.next();
                        if (o instanceof com.bytedance.sdk.dp.proguard.bo.h) {
                            videoList.add((com.bytedance.sdk.dp.proguard.bo.h)o);
                        }
                    }

                    if (videoList.isEmpty()) {
                        return null;
                    }

                    startItem = (com.bytedance.sdk.dp.proguard.bo.h)videoList.get(videoList.size() - 1);
                }

                // When bd.i.b(3) is true, the result is just the start item, without checking that
                // it is in videoList.
                if (com.bytedance.sdk.dp.proguard.bd.i.b(3)) {
                    ArrayList<com.bytedance.sdk.dp.proguard.bo.h> playList = new ArrayList();
                    playList.add(startItem);
                    return playList;
                } else {
                    ArrayList<com.bytedance.sdk.dp.proguard.bo.h> playList = new ArrayList();
                    Iterator iterator = layout.videoList.iterator();

                    while(true) {
                        while(true) {
                            Object o;
                            do {
                                if (!iterator.hasNext()) {
                                    // The result begins at startItem: for [h1, h2, h3] with start
                                    // h2 it is [h2, h3]. If startItem was filtered out or is
                                    // absent, the whole list is returned.
                                    return playList.subList(Math.max(0, playList.indexOf(startItem)), playList.size());
                                }

                                o = iterator.next();
                            } while(!(o instanceof com.bytedance.sdk.dp.proguard.bo.h));

                            // With bd.i.a(3), every bo.h is kept; otherwise, entries whose x() is
                            // true are skipped.
                            if (com.bytedance.sdk.dp.proguard.bd.i.a(3)) {
                                playList.add((com.bytedance.sdk.dp.proguard.bo.h)o);
                            } else if (!((com.bytedance.sdk.dp.proguard.bo.h)o).x()) {
                                playList.add((com.bytedance.sdk.dp.proguard.bo.h)o);
                            }
                        }
                    }
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns true when the adapter's items contain neither a bo.h nor a bo.i, including when the
     * list is empty. The adapter must be set.
     */
    public final boolean hasNoVideoItems() {
        Iterator iterator = this.adapter.c().iterator();

        Object item;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            item = iterator.next();
        } while(!(item instanceof com.bytedance.sdk.dp.proguard.bo.h) && !(item instanceof com.bytedance.sdk.dp.proguard.bo.i));

        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d("onAttachedToWindow");
        // Registration happens on attach and is undone on detach, so events and adapter changes
        // reach this view only while it is in a window.
        com.bytedance.sdk.dp.proguard.co.b.a().a(this.eventListener);
        if (this.cardParams != null && this.cardParams.mListener != null) {
            // The client listener is told on every attach, with null as the argument.
            this.cardParams.mListener.onDPClientShow(null);
        }

        if (this.adapter != null) {
            this.adapter.registerAdapterDataObserver(this.adapterObserver);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
        com.bytedance.sdk.dp.proguard.co.b.a().b(this.eventListener);
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(this.adapterObserver);
        }

    }

    public static void smoothScrollToView(final VideoCardLayout layout, final int position, final int toPosition) {
        if (layout.layoutManager != null) {
            // Nothing happens when the position has no laid-out view.
            View targetView = layout.layoutManager.findViewByPosition(position);
            if (targetView != null) {
                int[] tempLoc = new int[2];
                targetView.getLocationOnScreen(tempLoc);
                // Animates from the view's current on-screen x to toPosition over 200 ms at a
                // constant rate. For example, a view at 300 with toPosition 40 yields values from
                // 300 down to 40, each given to an ItemScrollUpdateListener built for that
                // position.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(tempLoc[0], toPosition);
                valueAnimator.setDuration(200L);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ItemScrollUpdateListener(layout, position));
                valueAnimator.start();
            }

        }
    }
}
