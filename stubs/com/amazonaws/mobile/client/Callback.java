// Stand-in for com.amazonaws.mobile.client.Callback (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client;

/** Receives the outcome of an asynchronous AWSMobileClient call, on a background thread. */
public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
