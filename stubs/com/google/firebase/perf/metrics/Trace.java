/*
 * Stand-in for Firebase Performance's trace (see FirebasePerformance here): records nothing.
 */
package com.google.firebase.perf.metrics;

public class Trace {
    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}
