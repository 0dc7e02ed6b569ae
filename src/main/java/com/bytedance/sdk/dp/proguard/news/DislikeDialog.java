/*
 * Shows a feed item's dislike labels as a bottom sheet, with the labels wrapping in a flex-layout
 * RecyclerView. Tapping a label forwards it to the caller's DislikeListener and then dismisses the
 * dialog. The outside area and the close button only dismiss. create() sets the item and listener
 * first, because bindLabels runs from onCreate during the first show() and reads the item then.
 * show() moves the window to the bottom edge at full width once the window exists.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.flexlayout.FlexboxItemDecoration;
import com.bytedance.sdk.dp.host.core.flexlayout.FlexboxLayoutManager;
import com.bytedance.sdk.dp.proguard.model.DislikeLabel;
import com.bytedance.sdk.dp.proguard.model.FeedItem;
import com.media.optimize.CardClickListener;

import java.util.List;

public class DislikeDialog extends Dialog {
    /**
     * Read when a label is tapped, not when the dialog is built, so a later setListener still
     * takes effect.
     */
    public DislikeListener listener;
    public FeedItem item;

    public DislikeDialog(@NonNull Context context) {
        super(context, R.style.ttdp_news_dislike_dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_layout_dislike_label_dialog);
        // Touching outside the window or pressing back both cancel the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // With a null item or an empty label list, the RecyclerView gets no layout manager or
        // adapter, but the dismiss handlers below are still wired.
        bindLabels();
    }

    @Override
    public void show() {
        super.show();

        // Attributes are applied after super.show() so they replace the style's placement; any
        // failure is swallowed, which leaves the window where the style put it.
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams paramsDialog = getWindow().getAttributes();
                paramsDialog.gravity = Gravity.BOTTOM;
                paramsDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
                paramsDialog.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The decor view's padding is cleared so the MATCH_PARENT width reaches both
                // screen edges.
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(paramsDialog);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    /**
     * Both setters return this, so the dialog is configured before show() triggers onCreate.
     */
    public static DislikeDialog create(Context context, FeedItem item, DislikeListener listener) {
        return new DislikeDialog(context).setItem(item).setListener(listener);
    }

    public DislikeDialog setItem(FeedItem item) {
        this.item = item;
        return this;
    }

    public DislikeDialog setListener(DislikeListener listener) {
        this.listener = listener;
        return this;
    }

    private void bindLabels() {
        RecyclerView labelsRecyclerView = findViewById(R.id.ttdp_dislike_label_recyclerview);
        if (item != null) {
            List<DislikeLabel> labels = item.getDislikeLabels();
            if (labels != null && !labels.isEmpty()) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                layoutManager.c(1);
                layoutManager.b(0);
                layoutManager.d(0);
                labelsRecyclerView.setLayoutManager(layoutManager);

                LabelAdapter adapter = new LabelAdapter(labels);
                // Wraps the dialog's listener so a tap always dismisses, even when no outer
                // listener was set.
                adapter.listener = new DislikeListener() {
                    @Override
                    public void onLabelSelected(DislikeLabel label) {
                        if (listener != null) {
                            listener.onLabelSelected(label);
                        }
                        DislikeDialog.this.dismiss();
                    }
                };
                labelsRecyclerView.setAdapter(adapter);

                FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(getContext());
                // The decoration gets a fully transparent rectangle with intrinsic width 20, so
                // nothing visible is drawn between labels.
                ShapeDrawable sd = new ShapeDrawable(new RectShape());
                sd.setIntrinsicWidth(20);
                sd.setAlpha(0);
                itemDecoration.setDrawable(sd);
                labelsRecyclerView.addItemDecoration(itemDecoration);
            }
        }

        // The outside view and the close button only dismiss; neither one reports a label.
        findViewById(R.id.ttdp_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DislikeDialog.this.dismiss();
            }
        });

        findViewById(R.id.ttdp_news_dislike_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DislikeDialog.this.dismiss();
            }
        });
    }

    public interface DislikeListener {

        void onLabelSelected(DislikeLabel label);
    }

    /**
     * Binds one label per row; the dialog assigns its listener after construction.
     */
    public static class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {
        public final List<DislikeLabel> labels;
        public DislikeListener listener;

        public LabelAdapter(List<DislikeLabel> labels) {
            this.labels = labels;
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, giving 0 rows.
            return labels == null ? 0 : labels.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
            DislikeLabel label = labels.get(position);
            // The item layout's root must be a FrameLayout whose first child is the TextView.
            TextView textView = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
            // A null label leaves the text as it was, but a click listener is still attached.
            if (label != null) {
                textView.setText(label.getName());
            }
            textView.setOnClickListener(new CardClickListener(this, label));
        }

        @NonNull
        @Override
        public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ttdp_dislike_label, parent, false));
        }
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
