/*
 * Holds a request's parameters in two insertion-ordered maps, one for text values and one for
 * per-key file lists. The put methods skip null keys and values, and isEmpty is true only when
 * both maps are empty.
 */
package com.obvadex.network.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * A request's parameters: text values (query string or form fields) and file parts.
 */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    /**
     * Values are sent as their String form; null values are left out.
     */
    public void put(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // For example, {"page": 2, "q": null} adds only "page" -> "2".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            // Keys already present are overwritten; a file list for the same key is replaced, not
            // merged.
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    public void putFileWrapperParams(String key, List<FileWrapper> files) {
        // A null or empty list is ignored, so no key maps to an empty list; a second call for a
        // key replaces its list.
        if (key != null && files != null && !files.isEmpty()) {
            fileParamsMap.put(key, files);
        }
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty() && fileParamsMap.isEmpty();
    }

    /**
     * One file part. The listener is the caller's upload-progress hook (callers pass null).
     */
    public static class FileWrapper {
        public final File file;
        public final String fileName;
        public final MediaType contentType;
        /**
         * Typed Object, and nothing in this class reads it; it is only stored.
         */
        public final Object listener;

        public FileWrapper(File file, String fileName, MediaType contentType, Object listener) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.listener = listener;
        }
    }
}
