/*
 * A bean whose whole payload is the single string in data.
 */
package com.obvadex.common.contract;

/**
 * 只有一个字符串值的返回 (用户标签等)
 */
public class DataBean extends BaseCustomViewModel {
    public String data;
}
