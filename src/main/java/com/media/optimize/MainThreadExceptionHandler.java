/*
 * Routes uncaught exceptions by thread: for the main looper's thread, MainLooperGuard inspects the
 * stack and schedules its post-loop step; for any other thread, the crash is reported.
 */
package com.media.optimize;

import android.os.Looper;

public final class MainThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		if (thread == Looper.getMainLooper().getThread()) {
			MainLooperGuard.inspectStack(throwable);
			MainLooperGuard.schedulePostLoop();
		} else {
			MainLooperGuard.reportCrash(throwable);
		}
	}
}
