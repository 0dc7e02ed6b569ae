/*
 * A TypedNode created with 1 that carries a label string.
 */
package com.media.optimize;

public final class NamedLabelType extends TypedNode {

  public final String label;

  public NamedLabelType(String label) {
    super(1);
    this.label = label;
  }

}
