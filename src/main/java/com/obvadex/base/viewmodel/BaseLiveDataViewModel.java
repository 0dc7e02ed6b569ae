/*
 * Builds its model once through the subclass's createModel and, when the ViewModel is cleared,
 * clears that model's CompositeDisposable so the RxJava subscriptions it holds are released.
 */
package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.media.optimize.DataFetcherBase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @desc viewModel LiveData 基类
 */
public abstract class BaseLiveDataViewModel<Model extends DataFetcherBase> extends ViewModel {

    public Model mModel;

    public BaseLiveDataViewModel() {
        // createModel runs from the base constructor, before subclass field initialisers run, so
        // an override must not rely on subclass fields.
        mModel = createModel();
    }

    public abstract Model createModel();

    @Override
    public void onCleared() {
        super.onCleared();

        if (mModel != null) {
            CompositeDisposable compositeDisposable = mModel.compositeDisposable;
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                mModel.compositeDisposable.clear();
            }
        }
    }
}
