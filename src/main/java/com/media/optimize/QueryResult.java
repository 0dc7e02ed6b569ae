/*
 * Plain holder for the two wallet beans; each is null until assigned.
 */
package com.media.optimize;

import com.obvadex.video.bean.QueryBean;

/**
 * The wallet currency header: the red-packet and the gold balances with their round settings.
 */
public class QueryResult {
    public QueryBean redBean;
    public QueryBean goldBean;
}
