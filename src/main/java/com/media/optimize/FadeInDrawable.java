/*
 * Shows a bitmap that fades in over 200 ms on top of the drawable the view showed before. The fade
 * happens only when the image's source is not MEMORY and the request was not flagged as coming
 * from disk. Fade progress is computed from elapsed time on each draw call. While the fade runs,
 * the old drawable is kept as a placeholder, and alpha, color filter and bounds changes are
 * forwarded to it. An optional corner marker tinted by the source's color is drawn over the image.
 */
package com.media.optimize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

public final class FadeInDrawable extends BitmapDrawable {

    /**
     * This Paint is shared by every instance, and draw sets its color before each path so no
     * earlier color carries over.
     */
    public static final Paint outlinePaint = new Paint();
    public final boolean hasBorder;
    public final float density;
    public boolean fadingIn;
    public final com.bytedance.sdk.dp.proguard.bt.t.d source;
    public long startTime;
    public Drawable placeholder;
    /**
     * The alpha requested by callers, which draw scales during the fade and then restores.
     */
    public int alpha = 255;

    public static void setBitmapWithFade(ImageView view, Context context, Bitmap bitmap,
            com.bytedance.sdk.dp.proguard.bt.t.d source, boolean fromDisk, boolean hasBorder) {
        Drawable currentDrawable = view.getDrawable();
        // Stops a running animation before the view drops it; the stopped drawable then serves as
        // the fade placeholder.
        if (currentDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) currentDrawable).stop();
        }
        view.setImageDrawable(new FadeInDrawable(context, bitmap, currentDrawable, source, fromDisk, hasBorder));
    }

    public FadeInDrawable(Context context, Bitmap bitmap, Drawable placeholderDrawable,
            com.bytedance.sdk.dp.proguard.bt.t.d source, boolean requestFromDisk, boolean hasBorder) {
        super(context.getResources(), bitmap);

        this.hasBorder = hasBorder;
        this.density = context.getResources().getDisplayMetrics().density;
        this.source = source;

        // In every other case fadingIn stays false and placeholder stays null, so draw paints the
        // bitmap directly.
        boolean fadeInNeededForSource = source != com.bytedance.sdk.dp.proguard.bt.t.d.MEMORY;
        if (fadeInNeededForSource && !requestFromDisk) {
            this.placeholder = placeholderDrawable;
            this.fadingIn = true;
            this.startTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!this.fadingIn) {
            super.draw(canvas);
        } else {
            // Elapsed time over 200 ms; for example, after 100 ms this is 0.5, giving 127 when
            // alpha is 255.
            float normalized = (SystemClock.uptimeMillis() - startTime) / ((float) 200);
            if (normalized >= 1f) {
                // When the fade ends, the placeholder reference is released and later draws take
                // the plain path.
                fadingIn = false;
                placeholder = null;
                super.draw(canvas);
            } else {
                if (placeholder != null) {
                    placeholder.draw(canvas);
                }
                int partialAlpha = (int) (alpha * normalized);
                // Calls super.setAlpha rather than the override, so the stored alpha and the
                // placeholder's alpha are not overwritten; the full alpha is restored right after
                // drawing.
                super.setAlpha(partialAlpha);
                super.draw(canvas);
                super.setAlpha(alpha);
            }
        }

        if (hasBorder) {
            // draws a white triangle on top left corner
            outlinePaint.setColor(-1);
            canvas.drawPath(buildTrianglePath(new Point(0, 0), (int) (density * 16)), outlinePaint);
            // draws a colored triangle on top left corner
            outlinePaint.setColor(source.d);
            // Because this triangle is 15 dp, drawn over the 16 dp white one, a white edge about 1
            // dp wide remains along the diagonal.
            canvas.drawPath(buildTrianglePath(new Point(0, 0), (int) (density * 15)), outlinePaint);
        }
    }

    /**
     * Builds a right triangle whose legs of the given length run along +x and +y from start. With
     * start (0,0) and length 16, the corners are (0,0), (16,0) and (0,16). The path is left open,
     * and the default fill style closes it when drawn.
     */
    public static Path buildTrianglePath(Point start, int length) {
        Point p3 = new Point(start.x + length, start.y);
        Point p2 = new Point(start.x, start.y + length);
        // build a triangular path
        Path path = new Path();
        path.moveTo(start.x, start.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p2.x, p2.y);
        return path;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Keeps the placeholder sized to the same area as the bitmap during the fade.
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (placeholder != null) {
            placeholder.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }

    public static void setDrawableWithAnimation(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
        // Reads the drawable back from the view and starts it if it is an animation.
        if (view.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) view.getDrawable()).start();
        }
    }
}
