/*
 * Returns a backend call's result: a value of type T, or a DnErrorInfo.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;

public interface DnHttpCallBack<T> {
    void onSuccess(T t);

    void onError(DnErrorInfo errorInfo);
}
