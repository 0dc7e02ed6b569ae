/*
 * Runs the app's request builders against a local BackendServer, which receives every call through
 * the HttpClientConfig backend property whatever host the URL names. Each test waits on a callback
 * result, from a LiveData value or an AtomicReference, and then checks the parsed data, the
 * backend's account state and the request lines it recorded. The tests cover GET and signed POST
 * bodies, error codes, caching, common params and headers from a NetworkProvider, and cookies.
 */
package com.media.optimize;

import static com.obvadex.backend.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.backend.BackendServer;
import com.obvadex.clock.in.bean.ClockInListBean;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.network.cache.model.CacheMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cookie;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpLayerTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        // Tests share the HttpClientConfig singleton; clearing the provider keeps the last test's
        // params and headers out of the others.
        HttpClientConfig.getInstance().networkProvider = null;
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    /**
     * Returns the code LiveDataCallback posts, waiting until there is one; the tests read 0 as
     * success and backend error constants as failures.
     */
    private static Integer code(RequestBuilder request) throws InterruptedException {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        request.execute(new LiveDataCallback(new EmptySvSubclass(), data));
        return await(data::getValue);
    }

    private static Integer code(PostRequestBuilder request) throws InterruptedException {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        request.execute(new LiveDataCallback(new EmptySvSubclass(), data));
        return await(data::getValue);
    }

    private static PostRequestBuilder post(String url, String json, boolean signed) {
        // A signed body is encrypted before it is sent, and the withdraw test shows the backend
        // can still read it.
        PostRequestBuilder request = new PostRequestBuilder(url);
        request.jsonBody = json;
        request.signEnabled = signed;
        return request;
    }

    @Test
    public void clockInListReachesTheStandInAndIsParsed() throws Exception {
        MutableLiveData<ClockInListBean> data = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://api-dev.example/v1/sign/in/list");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new ClockInListCallback(new EmptySvSubclass(), data));
        ClockInListBean list = await(data::getValue);
        assertNotNull(list);
        assertEquals(3, list.tasks.size());
        assertEquals(101, list.tasks.get(0).id);
        // Only the path and method are recorded, which shows the example host went to the local
        // server.
        assertTrue(backend.requests.get(0).startsWith("GET /v1/sign/in/list"));
    }

    @Test
    public void errorEnvelopeReachesOnFailureWithItsCode() throws Exception {
        GetRequest receive = new GetRequest("https://api.example/v1/sorce/receive");
        receive.jsonBody = "{\"id\":1}";
        // Receiving is refused until the task below is completed, so these calls must stay in this
        // order.
        assertEquals(BackendServer.REFUSED, (int) code(receive));
        assertEquals(0, (int) code(post("https://api.example/v1/task/complete", "{\"progressType\":\"goldVideo\"}", false)));
        receive = new GetRequest("https://api.example/v1/sorce/receive");
        receive.jsonBody = "{\"id\":1}";
        assertEquals(0, (int) code(receive));
        // The completed task's reward reached the account.
        assertEquals(50, backend.guest.gold);
        // A body without progressType is rejected with the missing-field code.
        assertEquals(BackendServer.MISSING, (int) code(post("https://api.example/v1/task/complete", "{}", false)));
    }

    @Test
    public void signedBodyIsEncryptedAndReadByTheStandIn() throws Exception {
        String withdraw = "{\"reward_id\":1,\"currency\":\"red\"}";
        // Refused while the red balance is still empty.
        assertEquals(BackendServer.REFUSED, (int) code(post("https://wallet-api.example/app/v2/wallet/withdraw", withdraw, true)));
        backend.guest.red = 3000;
        assertEquals(0, (int) code(post("https://wallet-api.example/app/v2/wallet/withdraw", withdraw, true)));
        // The full 3000 was taken out in one withdrawal.
        assertEquals(0, backend.guest.red);
        assertEquals(1, backend.guest.withdrawals.size());
    }

    @Test
    public void defaultCacheModeAnswersTheRepeatFromTheCache() throws Exception {
        for (CacheMode mode : new CacheMode[]{CacheMode.NO_CACHE, CacheMode.NO_CACHE, CacheMode.DEFAULT, CacheMode.DEFAULT}) {
            RequestBuilder request = new RequestBuilder("https://videos.dev.example/v1/videos/list");
            request.cacheMode = mode;
            request.cacheTime = 60;
            // Trace of the count: both NO_CACHE calls reach the backend (2), the first DEFAULT
            // call fetches and stores (3), and the second DEFAULT is answered from the cache, so
            // the total stays 3.
            assertEquals(0, (int) code(request));
        }
        assertEquals(3, backend.requests.size());
    }

    @Test
    public void commonParamsHeadersAndCookiesGoWithTheCalls() throws Exception {
        AtomicReference<String> token = new AtomicReference<>();
        // Login returns the token and sets the sid cookie that later calls send back.
        new PostRequestBuilder("https://api.example/app/v1/user/login").execute(new ApiCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> user) {
                token.set((String) user.get("token"));
            }
        });
        assertNotNull(await(token::get));
        HttpClientConfig.getInstance().networkProvider = new NetworkProvider() {
            public Map<String, String> getCommonParams() {
                return Collections.singletonMap("suuid", "s-1");
            }

            public Map<String, String> getCommonHeaders() {
                return Collections.singletonMap("Authorization", "Bearer " + token.get());
            }
        };
        // The backend finds the account by token, so the Bearer header must reach it for the
        // currency call to see 777.
        backend.users.get(token.get()).gold = 777;
        AtomicReference<Map<String, Map<String, Object>>> currency = new AtomicReference<>();
        RequestBuilder currencyRequest = new RequestBuilder("https://wallet.dev.example/app/v2/wallet/currency");
        // a cookie the request is built with goes out beside the one the login set
        currencyRequest.cookies.add(new Cookie.Builder().name("channel").value("c1").domain("127.0.0.1").build());
        currencyRequest.execute(new ApiCallback<Map<String, Map<String, Object>>>() {
            @Override
            public void onSuccess(Map<String, Map<String, Object>> data) {
                currency.set(data);
            }
        });
        // Numbers in the untyped map arrive as Double, hence 777.0.
        assertEquals(777.0, await(currency::get).get("goldBean").get("current"));
        // The common param is appended to the query string.
        assertTrue(backend.requests.get(1).endsWith("?suuid=s-1"));
        AtomicReference<Boolean> changed = new AtomicReference<>();
        // Clearing the cached config makes the update report a difference to its listeners.
        AppGlobalConfigManager.getInstance().config = null;
        AppGlobalConfigManager.getInstance().listeners.add(hasDiff -> changed.set(hasDiff));
        AppGlobalConfigManager.update();
        assertTrue(await(changed::get));
        assertTrue(AppGlobalConfigManager.getInstance().getConfig().keepAliveOpen);
        // The global config request also carries the common param.
        assertTrue(backend.requests.get(2).endsWith("qukan-appGlobalCrashConfig-dev?suuid=s-1"));
        assertTrue(backend.cookiesSeen.get(0).startsWith("sid="));
        // The login's sid cookie and the request's own channel cookie both went out.
        assertTrue(backend.cookiesSeen.toString(), backend.cookiesSeen.stream().anyMatch(cookie -> cookie.contains("channel=c1")));
    }
}
