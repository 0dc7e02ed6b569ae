/*
 * Holds one immutable int type, set once by the constructor.
 */
package com.media.optimize;

/**
 * A parser node that carries a fixed node-type code given by its subclass (NamedLabelType uses 1).
 */
public class TypedNode {
    public final int type;

    public TypedNode(int type) {
        this.type = type;
    }
}
