/*
 * One mutable field, null until assigned.
 */
package com.media.optimize;

/**
 * What is shared; nothing is sent while content is empty.
 */
public class ShareInfo {
    public String content;
}
