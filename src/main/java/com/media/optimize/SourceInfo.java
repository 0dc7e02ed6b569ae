/*
 * Holds a source's url, length and MIME type in final fields, with a toString that prints all
 * three.
 */
package com.media.optimize;

public class SourceInfo {

   public final String url;

    public final long length;

    public final String mimeType;


    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mimeType = mime;
    }

    @Override
    public String toString() {
        return "SourceInfo{" +
                "url='" + url + '\'' +
                ", length=" + length +
                ", mime='" + mimeType + '\'' +
                '}';
    }
}
