/*
 * Presenter-side contract that adds nothing to BaseContract.Presenter.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.host.core.base.BaseContract;

public interface LoadCallback extends BaseContract.Presenter {
}
