/*
 * Observable adapter over Retrofit Responses. Each subscriber is wrapped in a ResultObserver,
 * which forwards the bodies of successful responses and turns an unsuccessful response into an
 * HttpException error. After that error, later terminal events from upstream are kept away from
 * downstream, so it sees only one.
 */
package com.media.optimize;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

/**
 * Unwraps each Response into its body; a non-successful response becomes an HttpException
 * error instead.
 */
public final class ResultObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    public ResultObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ResultObserver(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> downstream;
        /**
         * Set once an unsuccessful response has been sent as an error; after that, onComplete is
         * dropped and onError goes to the global handler.
         */
        public boolean terminated;

        public ResultObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> result) {
            if (result.isSuccessful()) {
                downstream.onNext(result.body());
            } else {
                // Set before onError is called, so terminal events that arrive during or after it
                // are filtered.
                terminated = true;
                HttpException t = new HttpException(result);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // Downstream threw from onError; fatal errors are rethrown, and others are
                    // reported globally together with the HttpException, since the stream cannot
                    // signal a second time.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                // Keeps the late error as the cause, so the global report still shows it.
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
