/*
 * Holds two Currency entries parsed from the wallet response. The getters return 0 when an entry
 * is missing: a reply with no redBean gives getMoney() a value of 0.0, while getCurrentScore still
 * reads goldBean.current.
 */
package com.obvadex.mine.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * The user's balances for the mine tab, read from the wallet's /app/v2/wallet/currency answer:
 * the 元宝 count (goldBean.current) and the balance in yuan (redBean.show_current).
 */
public class QueryBean extends BaseCustomViewModel {
    public Currency goldBean;
    public Currency redBean;

    public int getCurrentScore() {
        return goldBean == null ? 0 : goldBean.current;
    }

    public double getMoney() {
        return redBean == null ? 0 : redBean.show_current;
    }

    public static class Currency {
        public int current;
        public double show_current;
    }
}
