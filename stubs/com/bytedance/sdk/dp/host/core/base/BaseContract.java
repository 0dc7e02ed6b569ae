// Stand-in for the content library's MVP contract (com.bytedance.sdk.dp), written from the
// interfaces in src/main/java that extend it; they call none of its members.
package com.bytedance.sdk.dp.host.core.base;

public interface BaseContract {

    interface View {
    }

    interface Presenter {
    }
}
