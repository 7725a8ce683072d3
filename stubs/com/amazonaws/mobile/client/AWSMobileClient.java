// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (aws-android-sdk-mobile-client): the Cognito user pool
// cannot be reached here, so sign-in is checked against a local users file. Only the members the app calls exist.
package com.amazonaws.mobile.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Users: a JSON array read at each sign-in from the file named by the system property "agrolite.users", else from
 * stubs/server/data/users.json found by walking up from the working directory. Each entry:
 * {"email": sign-in name, "password": ..., "newPasswordRequired": true to answer NEW_PASSWORD_REQUIRED until
 * confirmSignIn sets a new password (kept in memory only), "attributes": {name, family_name, email, sub,
 * custom:empresa, custom:permission_name, custom:imagem_path}}.
 * Id token: "stub.&lt;email, base64url without padding&gt;.&lt;expiry, epoch seconds&gt;", unsigned, valid one hour from
 * sign-in; the REST/S3 stand-in server decodes it, looks the email up in its users file and checks the expiry.
 * The session (username, expiresAt in epoch ms) is kept in the SharedPreferences "com.amazonaws.mobile.client" of
 * the context given to initialize, so a restart restores it. Callbacks and listeners run on background threads.
 */
public final class AWSMobileClient implements AWSCredentialsProvider {
    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    private static final String PREFS = "com.amazonaws.mobile.client";
    private static AWSMobileClient instance;

    private final List<UserStateListener> listeners = new ArrayList<>();
    private final List<Callback<UserStateDetails>> signInWaiters = new ArrayList<>();
    private final Map<String, String> newPasswords = new HashMap<>();
    private Context appContext;
    private int listenersOfApp;
    private SharedPreferences prefs;
    private AWSConfiguration configuration;
    private UserStateDetails userStateDetails;
    private String username;
    private long expiresAt;
    private String challengedUser;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    /** Reads awsconfiguration.json and restores the stored session: SIGNED_IN, or TOKENS_INVALID once expired. */
    public void initialize(final Context context, final Callback<UserStateDetails> callback) {
        new Thread(() -> {
            try {
                configuration = new AWSConfiguration(context);
            } catch (Exception e) {
                callback.onError(new RuntimeException("Failed to initialize AWSMobileClient; please check your awsconfiguration.json", e));
                return;
            }
            UserStateDetails details;
            synchronized (this) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                if (appContext != null && appContext != app) {
                    // Another application instance means another process: drop the state of the earlier one.
                    listeners.subList(0, listenersOfApp).clear();
                    signInWaiters.clear();
                    newPasswords.clear();
                    challengedUser = null;
                    userStateDetails = null;
                }
                appContext = app;
                listenersOfApp = listeners.size();
                prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                username = prefs.getString("username", null);
                expiresAt = prefs.getLong("expiresAt", 0L);
                details = new UserStateDetails(currentState());
            }
            callback.onResult(details);
            setUserState(details);
        }).start();
    }

    public AWSConfiguration getConfiguration() {
        return configuration;
    }

    public synchronized void addUserStateListener(UserStateListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean removeUserStateListener(UserStateListener listener) {
        return listeners.remove(listener);
    }

    /** Unknown user: UserNotFoundException; wrong password: NotAuthorizedException (both status 400, as Cognito). */
    public void signIn(final String username, final String password, Map<String, String> validationData,
                       final Callback<SignInResult> callback) {
        // validationData is not used in this stub, whereas the library passes it on to the user
        // pool.
        new Thread(() -> {
            SignInResult result;
            try {
                JSONObject user = findUser(username);
                if (user == null) {
                    throw cognitoError(new UserNotFoundException("User does not exist."), "UserNotFoundException");
                }
                String email = user.getString("email");
                String expected;
                synchronized (this) {
                    expected = newPasswords.containsKey(email) ? newPasswords.get(email) : user.getString("password");
                }
                if (!expected.equals(password)) {
                    throw cognitoError(new NotAuthorizedException("Incorrect username or password."), "NotAuthorizedException");
                }
                if (user.optBoolean("newPasswordRequired") && !newPasswordSet(email)) {
                    synchronized (this) {
                        challengedUser = email;
                    }
                    result = new SignInResult(SignInState.NEW_PASSWORD_REQUIRED);
                } else {
                    completeSignIn(email);
                    result = SignInResult.DONE;
                }
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onResult(result);
        }).start();
    }

    /** Answers NEW_PASSWORD_REQUIRED: keeps the new password in memory and completes the sign-in. */
    public void confirmSignIn(final String newPassword, final Callback<SignInResult> callback) {
        new Thread(() -> {
            String email;
            synchronized (this) {
                email = challengedUser;
                if (email != null) newPasswords.put(email, newPassword);
            }
            if (email == null) {
                callback.onError(new IllegalStateException("confirmSignIn called without a pending sign-in challenge"));
                return;
            }
            completeSignIn(email);
            callback.onResult(SignInResult.DONE);
        }).start();
    }

    public Tokens getTokens() throws Exception {
        String token;
        synchronized (this) {
            if (username == null) {
                throw new Exception("getTokens does not support retrieving tokens while signed-out");
            }
            // In this stub an expired session fails here, whereas the library first tries to renew
            // the tokens with the refresh token.
            token = System.currentTimeMillis() < expiresAt ? idToken() : null;
        }
        if (token == null) {
            setUserState(new UserStateDetails(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID));
            throw new Exception("No cached session.");
        }
        return new Tokens(token);
    }

    public void getTokens(final Callback<Tokens> callback) {
        new Thread(() -> {
            Tokens tokens;
            try {
                tokens = getTokens();
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onResult(tokens);
        }).start();
    }

    /** The signed-in user's email; kept while the tokens are expired, null once signed out. */
    public synchronized String getUsername() {
        return username;
    }

    /** The "attributes" of the signed-in user's entry in the users file. */
    public Map<String, String> getUserAttributes() throws Exception {
        String email;
        synchronized (this) {
            if (currentState() != UserState.SIGNED_IN) throw new Exception("Operation requires a signed-in state");
            email = username;
        }
        JSONObject user = findUser(email);
        if (user == null) throw cognitoError(new UserNotFoundException("User does not exist."), "UserNotFoundException");
        JSONObject attributes = user.optJSONObject("attributes");
        Map<String, String> result = new HashMap<>();
        if (attributes != null) {
            for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, attributes.getString(key));
            }
        }
        return result;
    }

    public void signOut() {
        synchronized (this) {
            username = null;
            expiresAt = 0L;
            challengedUser = null;
            if (prefs != null) prefs.edit().remove("username").remove("expiresAt").commit();
        }
        setUserState(new UserStateDetails(UserState.SIGNED_OUT));
    }

    /**
     * There is no drop-in sign-in screen: the callback gets the user state when the next sign-in (signIn or
     * confirmSignIn, e.g. from the app's own login screen) completes.
     */
    public void showSignIn(Activity callingActivity, final Callback<UserStateDetails> callback) {
        boolean signedIn;
        synchronized (this) {
            signedIn = currentState() == UserState.SIGNED_IN;
            if (!signedIn) signInWaiters.add(callback);
        }
        if (signedIn) {
            new Thread(() -> callback.onError(new RuntimeException("Called showSignIn while user is already signed-in"))).start();
        }
    }

    /** Session credentials of the signed-in user for the S3 client; the session token is the id token. */
    @Override
    public synchronized AWSCredentials getCredentials() {
        if (currentState() != UserState.SIGNED_IN) {
            throw new AmazonClientException("No signed-in user: AWS credentials are not available");
        }
        String token = idToken();
        // This stub hands out fixed session credentials built from the id token, whereas the
        // library gets them from a Cognito identity pool.
        return new BasicSessionCredentials("stub", token, token);
    }

    /** Credentials are derived from the current session on each getCredentials, so there is nothing to refresh. */
    @Override
    public void refresh() {
    }

    private void completeSignIn(String email) {
        UserStateDetails details = new UserStateDetails(UserState.SIGNED_IN);
        List<Callback<UserStateDetails>> waiters;
        synchronized (this) {
            username = email;
            expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            challengedUser = null;
            if (prefs != null) prefs.edit().putString("username", username).putLong("expiresAt", expiresAt).commit();
            waiters = new ArrayList<>(signInWaiters);
            signInWaiters.clear();
        }
        setUserState(details);
        for (Callback<UserStateDetails> waiter : waiters) {
            new Thread(() -> waiter.onResult(details)).start();
        }
    }

    /** Listeners hear only real changes, each on a new thread. */
    private void setUserState(final UserStateDetails details) {
        List<UserStateListener> toNotify;
        synchronized (this) {
            boolean changed = !details.equals(userStateDetails);
            userStateDetails = details;
            toNotify = changed ? new ArrayList<>(listeners) : new ArrayList<UserStateListener>();
        }
        for (UserStateListener listener : toNotify) {
            new Thread(() -> listener.onUserStateChanged(details)).start();
        }
    }

    private UserState currentState() {
        if (username == null) return UserState.SIGNED_OUT;
        return System.currentTimeMillis() < expiresAt ? UserState.SIGNED_IN : UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID;
    }

    private String idToken() {
        return "stub." + Base64.getUrlEncoder().withoutPadding().encodeToString(username.getBytes(StandardCharsets.UTF_8))
                + "." + (expiresAt / 1000L);
    }

    private synchronized boolean newPasswordSet(String email) {
        return newPasswords.containsKey(email);
    }

    private static AmazonServiceException cognitoError(AmazonServiceException e, String code) {
        e.setErrorCode(code);
        e.setStatusCode(400);
        e.setServiceName("AmazonCognitoIdentityProvider");
        e.setErrorType(AmazonServiceException.ErrorType.Client);
        return e;
    }

    private static JSONObject findUser(String email) throws Exception {
        if (email == null) return null;
        JSONArray users = new JSONArray(new String(Files.readAllBytes(usersFile().toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (email.equalsIgnoreCase(user.getString("email"))) return user;
        }
        return null;
    }

    private static File usersFile() {
        String path = System.getProperty("agrolite.users");
        if (path != null) return new File(path);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/server/data/users.json");
            if (file.isFile()) return file;
        }
        throw new IllegalStateException("users file not found: set the system property agrolite.users");
    }
}
