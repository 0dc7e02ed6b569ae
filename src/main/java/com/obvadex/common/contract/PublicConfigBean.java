package com.obvadex.common.contract;

/**
 * The start configuration PublicHelp keeps; no field of it is read yet.
 */
public class PublicConfigBean extends BaseCustomViewModel {
}
