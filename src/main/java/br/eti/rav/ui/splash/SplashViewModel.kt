/*
 * Picks where the app goes after the splash screen, based on the AWSMobileClient sign-in state.
 * init stores the navigator and context, then after 2000 ms registers userStateListener and
 * initializes the client. The initialize callback sends signed-in users to the main screen and
 * others to login, or shows the sign-in screen when user-pool tokens are invalid. The listener
 * keeps reacting to later state changes, signing in again with the stored password when user-pool
 * tokens expire, until the activity calls removeUserStateListener. init must run before any
 * callback fires, since navigator and context are lateinit.
 */
package br.eti.rav.ui.splash

import android.content.Context
import android.util.Log

import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.UserStateListener
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.Tokens

import java.util.Timer
import java.util.TimerTask

class SplashViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {
    private lateinit var navigator: SplashNavigator
    private lateinit var context: Context
    /**
     * Created once per instance, so removeUserStateListener removes the same object that
     * checkIsLogged added.
     */
    private val userStateListener: UserStateListener = getUserStateListener()

    fun init(context: Context) {
        // getNavigator must already hold a SplashNavigator, and SplashActivity sets it just before
        // calling init; the cast fails on anything else.
        navigator = getNavigator() as SplashNavigator
        this.context = context
        // Keeps the splash screen up for a moment before checking the session
        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                checkIsLogged()
            }
        }
        // The task runs on the Timer's own background thread, not the main thread, 2000 ms after
        // init returns.
        timer.schedule(task, 2000)
    }

    private fun checkIsLogged() {
        // Adding the listener before initialize means it is already in place when the client
        // starts reporting state.
        AWSMobileClient.getInstance().addUserStateListener(userStateListener)
        AWSMobileClient.getInstance().initialize(this.getDataManager().context, getCallbackUerStateDetails())
    }

    /**
     * Called when the splash activity is destroyed: this view model is injected directly, not kept
     * in a ViewModelStore, so onCleared never runs.
     */
    fun removeUserStateListener() {
        AWSMobileClient.getInstance().removeUserStateListener(userStateListener)
    }

    private fun getCallbackUerStateDetails(): Callback<UserStateDetails> {
        return object : Callback<UserStateDetails> {
            override fun onResult(userStateDetails: UserStateDetails) {
                when (userStateDetails.getUserState()) {
                    UserState.SIGNED_IN -> navigator.intentToMainActivity()
                    UserState.SIGNED_OUT -> navigator.intentToLoginActivity()
                    // showSignIn needs an Activity, so the stored context is cast to
                    // SplashActivity. It is passed this same kind of callback, so the state
                    // reached after that sign-in is routed by this when again.
                    UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> {
                        Log.d("newToken", "entrar")
                        val instance = AWSMobileClient.getInstance()
                        instance.showSignIn(
                            this@SplashViewModel.context as SplashActivity,
                            getCallbackUerStateDetails()
                        )
                    }
                    UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID -> navigator.intentToLoginActivity()
                    else -> {
                        Log.d("elseSplash", "entrar")
                        AWSMobileClient.getInstance().signOut()
                        navigator.intentToLoginActivity()
                    }
                }
            }

            override fun onError(e: Exception) {
                Log.e("INIT", "Initialization error.", e)
            }
        }
    }

    private fun getUserStateListener(): UserStateListener {
        return object : UserStateListener {
            override fun onUserStateChanged(details: UserStateDetails?) {
                // details may be null; then the subject is null, no named branch matches, and the
                // else branch signs out and goes to login.
                when (details?.userState) {
                    UserState.SIGNED_IN -> {
                        // On SIGNED_IN the tokens are only fetched: the result is ignored and an
                        // error is logged, so this branch never navigates.
                        AWSMobileClient.getInstance().getTokens(object : Callback<Tokens> {
                            override fun onError(e: Exception?) {
                                Log.d("errorGetToken", e?.message.toString())
                            }

                            override fun onResult(result: Tokens?) {}
                        })
                    }
                    UserState.SIGNED_OUT -> navigator.intentToLoginActivity()
                    UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> {
                        // Signs in again with the stored credentials to refresh the tokens
                        Log.d("error", "USER_TOKENS_INVALID")
                        val username = AWSMobileClient.getInstance().username
                        // Uses the password kept in the DataManager's preferences.
                        // getCallbackSignInResult sends the user to login unless this sign-in
                        // finishes with DONE.
                        AWSMobileClient.getInstance().signIn(
                            username,
                            this@SplashViewModel.getDataManager().preferences.getPassword(),
                            null, getCallbackSignInResult()
                        )
                    }
                    UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID -> {
                        Log.d("error", "FEDERATED_TOKENS_INVALID")
                        navigator.intentToLoginActivity()
                    }
                    else -> {
                        AWSMobileClient.getInstance().signOut()
                        navigator.intentToLoginActivity()
                    }
                }
            }
        }
    }

    private fun getCallbackSignInResult(): Callback<SignInResult> {
        return object : Callback<SignInResult> {
            override fun onResult(result: SignInResult?) {
                // Any result other than DONE, including null or a further challenge, ends at
                // login.
                if (result != SignInResult.DONE) navigator.intentToLoginActivity()
            }

            override fun onError(e: Exception?) {
                navigator.intentToLoginActivity()
            }
        }
    }
}
