package com.media.optimize;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Options of an ImageLoader request (size, ...), as Glide reads them.
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {
}
