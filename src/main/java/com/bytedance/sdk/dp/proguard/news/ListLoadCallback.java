/*
 * View-side contract that receives whether a list load succeeded, plus the untyped items.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.host.core.base.BaseContract;

import java.util.List;

public interface ListLoadCallback extends BaseContract.View {

    void onLoadFinished(boolean success, List data);
}
