// Stand-in for com.amazonaws.mobile.client.UserStateListener (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client;

/** Told about every change of the session state, each call on its own thread. */
public interface UserStateListener {
    void onUserStateChanged(UserStateDetails details);
}
