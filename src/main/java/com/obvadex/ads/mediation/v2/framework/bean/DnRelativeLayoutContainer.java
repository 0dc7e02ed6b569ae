/*
 * A LinearLayout used as an ad container that reports touch dispatch, window attach and detach,
 * focus changes and visibility changes to an ObvaDexViewStatusListener. It records whether it is
 * attached or detached in viewStatus. setViewStatusListener uses that record so that a listener
 * set late still hears an attach or detach that has already happened.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexViewStatusListener;

@Keep
public class DnRelativeLayoutContainer extends LinearLayout {

  @Keep
  public enum ViewStatus {
    INIT,
    ATTACHED,
    DETACHED,
  }

  /**
   * Starts at INIT, moves to ATTACHED or DETACHED as the window callbacks run, and never returns
   * to INIT.
   */
  public ViewStatus viewStatus = ViewStatus.INIT;
  public ObvaDexViewStatusListener viewStatusListener;

  @Keep
  public DnRelativeLayoutContainer(Context context) {
    super(context);
  }

  @Keep
  public DnRelativeLayoutContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Keep
  public DnRelativeLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The listener sees each event before the children do and cannot consume it, because the return
   * value always comes from the superclass.
   */
  @Override
  @Keep
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (viewStatusListener != null) {
      viewStatusListener.onDispatchTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * super runs first, then the status is updated before the listener is called, so a listener that
   * reads viewStatus sees the new value.
   */
  @Override
  @Keep
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    viewStatus = ViewStatus.ATTACHED;
    if (this.viewStatusListener != null) {
      this.viewStatusListener.onAttachToWindow();
    }
  }

  @Override
  @Keep
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    viewStatus = ViewStatus.DETACHED;
    if (this.viewStatusListener != null) {
      this.viewStatusListener.onDetachFromWindow();
    }
  }

  @Override
  @Keep
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (this.viewStatusListener != null) {
      this.viewStatusListener.onWindowFocusChanged(hasWindowFocus);
    }
  }

  @Override
  @Keep
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (this.viewStatusListener != null) {
      this.viewStatusListener.onWindowVisibilityChanged(visibility);
    }
  }

  @Keep
  public void setViewStatusListener(ObvaDexViewStatusListener viewStatusListener) {
    this.viewStatusListener = viewStatusListener;
    // 如果状态已经切换过，则需要调用一下对应的方法
    if (this.viewStatusListener != null) {
      // Only attach and detach are replayed; INIT triggers nothing, and earlier focus or
      // visibility changes are not replayed.
      switch (viewStatus) {
        case ATTACHED:
          {
            this.viewStatusListener.onAttachToWindow();
            break;
          }
        case DETACHED:
          {
            this.viewStatusListener.onDetachFromWindow();
            break;
          }
        default:
          {
            break;
          }
      }
    }
  }
}
