// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// global settings.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    private static volatile int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
