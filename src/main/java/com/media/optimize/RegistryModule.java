package com.media.optimize;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers components into a {@link Registry}.
 */
@Deprecated
public interface RegistryModule {
  /**
   * Registers the components of this module into the given {@link Registry}.
   *
   * @param context The context.
   * @param glide The {@link Glide} instance the registry belongs to.
   * @param registry The {@link Registry} to register components with.
   */
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
