/*
 * Writes an HTTP request onto the exchange's codec and reads back the response, as the
 * network-facing interceptor. It sends the headers, then the body for methods that allow one
 * (waiting first for 100 Continue when the request asks for it), and finishes the request unless
 * the body is duplex. It then reads the response headers, skipping an interim 100, and attaches a
 * streaming body, or an empty one for a WebSocket 101 upgrade. Each I/O failure is reported to the
 * event listener and recorded as a failure on both the route finder and the connection before it
 * is rethrown.
 */
package com.media.optimize;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class NetworkCallInterceptor implements Interceptor {
    public final boolean forWebSocket;

    public NetworkCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The chain must be an InterceptorChain with an exchange already attached; otherwise this
        // throws.
        InterceptorChain chainImpl = (InterceptorChain) chain;
        ConnectionExchange exchange = chainImpl.exchange;
        if (exchange == null) {
            throw new IllegalStateException();
        }
        Request request = chainImpl.request();
        // Captured before the headers are written and stamped on the response as its sent time.
        long sentRequestMillis = System.currentTimeMillis();
        try {
            exchange.eventListener.requestHeadersStart(exchange.call);
            exchange.codec.writeRequestHeaders(request);
            exchange.eventListener.requestHeadersEnd(exchange.call, request);
        } catch (IOException e) {
            exchange.eventListener.requestFailed(exchange.call, e);
            exchange.finder.trackFailure();
            exchange.codec.connection().trackFailure(e);
            throw e;
        }
        boolean permitsBody = Assertions.permitsRequestBody(request.method());
        Response.Builder builder = null;
        boolean responseHeadersStarted;
        if (permitsBody && request.body() != null) {
            //Expect: 100-continue 时先读取响应头，再决定是否发送请求体
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                // The headers are flushed so the server can answer before any body bytes are sent.
                exchange.flushRequest();
                exchange.eventListener.responseHeadersStart(exchange.call);
                // A null builder means the server agreed to receive the body; a non-null one is a
                // final response that replaces sending the body.
                builder = exchange.readResponseHeaders(true);
                responseHeadersStarted = true;
            } else {
                responseHeadersStarted = false;
            }
            if (builder == null) {
                // A duplex body keeps its sink open so it can go on writing while the response
                // streams, so it is not closed here.
                if (request.body().isDuplex()) {
                    exchange.flushRequest();
                    BufferedSink buffer = Okio.buffer(exchange.createRequestBody(request, true));
                    request.body().writeTo(buffer);
                } else {
                    BufferedSink buffer2 = Okio.buffer(exchange.createRequestBody(request, false));
                    request.body().writeTo(buffer2);
                    buffer2.close();
                }
            } else {
                // The server answered without accepting the body, so the request side is marked
                // done without writing it.
                exchange.transmitter.exchangeMessageDone(exchange, true, false, null);
                // When the body was skipped on a non-multiplexed connection, no new exchanges use it.
                if (!exchange.getConnection().isMultiplexed()) {
                    exchange.codec.connection().noNewExchanges();
                }
            }
        } else {
            // No body to send, so the request side is closed at once.
            exchange.transmitter.exchangeMessageDone(exchange, true, false, null);
            responseHeadersStarted = false;
        }
        if (request.body() == null || !request.body().isDuplex()) {
            try {
                exchange.codec.finishRequest();
            } catch (IOException e) {
                exchange.eventListener.requestFailed(exchange.call, e);
                exchange.finder.trackFailure();
                exchange.codec.connection().trackFailure(e);
                throw e;
            }
        }
        // Skipped when the 100-continue path has already fired the start event, so it fires once.
        if (!responseHeadersStarted) {
            exchange.eventListener.responseHeadersStart(exchange.call);
        }
        Response response3 = (builder == null ? exchange.readResponseHeaders(false) : builder).request(request)
                .handshake(exchange.getConnection().handshake).sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis()).build();
        int i = response3.code();
        if (i == 100) {
            //服务端返回 100 时重新读取实际响应
            response3 = exchange.readResponseHeaders(false).request(request)
                    .handshake(exchange.getConnection().handshake).sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis()).build();
            i = response3.code();
        }
        exchange.eventListener.responseHeadersEnd(exchange.call, response3);
        Response response;
        // A 101 on a WebSocket call gets an empty body, since the connection is taken over by the
        // socket protocol.
        if (this.forWebSocket && i == 101) {
            response = response3.newBuilder().body(CloseUtils.EMPTY_BODY).build();
        } else {
            Response.Builder bodyBuilder = response3.newBuilder();
            ResponseBody2 body;
            try {
                exchange.eventListener.responseBodyStart(exchange.call);
                String contentType = response3.header("Content-Type");
                long reportedContentLength = exchange.codec.reportedContentLength(response3);
                Source openResponseBodySource = exchange.codec.openResponseBodySource(response3);
                // The raw source is wrapped in the exchange's body source together with the
                // reported length, and the body is built from it.
                ConnectionExchange.ResponseBodySource bodySource = exchange.new ResponseBodySource(openResponseBodySource, reportedContentLength);
                body = new ResponseBody2(contentType, reportedContentLength, Okio.buffer(bodySource));
            } catch (IOException e2) {
                exchange.eventListener.responseFailed(exchange.call, e2);
                exchange.finder.trackFailure();
                exchange.codec.connection().trackFailure(e2);
                throw e2;
            }
            response = bodyBuilder.body(body).build();
        }
        // A "close" header on either side stops further exchanges on this connection.
        if ("close".equalsIgnoreCase(response.request().header("Connection"))
                || "close".equalsIgnoreCase(response.header("Connection"))) {
            exchange.codec.connection().noNewExchanges();
        }
        // 204 and 205 must not carry content; for example, a 204 with Content-Length 12 throws a
        // ProtocolException.
        if ((i == 204 || i == 205) && response.body().contentLength() > 0L) {
            throw new ProtocolException("HTTP " + i + " had non-zero Content-Length: " + response.body().contentLength());
        }
        return response;
    }
}
