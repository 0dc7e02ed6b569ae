/*
 * Encoder contract: one call writes a non-null T to the given file under the given Options and
 * returns a boolean.
 */
package com.media.optimize;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * ResourceEncoder 资源编码处理接口（封装写入硬盘）
 *
 * @param <T> 图源类型
 */
public interface ResourceEncoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
