// Stand-in for com.amitshekhar.android:rx2-android-networking (Fast Android Networking), because it is not served.
package com.rx2androidnetworking;

/** Entry point: starts a request builder for one HTTP method. */
public class Rx2AndroidNetworking {

    public static Rx2ANRequest.RequestBuilder get(String url) {
        return new Rx2ANRequest.RequestBuilder("GET", url);
    }

    public static Rx2ANRequest.RequestBuilder post(String url) {
        return new Rx2ANRequest.RequestBuilder("POST", url);
    }

    public static Rx2ANRequest.RequestBuilder put(String url) {
        return new Rx2ANRequest.RequestBuilder("PUT", url);
    }
}
