/*
 * Base binding for the invitation code layout, holding its code input, close icon and submit text
 * view. Unlike the other base bindings here, it has no static inflate or bind helpers, so
 * instances come only from a concrete subclass.
 */
package com.obvadex.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final ImageView ivCloseInvitationCode;

  @NonNull
  public final TextView tvInvitationCodeSubmit;

  /**
   * The three views arrive already resolved and are stored as final fields.
   */
  protected MineInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvitationCode,
      ImageView ivCloseInvitationCode,
      TextView tvInvitationCodeSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitationCode = etInvitationCode;
    this.ivCloseInvitationCode = ivCloseInvitationCode;
    this.tvInvitationCodeSubmit = tvInvitationCodeSubmit;
  }
}
