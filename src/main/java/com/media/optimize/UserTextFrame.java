/*
 * ID3 TXXX frame holding a user-defined text entry as a description and value pair.
 */
package com.media.optimize;

public final class UserTextFrame extends Id3Frame {
    public final String description;
    public final String value;

    public UserTextFrame(String description, String value) {
        super("TXXX");
        this.description = description;
        this.value = value;
    }
}
