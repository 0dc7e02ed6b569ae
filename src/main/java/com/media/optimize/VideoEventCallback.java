/*
 * Forwards a successful reward report to the listener as showScore then score; a null listener or
 * null data is skipped, and failures get ApiCallback's own handling.
 */
package com.media.optimize;

import com.helper.adhelper.config.report.event.EventRewardBean;
import com.helper.adhelper.listener.VideoEventListener;

/** The backend's answer to a reported reward video: the coins it gave go to the video's listener. */
public class VideoEventCallback extends ApiCallback<EventRewardBean> {

    public final VideoEventListener listener;

    public VideoEventCallback(VideoEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(EventRewardBean data) {
        if (listener != null && data != null) {
            listener.onVideoProgress(data.showScore, data.score);
        }
    }
}
