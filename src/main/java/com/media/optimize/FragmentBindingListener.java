/*
 * Holds the opening fragment in a final field so dialog callbacks can reach it later.
 */
package com.media.optimize;

import androidx.fragment.app.Fragment;

/**
 * A dialog listener that carries the fragment which opened the dialog.
 */
public class FragmentBindingListener {
    public final Fragment fragment;

    public FragmentBindingListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
