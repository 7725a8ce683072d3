// Stand-in for com.amazonaws.mobile.client.results.SignInResult (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client.results;

/** Outcome of signIn/confirmSignIn. A completed sign-in is always the DONE instance. */
public class SignInResult {
    public static final SignInResult DONE = new SignInResult(SignInState.DONE);

    private final SignInState signInState;

    public SignInResult(SignInState signInState) {
        this.signInState = signInState;
    }

    public SignInState getSignInState() {
        return signInState;
    }
}
