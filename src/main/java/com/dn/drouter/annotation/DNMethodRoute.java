/*
 * Declares the route key annotation. RUNTIME retention is what lets bind find it by reflecting on
 * the bound object's class.
 */
package com.dn.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method as the handler of a method route: once its object is bound with
 * ARouteHelper.bind, ARouteHelper.build(value).invoke(args) calls it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DNMethodRoute {
    String value();
}
