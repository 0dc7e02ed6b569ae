/*
 * Feeds a RecyclerView from a list of VideoBean items, inflating one video item layout per row and
 * binding it to a RecyclerItemNormalHolder. Binding a video row shows the collect and more
 * buttons, writes the URL and title into the holder, and applies the holder's option builder to
 * its player. It then hides the player's own title and back button. Rows whose type equals AD_TYPE
 * skip all player setup. The list and context are kept by reference and read on every bind and
 * count.
 */
package com.obvadex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.media.optimize.HolderVideoCallBack;
import com.media.optimize.StringUtils;
import com.obvadex.video.R;
import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.obvadex.video.bean.VideoBean;

import java.util.HashMap;
import java.util.List;

/**
 * des:视频适配器对象
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored, not copied, so getItemCount and onBindViewHolder throw if it is null.
     */
    public List<VideoBean> videoList = null;
    public Context context = null;


    public VideoAdapter(Context context, List<VideoBean> videoList) {
        this.videoList = videoList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, which matches neither VIDEO_TYPE (0) nor AD_TYPE
        // (2), so onCreateViewHolder always reaches its default branch and builds a normal holder.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mCardView;
        switch (viewType) {
            case VideoBean.VIDEO_TYPE:
            default:
                // attachToRoot is false because RecyclerView attaches the returned item view
                // itself.
                mCardView = LayoutInflater.from(context).inflate(R.layout.video_item_video, parent, false);
                return new RecyclerItemNormalHolder(context, mCardView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideoBean data = videoList.get(position);
        // The cast holds because onCreateViewHolder only ever returns RecyclerItemNormalHolder.
        RecyclerItemNormalHolder recyclerHolder = (RecyclerItemNormalHolder) holder;
        // For an ad row the two buttons are hidden only when the holder has a context; with a null
        // context the holder is left as it was. In neither case is the player configured.
        if (data.type == VideoBean.AD_TYPE) {
            if (recyclerHolder.context != null) {
                recyclerHolder.collectButton.setVisibility(View.GONE);
                recyclerHolder.moreButton.setVisibility(View.GONE);
                return;
            }
        } else {
            recyclerHolder.collectButton.setVisibility(View.VISIBLE);
            recyclerHolder.moreButton.setVisibility(View.VISIBLE);
            // Header map handed to the player options through setMapHeadData below.
            HashMap map = StringUtils.createMap("ee", "33");
            recyclerHolder.url = data.url;
            recyclerHolder.title.setText(data.title);
            // Holders are reused, so each bind reapplies the options with this row's URL, title
            // and adapter position. build writes them into the holder's player.
            recyclerHolder.optionBuilder.setIsTouchWiget(false).setUrl(data.url).setVideoTitle(data.title).setCacheWithPlay(false)
                    .setRotateViewAuto(true).setLockLand(true).setPlayTag("RecyclerView2List").setMapHeadData(map)
                    .setShowFullAnimation(true).setNeedLockFull(true).setPlayPosition(position).setNeedShowWifiTip(false)
                    .setVideoAllCallBack(new HolderVideoCallBack(recyclerHolder)).build(recyclerHolder.player);
            recyclerHolder.player.getTitleTextView().setVisibility(View.GONE);
            recyclerHolder.player.getBackButton().setVisibility(View.GONE);
            recyclerHolder.player.loadCoverImageBy(0, R.drawable.video_cover_layer);
            // Progress updates go to the holder's static method, whose body is empty.
            recyclerHolder.player.setGSYVideoProgressListener(RecyclerItemNormalHolder::onVideoProgress);
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * 回答入口点击
     */
    public interface AnswerEntranceListener {

    }


}
