/*
 * Shows withdrawal records. Each row has the amount with a plus sign, the apply time, and a reason
 * text coloured by status.
 */
package com.obvadex.cash.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.cash.R;
import com.obvadex.cash.bean.CashRecord;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GradeRecordAdapter extends BaseQuickAdapter<CashRecord, BaseViewHolder> {

    public GradeRecordAdapter(@Nullable List<CashRecord> data) {
        super(R.layout.cash_record_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable CashRecord item) {
        if (item != null) {
            // For example, a money value of 0.5 shows as "+0.5".
            String multiple = String.format("+%s", item.getMoney());
            ((TextView) helper.getView(R.id.tv_withdraw_money)).setText(multiple);

            ((TextView) helper.getView(R.id.tv_apply_time)).setText(item.getDateTime());
            TextView statusTv = helper.getView(R.id.tv_status);
            // The default colour is reset on every bind because rows are recycled. Status 1
            // switches to dark grey, and every other status keeps the default.
            statusTv.setTextColor(Color.parseColor("#FFC59475"));
            if (item.getStatus() == 1) {
                statusTv.setTextColor(Color.parseColor("#2F2F2F"));
            }
            statusTv.setText(item.getReason());
        }
    }
}
