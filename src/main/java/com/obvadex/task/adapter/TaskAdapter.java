/*
 * Binds each TaskBean to a task_list_item data-binding row and gives every row the same
 * TaskViewModel. onItemViewHolderCreated attaches a binding to each new item view, so convert can
 * fetch it from the holder. If no binding is found, convert leaves the row unbound.
 */
package com.obvadex.task.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.task.R;
import com.obvadex.task.bean.TaskBean;
import com.obvadex.task.databinding.TaskListItemBinding;
import com.obvadex.task.viewModel.TaskViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TaskAdapter extends BaseQuickAdapter {

  public TaskViewModel taskViewModel;

  public TaskAdapter(@Nullable List<TaskBean> data, TaskViewModel taskViewModel) {
    super(R.layout.task_list_item, data);
    this.taskViewModel = taskViewModel;
  }

  @Override public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable Object item) {
    TaskBean bean = (TaskBean) item;
    TaskListItemBinding dataBinding = baseViewHolder.getBinding();
    if (dataBinding == null) {
      return;
    }
    dataBinding.setTaskBean(bean);
    dataBinding.setTaskVm(taskViewModel);
    // Applying the bindings now rather than on the next frame keeps a recycled row from briefly
    // showing the previous item's data.
    dataBinding.executePendingBindings();
  }

  @Override public void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
    DataBindingUtil.bind(viewHolder.itemView);
  }
}
