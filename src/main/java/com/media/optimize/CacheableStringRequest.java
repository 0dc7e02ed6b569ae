/*
 * Network request whose response body is decoded to a String and whose HTTP caching headers become
 * a Cache2.Entry. Method, tag, url, extra headers and the cache flag come from a RequestBuilder.
 * parseNetworkResponse produces the text and entry, and then deliverResponse or deliverError hands
 * the result to the callback. When the callback is null, both deliver methods do nothing.
 */
package com.media.optimize;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.obvadex.ads.mediation.integral.mid.PayloadException;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class CacheableStringRequest extends NetRequest {

	/**
	 * Mutable argument holder: method starts at 0 and shouldCache at true, while url and
	 * extraHeaders stay null unless assigned.
	 */
	public static class RequestBuilder {

		public final String tag;

		public int method = 0;

		public String url;

		public List<DataConverter> extraHeaders;

		public boolean shouldCache = true;

		public RequestBuilder(final int method, final String tag) {
			this.method = method;
			this.tag = tag;
		}

	}

	public final Object lock = new Object();

	@GuardedBy("mLock")
	@Nullable
	public NetResponse.Listener<String> callback;

	public String url;

	public Map<String, String> headers;


	public CacheableStringRequest(final RequestBuilder request) {
		super(request.method, request.tag);
		this.url = request.url;
		this.headers = null;
		this.extraHeaders = request.extraHeaders;
		this.shouldCache = request.shouldCache;
	}

	@Override
	public void deliverError(final PayloadException error) {
		NetResponse.Listener<String> listener;
		// The callback is read under the lock but invoked outside it, so listener code never runs
		// while the lock is held.
		synchronized (this.lock) {
			listener = this.callback;
		}
		if (listener != null) {
			listener.onErrorResponse(error);
		}
	}

	@Override
	public void deliverResponse(final Object response) {
		// The cast assumes the response is the String built by parseNetworkResponse.
		String parsedResponse = (String) response;
		NetResponse.Listener<String> listener;
		synchronized (this.lock) {
			listener = this.callback;
		}
		if (listener != null) {
			listener.onResponse(parsedResponse);
		}
	}

	@Override
	public NetResponse<String> parseNetworkResponse(final CacheResponse response) {
		String parsed;
		try {
			// charset from the Content-Type header, UTF-8 if absent
			String charset = "UTF-8";
			Map<String, String> responseHeaders = response.headers;
			if (responseHeaders != null) {
				String contentType = responseHeaders.get("Content-Type");
				if (contentType != null) {
					// For "text/html; charset=ISO-8859-1", segment 1 splits into "charset" and
					// "ISO-8859-1". Segment 0, the media type, is skipped. Matching of the header
					// key and of "charset" is case-sensitive.
					String[] params = contentType.split(";", 0);
					for (int i = 1; i < params.length; i++) {
						String[] pair = params[i].trim().split("=", 0);
						if (pair.length == 2 && pair[0].equals("charset")) {
							charset = pair[1];
							break;
						}
					}
				}
			}
			parsed = new String(response.data, charset);
		} catch (final UnsupportedEncodingException e) {
			// An unrecognised charset name falls back to the platform default charset.
			parsed = new String(response.data);
		}

		long now = System.currentTimeMillis();

		// entry stays null when there are no headers or caching is forbidden, which leaves the
		// response uncached.
		Cache2.Entry entry = null;
		Map<String, String> headers = response.headers;
		if (headers != null) {
			long serverDate = 0;
			long lastModified = 0;
			long serverExpires = 0;
			long softExpire = 0;
			long expire = 0;
			long maxAge = 0;
			long staleWhileRevalidate = 0;
			boolean hasCacheControl = false;
			boolean mustRevalidate = false;

			String serverEtag = null;
			String headerValue;

			headerValue = headers.get("Date");
			if (headerValue != null) {
				serverDate = Logger2.parseHttpDate(headerValue);
			}

			headerValue = headers.get("Cache-Control");
			if (headerValue != null) {
				hasCacheControl = true;
				String[] tokens = headerValue.split(",", 0);

				for (int i = 0; i < tokens.length; i++) {
					String token = tokens[i].trim();
					if (token.equals("no-cache") || token.equals("no-store")) {
						// no-cache or no-store returns at once with a null entry, ignoring any
						// directives after it.
						return new NetResponse<>(parsed, entry);
					} else if (token.startsWith("max-age=")) {
						try {
							// 8 is the length of "max-age=". A malformed number leaves maxAge at
							// 0, which makes the response stale immediately.
							maxAge = Long.parseLong(token.substring(8));
						} catch (Exception e) {
							// malformed value is ignored
						}
					} else if (token.startsWith("stale-while-revalidate=")) {
						try {
							// 23 is the length of "stale-while-revalidate=".
							staleWhileRevalidate = Long.parseLong(token.substring(23));
						} catch (Exception e) {
							// malformed value is ignored
						}
					} else if (token.equals("must-revalidate")
							|| token.equals("proxy-revalidate")) {
						mustRevalidate = true;
					}
				}
			}

			headerValue = headers.get("Expires");
			if (headerValue != null) {
				serverExpires = Logger2.parseHttpDate(headerValue);
			}

			headerValue = headers.get("Last-Modified");
			if (headerValue != null) {
				lastModified = Logger2.parseHttpDate(headerValue);
			}

			// The key must match "eTag" exactly; a missing header gives a null etag.
			serverEtag = headers.get("eTag");

			// Cache-Control takes precedence over an Expires header, even if both exist and Expires
			// is more restrictive.
			if (hasCacheControl) {
				// With max-age=60 and stale-while-revalidate=30, softExpire is now+60000 and
				// expire is now+90000 ms. With must-revalidate, both are now+60000.
				softExpire = now + maxAge * 1000;
				expire = mustRevalidate
						? softExpire
						: softExpire + staleWhileRevalidate * 1000;
			} else if (serverDate > 0 && serverExpires >= serverDate) {
				// Expires minus Date is applied to the local clock, so Date 10:00 and Expires
				// 10:05 give now+300000 ms. If neither branch applies, both times stay 0.
				softExpire = now + (serverExpires - serverDate);
				expire = softExpire;
			}

			// An entry is built whenever headers exist, even when both expiry times are 0.
			entry = new Cache2.Entry();
			entry.data = response.data;
			entry.etag = serverEtag;
			entry.softTtl = softExpire;
			entry.ttl = expire;
			entry.serverDate = serverDate;
			entry.lastModified = lastModified;
			entry.responseHeaders = headers;
			entry.extraHeaders = response.headerList;
		}
		return new NetResponse<>(parsed, entry);
	}


}
