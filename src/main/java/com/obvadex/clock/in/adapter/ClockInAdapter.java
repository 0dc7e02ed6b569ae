/*
 * Binds each ClockInTaskBean row of a BaseQuickAdapter to clock_list_item through data binding,
 * giving every row its task and the one shared view model. onItemViewHolderCreated attaches a
 * binding to each new item view, and convert later fetches that binding and fills it.
 */
package com.obvadex.clock.in.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.clock.in.R;
import com.obvadex.clock.in.bean.ClockInTaskBean;
import com.obvadex.clock.in.databinding.ClockListItemBinding;
import com.obvadex.clock.in.viewmodel.ClockInViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClockInAdapter extends BaseQuickAdapter {
    /**
     * Shared by every row and set once, in the constructor.
     */
    public ClockInViewModel viewModel;
    
    
    public ClockInAdapter(@Nullable List<ClockInTaskBean> beans, ClockInViewModel viewModel) {
        super(R.layout.clock_list_item, beans);
        this.viewModel = viewModel;
    }    
    
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable Object item) {
        // Unchecked cast: each list item must be a ClockInTaskBean, or this throws
        // ClassCastException.
        ClockInTaskBean taskBean = (ClockInTaskBean) item;
        ClockListItemBinding binding = helper.getBinding();
        // The binding is null when none was attached to the item view; the row is then left
        // unbound.
        if (binding == null) {
            return;
        }
        binding.setTaskBean(taskBean);
        binding.setVm(viewModel);
        // Applies the new variables immediately so a recycled row does not briefly show its
        // previous task.
        binding.executePendingBindings();
    }
    
    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        // Stores the binding on the item view, where convert later reads it back through
        // helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
