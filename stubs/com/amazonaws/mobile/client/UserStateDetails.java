// Stand-in for com.amazonaws.mobile.client.UserStateDetails (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client;

/** One session state; two details are equal when their states are. */
public class UserStateDetails {
    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserStateDetails && ((UserStateDetails) other).userState == userState;
    }

    @Override
    public int hashCode() {
        return userState.hashCode();
    }
}
