/*
 * Empty class implementing four interfaces, adding no members of its own.
 */
package com.media.optimize;

public class EmptyRunnerStub implements Testable,TestFilter, CacheCallbacks, TestRunListener {
}
