/*
 * Stand-in for Firebase Performance's HTTP metric (see FirebasePerformance here): records nothing.
 */
package com.google.firebase.perf.metrics;

public class HttpMetric {
    public void start() {
    }

    public void stop() {
    }

    public void setRequestPayloadSize(long bytes) {
    }

    public void setHttpResponseCode(int code) {
    }
}
