/*
 * Builds a JUnit runner on demand by taking the runner from a Request and applying an Orderer to
 * it.
 */
package com.media.optimize;

import org.junit.internal.runners.ErrorReportingRunner;
import org.junit.runner.Request;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.InvalidOrderingException;
import org.junit.runner.manipulation.Orderer;

public class OrderedRunnerBuilder extends LazyRunner {
    public final Request runnerProvider;
    public final Orderer orderer;

    /**
     * 提供了Runner根据orderer构造
     *
     * @param runnerProvider Runner提供者
     * @param orderer        排列检查器
     */
    public OrderedRunnerBuilder(Request runnerProvider, Orderer orderer) {
        this.runnerProvider = runnerProvider;
        this.orderer = orderer;
    }

    @Override
    public Runner createRunner() {
        final Runner runner = runnerProvider.getRunner();

        try {
            // If the orderer rejects the order, the error is not thrown; it comes back as an
            // ErrorReportingRunner tied to the orderer's class, so it is reported as a failing
            // test.
            orderer.apply(runner);
        } catch (InvalidOrderingException ex) {
            return new ErrorReportingRunner(orderer.getClass(), ex);
        }

        return runner;
    }

}
