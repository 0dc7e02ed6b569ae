/*
 * Glide target that turns a loaded bitmap into a WXMediaMessage for the given scene. The full
 * bitmap becomes the WXImageObject, a 120×120 square thumbnail is attached, and WxShareSender
 * sends the message. Nothing is sent when shareInfo is null or its content is empty.
 */
package com.media.optimize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvadex.common.R;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class WxThumbnailTarget extends CustomTarget<Bitmap> {
    public final WxSharer  sharer;
    public final ShareInfo shareInfo;
    public final int scene;

    public WxThumbnailTarget(final WxSharer  sharer,final ShareInfo shareInfo,final int scene) {
        this.sharer = sharer;
        this.shareInfo = shareInfo;
        this.scene = scene;
    }

    /**
     * The target keeps no view or placeholder, so clearing it needs no work.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.content)) {
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = imageObject;
            if (bitmap != null) {
                // 居中裁成正方形后缩放为缩略图
                int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2,
                        (bitmap.getHeight() - min) / 2, min, min);
                Bitmap thumb = Bitmap.createScaledBitmap(cropped, 120, 120, true);
                // The intermediate crop is recycled once the thumbnail exists; the original bitmap
                // stays referenced by imageObject.
                cropped.recycle();
                message.setThumbImage(thumb);
            } else {
                // Without a bitmap, the app's round launcher icon is scaled to the same 120×120
                // thumbnail.
                Bitmap icon = BitmapFactory.decodeResource(sharer.context.getResources(), R.drawable.ic_launcher_round);
                Bitmap thumb = Bitmap.createScaledBitmap(icon, 120, 120, true);
                icon.recycle();
                message.setThumbImage(thumb);
            }
            WxShareSender.send(scene, message);
        }
    }
}
