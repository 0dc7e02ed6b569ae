package com.obvadex.common.contract;

/**
 * Public configuration the server hands out; PublicHelp keeps the latest one.
 */
public class PublicConfigBean extends BaseCustomViewModel {
}
