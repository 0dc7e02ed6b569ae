/*
 * Collects a row player's settings through chained setters, each returning the builder, and
 * applies them all to a SampleCoverVideo in build; fields never set keep their defaults and are
 * still applied, and the builder is not reset, so it can configure several players the same way.
 */
package com.media.optimize;

import com.obvadex.video.player.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Map;

/**
 * The options of one row's player, set in a chain and handed to the player by build.
 */
public class VideoOptionBuilder {
    /**
     * Boolean flags default to false, so a player built without their setters gets each one set to
     * false.
     */
    public boolean isTouchWiget, cacheWithPlay, rotateViewAuto, lockLand, showFullAnimation, needLockFull, needShowWifiTip;
    public String url, videoTitle, playTag;
    public Map<String, String> mapHeadData;
    public int playPosition;
    public GSYSampleCallBack videoAllCallBack;

    public VideoOptionBuilder setIsTouchWiget(boolean value) { isTouchWiget = value; return this; }
    public VideoOptionBuilder setUrl(String value) { url = value; return this; }
    public VideoOptionBuilder setVideoTitle(String value) { videoTitle = value; return this; }
    public VideoOptionBuilder setCacheWithPlay(boolean value) { cacheWithPlay = value; return this; }
    public VideoOptionBuilder setRotateViewAuto(boolean value) { rotateViewAuto = value; return this; }
    public VideoOptionBuilder setLockLand(boolean value) { lockLand = value; return this; }
    public VideoOptionBuilder setPlayTag(String value) { playTag = value; return this; }
    public VideoOptionBuilder setMapHeadData(Map<String, String> value) { mapHeadData = value; return this; }
    public VideoOptionBuilder setShowFullAnimation(boolean value) { showFullAnimation = value; return this; }
    public VideoOptionBuilder setNeedLockFull(boolean value) { needLockFull = value; return this; }
    public VideoOptionBuilder setPlayPosition(int value) { playPosition = value; return this; }
    public VideoOptionBuilder setNeedShowWifiTip(boolean value) { needShowWifiTip = value; return this; }
    public VideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack value) { videoAllCallBack = value; return this; }

    /**
     * Reads the fields at call time, so setter calls after build affect only later builds; the
     * player receives the flags, position, tag and callback before setUp.
     */
    public void build(SampleCoverVideo player) {
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setIsTouchWiget(isTouchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setVideoAllCallBack(videoAllCallBack);
        // setUp gets url, cacheWithPlay, null in third position, mapHeadData and videoTitle, in
        // that order.
        player.setUp(url, cacheWithPlay, null, mapHeadData, videoTitle);
    }
}
