package com.media.optimize;

import org.junit.runner.manipulation.InvalidOrderingException;

public class OrderedRunnerBuilder extends LazyRunner {
    public final RunnerProvider runnerProvider;
    public final RunnerOrderer orderer;

    /**
     * 提供了Runner根据orderer构造
     *
     * @param runnerProvider Runner提供者
     * @param orderer        排列检查器
     */
    public OrderedRunnerBuilder(RunnerProvider runnerProvider, RunnerOrderer orderer) {
        this.runnerProvider = runnerProvider;
        this.orderer = orderer;
    }

    @Override
    public TestRunnerBase createRunner() {
        final TestRunnerBase runner = runnerProvider.getRunner();

        try {
            // A rejected ordering does not throw out of here. It becomes an ErrorRunner naming the
            // orderer's class, so the problem shows up when the tests run.
            orderer.order(runner);
        } catch (InvalidOrderingException ex) {
            return new ErrorRunner(orderer.getClass(), ex);
        }

        return runner;
    }

}
