/*
 * Two static helpers that each build one Volley request for the given URL, passing null for the
 * body and the two trailing constructor arguments and handing the caller's success and error
 * listeners straight through. They then add it to the queue held by VolleySingleton. The helpers
 * differ only in the request class: VolleyRequestJsonObject or CacheRequestJson.
 */
package com.telnero.kalimaduas.utilites;

import android.content.Context;

import com.android.volley.Response;
import com.telnero.kalimaduas.volley.CacheRequestJson;
import com.telnero.kalimaduas.volley.VolleyRequestJsonObject;
import com.telnero.kalimaduas.volley.VolleySingleton;

import org.json.JSONObject;

public class Requests {
    public static void createDataFetchRequest(Context activity ,
                                              String url,
                                              Response.Listener<JSONObject> listener,
                                              Response.ErrorListener errorListener){
        VolleyRequestJsonObject request =
                new VolleyRequestJsonObject(url,
                        null,
                        listener,
                        errorListener, null, null);

        // The request runs only once it is added to the shared queue; the listeners fire from that
        // queue's responses.
        VolleySingleton.getInstance(activity).
                addToRequestQueue(request);
    }
    public static void createCacheDataFetchRequest(Context activity ,
                                              String url,
                                              Response.Listener<JSONObject> listener,
                                              Response.ErrorListener errorListener){
        CacheRequestJson request =
                new CacheRequestJson(url,
                        null,
                        listener,
                        errorListener, null, null);

        VolleySingleton.getInstance(activity).
                addToRequestQueue(request);
    }

}
