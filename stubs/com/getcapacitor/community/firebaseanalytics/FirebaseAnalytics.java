// Plain stand-in for the Firebase Analytics plugin; no analytics service is rebuilt.
package com.getcapacitor.community.firebaseanalytics;

/**
 * An empty class, unlike the real plugin.
 */
public class FirebaseAnalytics {
}
