package com.media.optimize;

public class NameHolder {
    /**
     * Holds this class's simple name and is set once per instance.
     */
    public String simpleName = NameHolder.class.getSimpleName();

}
