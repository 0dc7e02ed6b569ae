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

    /** POST …/app/v1/wallet/score/add {"score","desc":"default"}. */
    public void addCurrency(int score) {
        post("https://wallet-api.example/app/v1/wallet/score/add", "score", score, "desc", "default");
    }

    /** POST …/v1/task/complete {"progressType": action}. */
    public void reportAction(String action) {
        post("https://task-api.example/v1/task/complete", "progressType", action, null, null);
    }

    private void post(String url, String key1, Object value1, String key2, Object value2) {
        JSONObject object = new JSONObject();
        try {
            object.put(key1, value1);
            if (key2 != null) {
                object.put(key2, value2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequestBuilder request = new PostRequestBuilder(url);
        request.jsonBody = object.toString();
        request.cacheMode = CacheMode.NO_CACHE;
        request.signEnabled = false;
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
