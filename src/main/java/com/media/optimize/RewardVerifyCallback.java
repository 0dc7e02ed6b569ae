/*
 * Callback receiving whether a reward was granted; setVerifyResult is restricted to library and
 * subclass callers.
 */
package com.media.optimize;

import androidx.annotation.RestrictTo;

public interface RewardVerifyCallback extends BaseCallback {

  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  boolean setVerifyResult(boolean hasReward);
}
