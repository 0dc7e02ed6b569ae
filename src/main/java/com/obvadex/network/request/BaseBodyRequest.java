/*
 * Picks the OkHttp body in a fixed priority. A non-null jsonBody wins over any params. Multipart
 * needs UploadType.PART and non-empty params. Everything else becomes a form of the text values.
 */
package com.obvadex.network.request;

import com.media.optimize.HttpRequest;
import com.obvadex.network.model.HttpParams;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request with a body: jsonBody as JSON when set, else the params as multipart parts
 * (UploadType.PART) or as a form.
 */
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends HttpRequest<R> {
    /**
     * RequestBody.create encodes the string in this charset, UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public String jsonBody;
    public UploadType uploadType;

    public enum UploadType {
        PART
    }

    public BaseBodyRequest(String url) {
        super(url);
    }

    public RequestBody requestBody() {
        // An empty string still counts as set and is sent as an empty JSON body.
        if (jsonBody != null) {
            return RequestBody.create(JSON, jsonBody);
        }
        // With PART but no params, the code falls through to the form branch and sends an empty
        // form.
        if (uploadType == UploadType.PART && !params.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper file : entry.getValue()) {
                    builder.addFormDataPart(entry.getKey(), file.fileName, RequestBody.create(file.contentType, file.file));
                }
            }
            return builder.build();
        }
        // Only urlParamsMap goes into a form; file parts are sent only by the multipart branch.
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
