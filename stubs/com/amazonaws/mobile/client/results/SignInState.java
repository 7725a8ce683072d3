// Stand-in for com.amazonaws.mobile.client.results.SignInState (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client.results;

/** Where a sign-in stands. The stand-in answers DONE or NEW_PASSWORD_REQUIRED; SMS_MFA is never asked for. */
public enum SignInState {
    SMS_MFA,
    NEW_PASSWORD_REQUIRED,
    DONE
}
