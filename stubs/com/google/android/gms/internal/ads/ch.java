/* Ads SDK stand-in: an ad report; sending logs it. */
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class ch {
    public Object e;
    public final Response f = new Response();
    public final Reporter g = new Reporter(), h = g;

    public static class Response {
        public Object d;
    }

    public static class Reporter {
        public List<Object> build(Object e, Response f, boolean flag, String url, String response, Object d) {
            return Arrays.asList(e, f, flag, url, response, d);
        }

        public void send(List<Object> report) {
            Log.i("ch", "send " + report);
        }
    }
}
