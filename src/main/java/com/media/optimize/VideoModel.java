/*
 * Builds each report's JSON body from alternating keys and values, sends it as a POST without
 * cache or signature, and registers the request's disposable with the base class; replies are
 * ignored except that failures are logged with the address.
 */
package com.media.optimize;

import org.json.JSONException;
import org.json.JSONObject;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

/**
 * The video tab's model: besides DataFetcherBase's disposables, the two reports the tab sends
 * (points added to the wallet, a task action completed). Both go out unsigned.
 */
public class VideoModel extends DataFetcherBase {

    /**
     * POST …/app/v1/wallet/score/add {"score","desc":"default","currency"}: the currency named as
     * the withdraw request names it ("yuanbao"); null leaves it out (the red-packet balance, as the
     * cash tab's red video sends it).
     */
    public void addCurrency(int score, String currency) {
        // Example: addCurrency(100, "yuanbao") sends score 100, desc default and currency yuanbao;
        // with null, only score and desc.
        post("https://wallet-api.example/app/v1/wallet/score/add", "score", score, "desc", "default", "currency", currency);
    }

    /** POST …/v1/task/complete {"progressType": action}. */
    public void reportAction(String action) {
        post("https://task-api.example/v1/task/complete", "progressType", action);
    }

    /** keysAndValues: key, value, key, value...; a null value leaves its key out. */
    private void post(String url, Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // Keys must sit at even indexes and be Strings; a JSONException stops the loop,
                // yet the request still goes out with the pairs put so far.
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequestBuilder request = new PostRequestBuilder(url);
        request.jsonBody = object.toString();
        request.cacheMode = CacheMode.NO_CACHE;
        request.signEnabled = false;
        // addDisposable lets DataFetcherBase dispose this request along with its others.
        addDisposable(request.execute(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.log(url + ": " + e.getMessage());
            }
        }));
    }
}
