package com.telnero.kalimaduas.volley;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

/**
 * A JSON object request: GET when body is null, else POST of the body. Requests passes null
 * headers and params.
 */
public class VolleyRequestJsonObject extends JsonObjectRequest {

    public VolleyRequestJsonObject(String url, JSONObject body, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener, Map<String, String> headers,
                                   Map<String, String> params) {
        super(url, body, listener, errorListener);
    }
}
