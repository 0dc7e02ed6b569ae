package com.obvadex.common.contract;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the observable beans: bound views follow their property changes, and a bean can travel
 * in an Intent or Bundle as a Serializable.
 */
public class BaseCustomViewModel extends BaseObservable implements Serializable {
}
