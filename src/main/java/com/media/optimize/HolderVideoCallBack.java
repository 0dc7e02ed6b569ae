/*
 * Player callback tied to one list holder; postValue lets the player's callback thread update the
 * LiveData that the main thread observes. Only prepared and auto-complete change the flag here.
 */
package com.media.optimize;

import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * A row's player events: the holder's stateLiveData is true while its video plays.
 */
public class HolderVideoCallBack extends GSYSampleCallBack {
    public final RecyclerItemNormalHolder holder;

    public HolderVideoCallBack(RecyclerItemNormalHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        holder.stateLiveData.postValue(true);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        holder.stateLiveData.postValue(false);
    }
}
