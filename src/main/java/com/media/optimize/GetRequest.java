/*
 * Before handing off to RequestBuilder.execute, flattens a JSON object body into the inherited
 * params map, one entry per top-level key, so the base class sends them as query parameters.
 */
package com.media.optimize;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import io.reactivex.disposables.Disposable;

/**
 * A GET request whose jsonBody, since a GET carries no body, is sent as query parameters:
 * {"id":3,"ecpm":0} becomes ?id=3&ecpm=0.
 */
public class GetRequest extends RequestBuilder {
    public String jsonBody;

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public <T> Disposable execute(ApiCallback<T> callback) {
        if (!TextUtils.isEmpty(jsonBody)) {
            try {
                JSONObject object = new JSONObject(jsonBody);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // String.valueOf turns nested objects or arrays into their JSON text and JSON
                    // null into "null", so only flat bodies give clean parameters.
                    params.put(key, String.valueOf(object.get(key)));
                }
            } catch (JSONException e) {
                // Malformed JSON fails in the JSONObject constructor, so no parameters are added
                // and the request still runs.
                LogUtils.log("jsonBody: " + e.getMessage());
            }
        }
        return super.execute(callback);
    }
}
