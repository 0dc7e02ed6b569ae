/*
 * Click listener that sends every click, from whichever view fired it, to
 * VideoSingleCardView.handleClick for its host card.
 */
package com.media.optimize;

import android.view.View;

public class ClickHandler implements View.OnClickListener {

    public final VideoSingleCardView host;

    public ClickHandler(VideoSingleCardView host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        VideoSingleCardView.handleClick(this.host);
    }
}
