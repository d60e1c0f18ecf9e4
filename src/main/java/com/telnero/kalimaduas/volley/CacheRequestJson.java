package com.telnero.kalimaduas.volley;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Like VolleyRequestJsonObject, but the response is kept in Volley's cache for a day whatever the
 * server's headers say, so a repeat request within that time is answered from the cache.
 */
public class CacheRequestJson extends VolleyRequestJsonObject {
    private static final long TTL = 24 * 60 * 60 * 1000L;

    public CacheRequestJson(String url, JSONObject body, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener, Map<String, String> headers,
                            Map<String, String> params) {
        super(url, body, listener, errorListener, headers, params);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            entry.ttl = entry.softTtl = System.currentTimeMillis() + TTL;
            return Response.success(new JSONObject(json), entry);
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
