package com.media.optimize;

/**
 * 占位接口
 */
public interface PlaceholderInterface {

}
