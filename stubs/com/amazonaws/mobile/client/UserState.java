// Stand-in for com.amazonaws.mobile.client.UserState (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client;

/** Session states reported to initialize callbacks and user state listeners. */
public enum UserState {
    /**
     * This enum lacks the library's GUEST and UNKNOWN states.
     */
    SIGNED_IN,
    SIGNED_OUT,
    SIGNED_OUT_USER_POOLS_TOKENS_INVALID,
    SIGNED_OUT_FEDERATED_TOKENS_INVALID
}
