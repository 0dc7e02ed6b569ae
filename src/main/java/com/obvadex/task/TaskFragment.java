/*
 * Shows the task page. It binds a TaskViewModel, fills a list from the model's task LiveData, and
 * reloads that list on resume and on swipe-to-refresh. lazyLoad also adds ten hidden red-packet
 * images centred in contentRedFrame, and once taskRedAcket has been laid out it records that
 * view's on-screen top-left corner as the flight target. Each time receiverLiveData emits, the ten
 * images are sent to animHandler 100 ms apart. animateRedPacket then flies each image to the
 * target and back to where it started, hiding it at the end.
 */
package com.obvadex.task;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.media.optimize.AppUtils;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.task.adapter.TaskAdapter;
import com.obvadex.task.bean.TaskBean;
import com.obvadex.task.databinding.TaskFragmentBinding;
import com.obvadex.task.viewModel.TaskViewModel;

import java.util.List;

/**
 * ARouter resolves this path to this fragment.
 */
@Route(path = "/task/TasKPage")
public class TaskFragment extends MvvmLazyLiveDataFragment<TaskFragmentBinding, TaskViewModel> {
  /**
   * The flight target in pixels. Both stay 0 until the post in lazyLoad has run after layout.
   */
  public int startX, startY;
  public int centerX, centerY;
  /**
   * Reset to 0 on each receiverLiveData emission and raised by 100 per image, so the ten images
   * start at 0, 100, …, 900 ms.
   */
  public long delayMillis = 0;
  @Override public int getLayoutId() {
    return R.layout.task_fragment;
  }

  @Override public void onResume() {
    super.onResume();
    // The list is fetched again on every resume, not only on the first lazy load.
    viewModel.getTaskList();
  }

  @Override public void lazyLoad() {
    // The activity is stored on the view model before the observers below can trigger any of its
    // work.
    viewModel.activity = getActivity();
    binding.setVm(viewModel);
    viewModel.listLiveData.observe(this, taskListBean -> {
      // The refresh indicator is stopped on every emission, including a null one, before the value
      // is checked.
      binding.swipeRefreshLayout.setRefreshing(false);
      if (taskListBean == null) {
        return;
      }
      taskListBean.toString();
      binding.setBean(taskListBean);
      List<TaskBean> taskBeanList = taskListBean.tasks;
      if (taskBeanList == null || taskBeanList.size() == 0) {
        return;
      }
      // A new adapter is set for each non-empty task list. An empty or missing list returns early
      // and leaves the previous adapter and its rows on screen.
      binding.taskRecycleView.setAdapter(new TaskAdapter(taskListBean.tasks, viewModel));
    });

    // With CENTER gravity and a size of 100×100 px, all ten images start stacked at the centre of
    // the frame.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(100, 100);
    for (int i = 0; i < 10; i++) {
      ImageView redImager = new ImageView(getContext());
      redImager.setImageResource(R.drawable.spdt_cash_red_image);
      redImager.setVisibility(View.INVISIBLE);
      layoutParams.gravity = Gravity.CENTER;
      redImager.setLayoutParams(layoutParams);
      binding.contentRedFrame.addView(redImager);
    }
    //获取View在屏幕上面的位置
    binding.taskRedAcket.post(()->{
      // Posting defers this until taskRedAcket has been laid out, when its visible rect holds real
      // screen coordinates; the target sits 5 dp above the view's top.
      Rect rectf = new Rect();
      binding.taskRedAcket.getGlobalVisibleRect(rectf);
      startX = rectf.left;
      startY = rectf.top - AppUtils.dpToPx(5.0F);
    });
    //获取屏幕的中心点
    centerX = AppUtils.getScreenWidth(getActivity()) / 2;
    centerY = AppUtils.getScreenHeight(getActivity()) / 2;

    viewModel.receiverLiveData.observe(this, aBoolean -> {

      delayMillis = 0;
      // Children 0 to 9 of contentRedFrame are expected to be the ten images added above.
      for (int i = 0; i < 10;i++) {
        Message message = Message.obtain();
        message.obj = binding.contentRedFrame.getChildAt(i);
        message.what = 1;
        animHandler.sendMessageDelayed(message, delayMillis);
        delayMillis += 100;
      }
    });
    binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getTaskList());
  }


  @SuppressLint("HandlerLeak")
  public Handler animHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Only messages with what == 1 start an animation; the view to animate travels in obj.
      View redPacket = (View) msg.obj;
      switch (msg.what) {
        case 1:
          animateRedPacket(redPacket);
          break;
      }
    }
  };

  private void animateRedPacket(final View view) {
    // getLeft and getTop give the image's layout position in its parent, which the return flight
    // uses as its end point.
    final float originX = view.getLeft();
    final float originY = view.getTop();
    view.setVisibility(View.VISIBLE);
    ObjectAnimator animX =
        ObjectAnimator.ofFloat(view, "X", startX);
    ObjectAnimator animY =
        ObjectAnimator.ofFloat(view, "Y", startY);
    // Horizontal motion speeds up on the way out and slows down on the way back (see the
    // DecelerateInterpolator below), giving a curved path rather than a straight line.
    animX.setInterpolator(new AccelerateInterpolator(0.5f));
    AnimatorSet animSet = new AnimatorSet();
    animSet.setDuration(1000);
    animSet.playTogether(animX, animY);
    animSet.start();

    animSet.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // The image is hidden, moved onto the target and then animated back; the start callback of
        // the return set makes it visible again.
        view.setVisibility(View.INVISIBLE);
        if (view instanceof ImageView) {
          // These locals shadow the startX and startY fields. The fields are reached through
          // TaskFragment.this just below.
          float startX = originX;
          float startY = originY;
          view.setX(TaskFragment.this.startX);
          view.setY(TaskFragment.this.startY);
          ObjectAnimator animX =
                  ObjectAnimator.ofFloat(view, "X", startX);
          ObjectAnimator animY =
                  ObjectAnimator.ofFloat(view, "Y", startY);
          animX.setInterpolator(new DecelerateInterpolator(0.5f));
          AnimatorSet objectAnimator = new AnimatorSet();
          objectAnimator.setDuration(1000);
          objectAnimator.playTogether(animX, animY);
          objectAnimator.start();
          objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
              view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
          });

        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });

  }
}
