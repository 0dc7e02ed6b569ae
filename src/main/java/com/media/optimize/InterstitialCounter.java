/*
 * A single shared instance holds the config, the position in the round and the drawn positions.
 * reset must run after config is set, or no positions are drawn.
 */
package com.media.optimize;

import com.obvadex.manager.GameInterstitialBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Counts the reward videos of a round of config.videoNumb videos; at the counts in showIndexes
 * (config.videoInterstitialTimes of them, drawn for each round) an interstitial follows the video.
 */
public class InterstitialCounter {

    public static final InterstitialCounter INSTANCE = new InterstitialCounter();

    public GameInterstitialBean config;
    public int index;
    public final List<Integer> showIndexes = new ArrayList<>();

    /** Starts a new round: index back to 0 and the counts that get an interstitial drawn again. */
    public void reset() {
        index = 0;
        showIndexes.clear();
        if (config == null) {
            return;
        }
        List<Integer> all = new ArrayList<>();
        // Candidates run from 0 through videoNumb inclusive. For example, videoNumb 3 and
        // videoInterstitialTimes 2 shuffle [0,1,2,3], perhaps to [2,0,3,1], and keep [2,0]; a
        // times value above the candidate count keeps them all.
        for (int i = 0; i <= config.videoNumb; i++) {
            all.add(i);
        }
        Collections.shuffle(all);
        showIndexes.addAll(all.subList(0, Math.min(config.videoInterstitialTimes, all.size())));
    }
}
