/*
 * A runnable test step whose evaluate may throw any Throwable, errors included.
 */
package com.media.optimize;

public abstract class TestStatement {
  public abstract void evaluate() throws Throwable;
}
