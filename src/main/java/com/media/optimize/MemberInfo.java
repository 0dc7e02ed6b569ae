/*
 * An abstract view of a class member for JUnit annotation handling. Subclasses supply the name,
 * type, modifiers and override checks, and the static and public tests read the modifier bits
 * through java.lang.reflect.Modifier.
 */
package com.media.optimize;

import org.junit.runners.model.Annotatable;

import java.lang.reflect.Modifier;

public abstract class MemberInfo<T extends MemberInfo<T>> implements Annotatable {
    public abstract Class<?> getDeclaringClass();

    public abstract int getModifiers();

    public abstract String getName();

    public abstract Class<?> getType();

    public abstract boolean isSynthetic();

    public abstract boolean overrides(T t);

    public boolean isStatic() {
        return Modifier.isStatic(getModifiers());
    }

    public boolean isPublic() {
        return Modifier.isPublic(getModifiers());
    }
}
