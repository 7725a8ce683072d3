// Stand-in for com.amazonaws.mobile.client.results.Token (aws-android-sdk-mobile-client), which is not rebuilt here.
package com.amazonaws.mobile.client.results;

/** One token string (format: see AWSMobileClient). */
public class Token {
    private final String tokenString;

    public Token(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
