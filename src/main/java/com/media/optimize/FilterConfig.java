/*
 * Holds filter state: two Envelope states, three DoubleValue parameters starting at 1.0, 10.0 and
 * the decay value, and two counters whose limit is 10. initialize creates a fresh object for every
 * field, and calling it again resets them all.
 */
package com.media.optimize;

public final class FilterConfig {
    public static final class Counter {
        public final int limit = 10;
        public int count;
    }
     public Envelope primaryState;
     public Envelope secondaryState;

     public DoubleValue alphaParam;
     public DoubleValue betaParam;
     public DoubleValue decayParam;
    public Counter primaryCounter;
    public Counter secondaryCounter;

    public FilterConfig() {
        initialize();
    }

    public final void initialize() {
        primaryState = new Envelope();
        secondaryState = new Envelope();
        alphaParam = new DoubleValue(1.0);
        betaParam = new DoubleValue(10.0);
        decayParam = new DoubleValue(0.15000000596046448);
        primaryCounter = new Counter();
        secondaryCounter = new Counter();
    }
}
