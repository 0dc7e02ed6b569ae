/*
 * Binds cash-withdrawal options into a list and reports the chosen one through selectedItem.
 * onItemViewHolderCreated attaches data binding to each row, and convert then binds the bean. If
 * the bean is already flagged selected, convert posts it. convert also installs a click handler.
 * The handler refuses items whose daily limit is used up. Otherwise it moves the selected flag
 * from the first flagged row to the row with the same rewardId and refreshes both rows.
 * clearSelection only drops the flag and does not post anything.
 */
package com.obvadex.cash.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.media.optimize.ToastBuilder;
import com.obvadex.cash.R;
import com.obvadex.cash.bean.CashItemBean;
import com.obvadex.cash.databinding.CashItemLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CashItemAdapter extends BaseQuickAdapter<CashItemBean, BaseViewHolder> {
    /**
     * Values are set with postValue, so observers receive them asynchronously. Rebinding a row
     * that is already selected posts that item again.
     */
    public MutableLiveData<CashItemBean>    selectedItem = new MutableLiveData<>();

    public CashItemAdapter(@Nullable List<CashItemBean> data) {
        super(R.layout.cash_item_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable CashItemBean item) {
        CashItemLayoutBinding binding = helper.getBinding();
        // The binding is null when onItemViewHolderCreated has not bound the row view, and such
        // rows are left unbound.
        if (binding != null && item != null) {
            if (item.isSelected()) {
                selectedItem.postValue(item);
            }
            binding.setBean(item);
            binding.frameView.setOnClickListener(v -> {
                // enabledClick is true when subLimit is 0. In that case the toast says today's
                // withdrawals are used up, and the selection stays unchanged.
                if (item.enabledClick()) {
                    ToastBuilder toastBuilder = ToastBuilder.create(binding.frameView.getContext());
                    toastBuilder.messageView.setText("今日提现已用完，明日再提！");
                    toastBuilder.build();
                    toastBuilder.show();
                    return;
                }
                if (item.isSelected()) {
                    return;
                }
                // The adapter's own list is changed in place, so flags survive rebinding.
                List<CashItemBean> data = getData();
                // 取消之前选中的条目
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        data.get(i).setSelected(false);
                        notifyItemChanged(i);
                        break;
                    }
                }

                // Rows are matched by rewardId, not by reference. If two items share a rewardId,
                // the earlier one is selected.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getRewardId() == item.getRewardId()) {
                        data.get(i).setSelected(true);
                        notifyItemChanged(i);
                        break;
                    }
                }
                selectedItem.postValue(item);
            });
            binding.executePendingBindings();
        }
    }

    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder helper, int viewType) {
        // This binding is what helper.getBinding() returns in convert.
        DataBindingUtil.bind(helper.itemView);
    }

    /**
     * selectedItem is not updated here, so observers keep the last posted item.
     */
    public void clearSelection() {
        List<CashItemBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                data.get(i).setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
