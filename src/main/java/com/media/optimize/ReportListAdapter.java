/*
 * Binds bo.t items into rows whose radio button shows t.b(). A click passes the position, the
 * item, the previously selected position, and whether t.a() equals 321 to clickListener. It then
 * records the clicked position as the selection and checks the button.
 */
package com.media.optimize;

import android.view.View;
import android.widget.RadioButton;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.bo.t;

public class ReportListAdapter extends com.bytedance.sdk.dp.proguard.as.b {

    /**
     * -1 means no selection yet, so the first click reports -1 as the previous position.
     */
    public int selectedPosition = -1;
    public com.bytedance.sdk.dp.proguard.ao.c.a_2 clickListener;

    @Override
    public Object a() {
        return R.layout.ttdp_item_report_list;
    }

    @Override
    public boolean a(Object o, int position) {
        return o instanceof t;
    }

    @Override
    public void a(final com.bytedance.sdk.dp.proguard.as.a_2 holder, Object o, final int position) {
        if (holder == null || !(o instanceof t)) {
            return;
        }
        final t item = (t) o;
        holder.a(R.id.ttdp_item_radio_btn, (CharSequence) item.b());
        holder.a(R.id.ttdp_item_radio_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = item.a() == 321;
                // clickListener is read at click time and must be set before any row is clicked.
                clickListener.a(position, item, selectedPosition, isCheck);
                selectedPosition = position;
                RadioButton radioButton = (RadioButton) holder.a(R.id.ttdp_item_radio_btn);
                radioButton.setChecked(true);
            }
        });
    }
}
