/*
 * Holds one integer type, exposed both as a public field and through a getter.
 */
package com.media.optimize;

public class TypedValue2 {

    public int type;

    public int getType() {
        return type;
    }
}
