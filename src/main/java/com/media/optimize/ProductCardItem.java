/*
 * Binds product cards in a grid list. It inflates the card layout, accepts only data of type a_2,
 * and fills the holder with the model, cover, description, a price with an enlarged number, and a
 * sales label. The price comes from the coupon value when that value is positive, and otherwise
 * from the current value; large sales counts are shortened.
 */
package com.media.optimize;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.text.NumberFormat;
import java.util.Locale;

public class ProductCardItem extends com.bytedance.sdk.dp.proguard.as.b {

    public RecyclerView recyclerView;

    @Override
    public Object a() {
        // The view is inflated with recyclerView as parent, so it gets that parent's layout
        // params, but with attachToRoot false, so the list attaches it itself.
        return LayoutInflater.from(InnerManager.getContext()).inflate(
                R.layout.ttdp_item_grid_product_card,
                recyclerView,
                false);
    }

    @Override
    public boolean a(Object data, int position) {
        return data instanceof com.bytedance.sdk.dp.proguard.s.p.a_2;
    }

    @Override
    public void a(com.bytedance.sdk.dp.proguard.as.a_2 holder, Object data, int pos) {
        if (holder == null) {
            return;
        }
        if (!(data instanceof com.bytedance.sdk.dp.proguard.s.p.a_2)) {
            return;
        }
        com.bytedance.sdk.dp.proguard.s.p.a_2 cardModel = (com.bytedance.sdk.dp.proguard.s.p.a_2) data;
        String cover = cardModel.e();
        long current = cardModel.c();
        long coupon = cardModel.g();
        int month = cardModel.d();
        holder.a(R.id.ttdp_grid_item_layout, cardModel);
        holder.a(R.id.ttdp_grid_item_cover, cover);
        // the CharSequence casts pick the text overload, not the image one
        holder.a(R.id.ttdp_grid_item_desc, (CharSequence) cardModel.b());
        SpannableStringBuilder sp = new SpannableStringBuilder();
        // The prefix is the yuan sign plus a tab, two characters in all, which is why the size
        // span below starts at index 2.
        sp.append("¥").append("\t");
        String formatPrice = "";
        NumberFormat nf = NumberFormat.getInstance();
        // Both values are in hundredths. A positive coupon shows the coupon view and replaces the
        // current price; for example, coupon 1999 formats as 19.99 under an English locale. A
        // coupon of 0 or less falls back to the current price.
        if (coupon > 0) {
            holder.a(R.id.ttdp_grid_item_coupon, true);
            formatPrice = nf.format(coupon / 100f);
        } else {
            holder.a(R.id.ttdp_grid_item_coupon, false);
            formatPrice = nf.format(current / 100f);
        }
        sp.append(formatPrice);
        // The span covers exactly the formatted number, so only that number is drawn 1.5 times
        // larger.
        sp.setSpan(new RelativeSizeSpan(1.5f), 2, formatPrice.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.a(R.id.ttdp_grid_item_price, sp);
        // At 10000 or more, the count is shown in ten-thousands with one decimal and a W suffix,
        // so 25300 gives 2.5W; below 10000 the raw count is shown.
        if (month >= 10000) {
            holder.a(R.id.ttdp_grid_item_sales,
                    (CharSequence) StringUtils.buildFromString("月销 ")
                            .append(String.format(Locale.CHINA, "%.1f", (float) month / 10000))
                            .append("W")
                            .toString());
        } else {
            holder.a(R.id.ttdp_grid_item_sales, (CharSequence) ("月销 " + month));
        }
    }
}
