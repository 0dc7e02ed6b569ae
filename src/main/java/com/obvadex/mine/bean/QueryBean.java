package com.obvadex.mine.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * The user's balance on the mine tab: gold (yuanbao) and money in yuan.
 */
public class QueryBean extends BaseCustomViewModel {
    public int currentScore;
    public double money;

    public int getCurrentScore() {
        return currentScore;
    }

    public double getMoney() {
        return money;
    }
}
