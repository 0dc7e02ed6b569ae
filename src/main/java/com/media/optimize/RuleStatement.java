package com.media.optimize;

import org.junit.runner.Description;

public class RuleStatement extends Statement2 {

	public final Statement2 statement;

	/**
	 * Decorators wrap in iteration order, each around the previous result, so the last one is
	 * outermost.
	 */
	public RuleStatement(Statement2 base, Iterable<StatementDecorator> decorators,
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
