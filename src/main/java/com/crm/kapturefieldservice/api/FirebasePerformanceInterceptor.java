/*
 * Wraps each OkHttp call in two Firebase Performance measurements: an HttpMetric keyed by the full
 * URL and method, and a custom Trace. It records the request payload size and the response code on
 * both. Both are started before the request proceeds and stopped in the finally block, so the
 * timing covers the network round trip even when the call throws.
 */
package com.crm.kapturefieldservice.api;

import android.util.Log;

import com.crm.kapturefieldservice.application.AppLogger;
import com.crm.kapturefieldservice.utils.JUtils;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * integration of Firebase performance
 * for api calls
 */
public class FirebasePerformanceInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = null;

        String requestUrl = request.url().toString();

        HttpMetric mHttpMetric =
                FirebasePerformance.getInstance().newHttpMetric(requestUrl, request.method());

        // The Trace name is the URL passed through JUtils.removeParamsFromUrl, while the
        // HttpMetric above keeps the full URL.
        Trace reqTrace = FirebasePerformance.getInstance().newTrace(JUtils.removeParamsFromUrl(requestUrl));

        try {
            reqTrace.start();
            mHttpMetric.start();
            if (request.body() != null) {
                mHttpMetric.setRequestPayloadSize(request.body().contentLength());
                reqTrace.putAttribute("RequestPayloadSize",
                        String.valueOf(request.body().contentLength()));
            }

            response = chain.proceed(request);

            if (response != null) {
                mHttpMetric.setHttpResponseCode(response.code());
                reqTrace.putAttribute("HttpResponseCode", String.valueOf(response.code()));
            }
        } catch (Exception e) {
            AppLogger.appExceptionLogger(e);
            Log.e("PerformanceInterceptor", e.getMessage(), e);
            // IOExceptions are rethrown after logging so that OkHttp reports network failures to
            // the caller; other exceptions are only logged.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
        } finally {
            mHttpMetric.stop();
            reqTrace.stop();
        }
        return response;
    }
}
