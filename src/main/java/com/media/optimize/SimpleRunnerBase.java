/*
 * Concrete subclass of RunnerBase that adds and overrides nothing.
 */
package com.media.optimize;

public class SimpleRunnerBase extends RunnerBase { }
