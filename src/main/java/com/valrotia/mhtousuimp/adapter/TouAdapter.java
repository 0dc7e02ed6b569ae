/*
 * Shows feedback history entries in a list, one row per entry, using the item_tousu_history
 * layout. A data binding is attached to each row view when its holder is created. On each bind,
 * the row's entry and the shared view model are pushed into that binding.
 */
package com.valrotia.mhtousuimp.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrotia.mhtousuimp.R;
import com.valrotia.mhtousuimp.databinding.ItemTousuHistoryBinding;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;
import com.valrotia.mhtousuimp.viewmodel.TouSuViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TouAdapter extends BaseQuickAdapter {

    /**
     * Shared by every row; set once in the constructor and handed to each row binding in convert.
     */
    public TouSuViewModel viewModel;


    public TouAdapter(@Nullable List<FeedBackHistoryDto.FeedBackChildDto> data, TouSuViewModel vm) {
        super(R.layout.item_tousu_history, data);
        viewModel = vm;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable Object item) {
        // The cast expects every item to be a FeedBackChildDto, as the constructor's list type
        // implies; any other type throws ClassCastException.
        FeedBackHistoryDto.FeedBackChildDto mdto = (FeedBackHistoryDto.FeedBackChildDto) item;
        ItemTousuHistoryBinding binding =
                helper.getBinding();
        // The binding is null when none was attached to itemView; the row then keeps whatever its
        // layout shows.
        if (binding != null) {
            binding.setFeedbackhistory(mdto);
            binding.setVm(viewModel);
        }
    }

    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder helper, int viewType) {
        // Binds the new row view so that convert can read the binding back through getBinding;
        // this has to happen before the first convert on that holder.
        DataBindingUtil.bind(helper.itemView);
    }
}
