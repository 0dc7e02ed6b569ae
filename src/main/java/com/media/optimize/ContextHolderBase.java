/*
 * ComponentBase subclass holding a Context fixed at construction.
 */
package com.media.optimize;

import android.content.Context;

public class ContextHolderBase extends ComponentBase
{
    public final Context context;

    public ContextHolderBase(Context context) {
        this.context = context;
    }
}
