// Stand-in for com.amazonaws.mobile.client.results.Tokens (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client.results;

/** The tokens of the signed-in user; only the id token is used. */
public class Tokens {
    /**
     * It holds no access or refresh token, unlike the library.
     */
    private final Token idToken;

    public Tokens(String idToken) {
        this.idToken = new Token(idToken);
    }

    public Token getIdToken() {
        return idToken;
    }
}
