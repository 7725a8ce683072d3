/*
 * Base for the app's view models. It holds a disposable container that is released in onCleared, a
 * loading flag for data binding, a navigator, and an optional data manager and scheduler provider.
 * The request method checks the network first. If the network is up, it asks the AWS Mobile Client
 * for tokens and runs func on success, or signs in again with the stored password through
 * refreshToken on failure. If the network is down, it reports through the navigator and calls
 * errorCallback. A failed re-sign-in sends the user to LoginActivity in a fresh task.
 */
package br.eti.rav.ui.base

import android.content.Intent
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.utils.NetworkUtils
import br.eti.rav.utils.rx.SchedulerProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.mobile.client.results.Tokens
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel {

    /**
     * Created by the no-argument constructor, which every constructor reaches, and disposed once
     * in onCleared.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Stays null when the no-argument constructor is used, so the accessors below that use !!
     * would then throw.
     */
    private var mDataManager: DataManager? = null
    private var mSchedulerProvider: SchedulerProvider? = null
    private var mNavigator: BaseNavigator? = null


    val isLoading = ObservableBoolean()

    constructor() : super() {
        this.mCompositeDisposable = CompositeDisposable()
    }

    /**
     * Delegates to this() so the disposable container exists before the dependencies are stored.
     */
    constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : this() {
        this.mDataManager = dataManager
        this.mSchedulerProvider = schedulerProvider
    }

    /**
     * Throws until setNavigator has been called, which includes the no-network branch of request.
     */
    fun getNavigator(): BaseNavigator = mNavigator!!

    fun setNavigator(navigator: BaseNavigator) {
        this.mNavigator = navigator
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    override fun onCleared() {
        mCompositeDisposable!!.dispose()
        super.onCleared()
    }

    val compositeDisposable: CompositeDisposable
        get() = mCompositeDisposable!!

    val dataManager: DataManager
        /**
         * The JVM name dataManager keeps this getter from clashing with the getDataManager()
         * function declared just below.
         */
        @JvmName("dataManager") get() = mDataManager!!

    fun getDataManager(): DataManager = mDataManager!!

    val schedulerProvider: SchedulerProvider
        get() = mSchedulerProvider!!

    fun request(func: () -> Unit, errorCallback: () -> Unit) {

        // The connectivity value that is emitted picks the branch: tokens are fetched when online,
        // and an error is reported when offline.
        NetworkUtils.isNetworkConnected(dataManager.context).subscribe { isNetworkConnected ->
            if (isNetworkConnected) {
                AWSMobileClient.getInstance().getTokens(object : Callback<Tokens> {
                    override fun onResult(result: Tokens?) {
                        // A null token result runs neither func nor errorCallback.
                        if (result != null) {
                            func()
                        }
                    }
                    override fun onError(e: Exception?) {
                        e?.printStackTrace()
                        Log.d("Error_Token", e?.message.toString())
                        // On a token failure, a fresh sign-in is attempted, and func runs only if
                        // it succeeds; errorCallback is not called on this path.
                        refreshToken(func)
                    }
                })

            } else {
                getNavigator().handlerError(dataManager.context.getString(R.string.no_internet_connection))
                errorCallback()
            }
        }
    }

    /**
     * Sign-in errors are logged and send the user to login, as does any state other than DONE;
     * func runs only on DONE.
     */
    fun refreshToken(func: () -> Unit) {
        val preferences = dataManager.preferences
        val awsMobileClient = AWSMobileClient.getInstance()
        awsMobileClient.signIn(awsMobileClient.username, preferences.password, null, object : Callback<SignInResult> {
            override fun onError(e: Exception) {
                Log.d("Error_SignIn", e.message.toString())
                intentToLoginActivity()
            }

            override fun onResult(signInResult: SignInResult) {
                when (signInResult.signInState) {
                    SignInState.DONE -> func()
                    else -> intentToLoginActivity()
                }
            }
        })

    }

    fun intentToLoginActivity() {
        val goLoginActivity = Intent(dataManager.context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the current task, so the login screen becomes
        // the only activity.
        goLoginActivity.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        dataManager.context.startActivity(goLoginActivity)
    }
}
