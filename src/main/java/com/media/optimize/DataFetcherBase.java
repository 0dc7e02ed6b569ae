/*
 * One container per model, created on the first addDisposable. A null disposable is ignored, but
 * that first call still creates the container.
 */
package com.media.optimize;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The model behind a BaseLiveDataViewModel: keeps the view model's requests, which
 * BaseLiveDataViewModel.onCleared disposes.
 */
public class DataFetcherBase {
    public CompositeDisposable compositeDisposable;

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }
}
