// Stand-in shared by the ad SDK stand-ins in stubs/ (not a vendor class). No network: every load
// is answered on the main looper, like an SDK callback.
// No-fill rule: a load answers with a no-fill error when StandInAds.noFill is true or when its ad
// unit id (code id / position id / placement id, as a string) is in StandInAds.noFillIds;
// every other load fills with a PlainAdView.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public final class StandInAds {

    /** Error code and message of a no-fill answer. */
    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MSG = "no fill";
    /** How long a splash or interstitial stays before it is dismissed. */
    public static final long SHOW_MS = 3000;
    /** How long a reward or full-screen video "plays". */
    public static final long VIDEO_MS = 2000;
    /** How long a video's end card stays after the video ended, before it closes. */
    public static final long END_CARD_MS = 1000;

    /** The image of a plain ad (a solid 1x1 PNG in a data url, so nothing is fetched). */
    public static final String PLAIN_IMAGE_URL = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOwz5sHAAI7AUx+SbSdAAAAAElFTkSuQmCC";
    /** The colour of a plain ad. */
    public static final int COLOR = 0xFF3F6E9E;
    public static final String TITLE = "Ad";
    public static final String DESCRIPTION = "A plain stand-in ad";
    public static final String ACTION = "Open";

    public static volatile boolean noFill;
    public static final Set<String> noFillIds = new HashSet<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static boolean fills(String unitId) {
        synchronized (noFillIds) {
            return !noFill && !noFillIds.contains(String.valueOf(unitId));
        }
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    /** A plain ad view whose taps call onClick (null: none). */
    public static View newView(Context context, final Runnable onClick) {
        PlainAdView view = new PlainAdView(context);
        if (onClick != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.run();
                }
            });
        }
        return view;
    }

    /** Puts a plain ad into container, replacing what it held. */
    public static View showIn(ViewGroup container, Runnable onClick) {
        return showIn(container, onClick, 0, 0);
    }

    /** Puts a plain ad of widthDp x heightDp (0: the container's) into container, replacing what it held. */
    public static View showIn(ViewGroup container, Runnable onClick, int widthDp, int heightDp) {
        return putIn(container, newView(container.getContext(), onClick), widthDp, heightDp);
    }

    /** Puts view into container at widthDp x heightDp (0: the container's), replacing what it held. */
    public static View putIn(ViewGroup container, View view, int widthDp, int heightDp) {
        float density = container.getResources().getDisplayMetrics().density;
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(
                widthDp > 0 ? Math.round(widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? Math.round(heightDp * density) : ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows a plain ad over the whole activity; null when context is not a live activity. */
    public static View showFullScreen(Context context, Runnable onClick) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        View view = newView(context, onClick);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Shows a plain ad in container (when there is one): onShow runs, and when onDismiss is given it
     * runs after dismissMs. Taps run onClick.
     */
    public static void playIn(final ViewGroup container, final long dismissMs, final Runnable onShow,
                              Runnable onClick, final Runnable onDismiss) {
        post(() -> {
            if (container != null) {
                showIn(container, onClick);
            }
            onShow.run();
            if (onDismiss != null) {
                postDelayed(onDismiss, dismissMs);
            }
        });
    }

    /**
     * Shows a plain ad over the activity: onShow runs; after runMs onEnd (when given) runs and the
     * end card stays END_CARD_MS; then the ad goes away and onClose runs. Taps run onClick.
     */
    public static void playFullScreen(final Context context, final long runMs, final Runnable onShow,
                                      final Runnable onClick, final Runnable onEnd,
                                      final Runnable onClose) {
        post(() -> {
            final View view = showFullScreen(context, onClick);
            onShow.run();
            Runnable close = () -> {
                remove(view);
                onClose.run();
            };
            postDelayed(() -> {
                if (onEnd == null) {
                    close.run();
                    return;
                }
                onEnd.run();
                postDelayed(close, END_CARD_MS);
            }, runMs);
        });
    }

    /** Runs onShown once, when view is first attached to a window (the ad is on screen). */
    public static void whenShown(View view, final Runnable onShown) {
        if (view.isAttachedToWindow()) {
            post(onShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
