/*
 * RxJava Function that turns any error into an ApiException carried by Observable.error.
 */
package com.media.optimize;

import com.obvadex.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * RxJava 错误转换器，将异常转换为 ApiException 并以 Observable.error 发出.
 *
 */
public class ApiErrorMapper<T> implements Function {
    @Override
    public Object apply(@NonNull final Object throwableObj) throws Exception {
        // The input must be a Throwable, otherwise this cast throws ClassCastException.
        final Throwable throwable = (Throwable) throwableObj;
        return Observable.error(
                ApiException.handleException(
                        throwable
                )
        );
    }
}
