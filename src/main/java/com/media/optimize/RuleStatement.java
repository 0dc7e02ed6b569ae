/*
 * Wraps a base statement in each decorator in iteration order, so the last one applied ends up
 * outermost, and evaluate runs that chain.
 */
package com.media.optimize;

import org.junit.runner.Description;

public class RuleStatement extends TestStatement {

	public final TestStatement statement;

	public RuleStatement(TestStatement base, Iterable<StatementDecorator> decorators,
			Description description) {
		for (StatementDecorator each : decorators) {
			base = each.apply(base, description);
		}
		statement = base;
	}

	@Override
	public void evaluate() throws Throwable {
		statement.evaluate();
	}

}
