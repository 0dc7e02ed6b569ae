package com.media.optimize;

import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.encrypt.ObvaDexEncryptUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class EncryptionInterceptor implements Interceptor {
    /**
     * The vector and password are generated once per interceptor, so every request through it
     * shares them.
     */
    public final String vector = ObvaDexEncryptUtils.generateVector();
    public final String password = ObvaDexEncryptUtils.generateDynamicPassword();

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A request goes out unchanged if it has no body, is already content-encoded, is a GET, is
        // multipart or has an empty body.
        if (request.body() == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request);
        }
        if (request.method().equals("GET")) {
            return chain.proceed(request);
        }
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return chain.proceed(request);
        }
        MediaType mediaType = requestBody.contentType();
        if (mediaType != null && mediaType.toString().contains("multipart/form-data")) {
            return chain.proceed(request);
        }
        Buffer oldBody = new Buffer();
        try {
            // If writing fails, only what was written so far is read. An empty result sends the
            // original request.
            requestBody.writeTo(oldBody);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String oldBodyStr = oldBody.readUtf8();
        if (TextUtils.isEmpty(oldBodyStr) || oldBodyStr.length() == 0) {
            return chain.proceed(request);
        }
        LogUtils.log("oldBodyStr=" + oldBodyStr);
        String tokenHeader = ObvaDexEncryptUtils.generateEncryptHeader(this.password, this.vector);
        String bodyContentAes = ObvaDexEncryptUtils.encrypt(oldBodyStr, this.password, this.vector);
        LogUtils.log("bodyContentAes=" + bodyContentAes);
        RequestBody requestBodyEncrypt = RequestBody.create(requestBody.contentType(), bodyContentAes);
        // The encrypted body keeps the original content type. X-AuthToken carries the header
        // generated from the same password and vector.
        Request request1 = request.newBuilder().addHeader("X-AuthToken", tokenHeader).method(request.method(), requestBodyEncrypt).build();
        Response response = chain.proceed(request1);
        LogUtils.log("response=" + response);
        // A missing Encrypt header defaults to "100", which leaves the response as is. Any other
        // value triggers decryption.
        String responseHeader = response.header("Encrypt", "100");
        LogUtils.log("responseHeader=" + responseHeader);
        if (responseHeader != null && !responseHeader.equals("100")) {
            LogUtils.log("responseHeader=" + responseHeader);
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return response;
            }
            BufferedSource source = responseBody.source();
            // Buffers the whole body. Reading from a clone leaves the original buffer unconsumed,
            // so the untouched response is still readable if decryption returns null.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = CharsetDefaults.DEFAULT_CHARSET;
            MediaType contentType = responseBody.contentType();
            LogUtils.log("MediaType===" + contentType);
            if (contentType != null) {
                charset = contentType.charset(CharsetDefaults.DEFAULT_CHARSET);
            }
            if (charset == null) {
                return response;
            }
            String bodyString = buffer.clone().readString(charset);
            String result = ObvaDexEncryptUtils.decrypt(bodyString.getBytes(), this.password, this.vector);
            if (result != null) {
                // The decrypted text replaces the body, keeping the response's content type.
                ResponseBody newBody = ResponseBody.create(contentType, result.getBytes());
                Response newResponse = response.newBuilder().body(newBody).build();
                return newResponse;
            }
        }
        return response;
    }
}
