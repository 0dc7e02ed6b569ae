/*
 * Empty subclass of f typed on e that also implements d.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.host.core.base.f;
import com.bytedance.sdk.dp.proguard.ao.d;
import com.bytedance.sdk.dp.proguard.ao.e;

public class NewsListView extends f<e> implements d {

}
