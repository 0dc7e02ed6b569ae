/*
 * Thin RecyclerView.ViewHolder base whose only step is handing the item view to the superclass.
 */
package com.obvadex.video.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * des: 视频适配对象
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {


    public RecyclerItemBaseHolder(View view) {
        super(view);
    }

}
