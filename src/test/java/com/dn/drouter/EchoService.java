/*
 * The contract for the echo provider, which RouterTest reaches by path, by method name and by
 * interface.
 */
package com.dn.drouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A service type for RouterTest (providers are indexed by their top-level interface's name). */
public interface EchoService extends IProvider {
    String echo(String text);
}
