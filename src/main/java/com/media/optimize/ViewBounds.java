/*
 * Holds a view's left and top position and its x and y scale; the constructor leaves every field
 * at zero.
 */
package com.media.optimize;

public class ViewBounds {
    /**
     * 记录横坐标
     */
    public int left;

    /**
     * 记录纵坐标
     */
    public int top;

    /**
     * 记录放大倍数
     */
    public float scaleX;

    /**
     * 记录放大倍数
     */
    public float scaleY;

    public ViewBounds(ZoomTransition zoomTransition) {
    }
}
