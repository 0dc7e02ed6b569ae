/*
 * Records a reflective method call with its argument list and renders it as class name, method
 * name and arguments, e.g. "java.lang.String.length() []" for a call with no arguments.
 */
package com.media.optimize;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class InvocationDescription {

  public final Method method;
  public final List<?> arguments;

  public InvocationDescription(Method method, List<?> arguments) {
    this.method = method;
    this.arguments = Collections.unmodifiableList(arguments);
  }

  @Override
  public String toString() {
    return String.format("%s.%s() %s",
            method.getDeclaringClass().getName(), method.getName(), arguments);
  }
}
