/*
 * Holds the views of one video row and the per-row state that VideoAdapter writes on each bind.
 * The constructor looks up the player, title, more and collect views in the inflated item and
 * creates one option builder for this holder. The more button opens a popup through
 * PopupClickListener. The collect button toggles a flag that lives only in the holder and swaps
 * its icon to match. onVideoProgress is the static listener the adapter attaches to the player.
 */
package com.obvadex.video.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;

import com.media.optimize.VideoOptionBuilder;
import com.obvadex.video.R;
import com.obvadex.video.player.SampleCoverVideo;

/**
 * des:视频holder对象
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    public Context context = null;
    /**
     * Local to the holder and not reset by onBindViewHolder, so its value stays with the holder
     * when it is rebound to another row.
     */
    public boolean collected = false;

    /**
     * Overwritten with the row's URL on each video bind.
     */
    public String url = "";
    public SampleCoverVideo player;
    public MediatorLiveData<Boolean> stateLiveData = new MediatorLiveData<>();
    public VideoOptionBuilder optionBuilder;

    public TextView title;

    public TextView moreButton;
    public ImageView collectButton;


    public RecyclerItemNormalHolder(Context context, View view) {
        super(view);
        this.context = context;
        // The item layout must contain these ids: the listener calls below dereference moreButton
        // and collectButton directly.
        player = view.findViewById(R.id.video_item_player);
        optionBuilder = new VideoOptionBuilder();
        title = (TextView) view.findViewById(R.id.tv_video_title);


        moreButton = (TextView) view.findViewById(R.id.tv_gengduo);

        collectButton = (ImageView) view.findViewById(R.id.iv_collect);



        moreButton.setOnClickListener(new PopupClickListener(this, context));

        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, then picks the icon from the new value: false becomes
                // true and shows yes_collect_icon, and a second tap shows no_collect_icon.
                collected = !collected;
                collectButton.setImageResource(collected ? R.drawable.yes_collect_icon : R.drawable.no_collect_icon);
            }
        });


    }

    /**
     * 播放进度回调，不做处理
     */
    public static void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
    }


}
