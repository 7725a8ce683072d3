/*
 * Signs a user in through AWSMobileClient and turns each outcome into a call on a LoginNavigator,
 * which the screen implements. On a completed sign-in it copies the user's attributes into
 * dataManager.preferences, sends the Firebase messaging token to the server through dataApi, and
 * opens the main activity. A new-password challenge reveals an extra field, and setNewPassword
 * answers it and then runs login again. Sign-in errors are mapped to localized messages. init must
 * run first, because every other path uses navigator.
 */
package br.eti.rav.ui.login

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView

import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class LoginViewModel(dataManager: DataManager,
                     schedulerProvider: SchedulerProvider)
    : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Set only in init. Calling any other method before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigator: LoginNavigator

    /**
     * Clears all stored preferences on entry, so a previous user's saved details are not there
     * while this login runs.
     */
    fun init() {
        navigator = getNavigator() as LoginNavigator
        dataManager.preferences.clearData()
    }

    /**
     * The values are compared by exact string equality with NotAuthorizedException.errorMessage.
     * Any other wording of the service message falls through to the unknown-error label.
     */
    enum class CognitoErrors(val value: String){
        USER_PASSWORD_ERROR("Incorrect username or password."),
        PASSWORD_ATTEMPTS_EXCEEDED("Password attempts exceeded")
    }

    //Login process:
    fun login(email: String, password: String, context: Context) {

        Log.d("email", email)

        // The result comes back asynchronously through this callback: onResult for any sign-in
        // state, onError for thrown service exceptions.
        AWSMobileClient.getInstance().signIn(email, password, null,
                object : com.amazonaws.mobile.client.Callback<SignInResult> {

                    override fun onResult(signInResult: SignInResult) {

                        Log.d("onResult", signInResult.signInState.toString())

                        // Only DONE saves data and navigates. Every other state only shows a
                        // message or field and leaves the user on this screen.
                        when (signInResult.signInState) {

                            SignInState.DONE -> {

                                // The password is saved first, before any attribute lookup that
                                // could throw.
                                dataManager.preferences.password = password

                                //Get user informations
                                val user = AWSMobileClient.getInstance().userAttributes

                                //Define link to the user image on S3
                                var userImagePath: String = "";
                                // The result is true only when the attribute is present and
                                // non-empty. If the key is missing, `?.` yields null and the path
                                // stays "".
                                if (user["custom:imagem_path"]?.isEmpty() == false) {
                                    userImagePath = "${user["custom:imagem_path"]}"
                                }

                                // The attributes come from one map fetched right after sign-in.
                                // The company name is derived by parsing "custom:permission_name"
                                // as a JSON object and reading the entry keyed by companyID. For
                                // example, {"12":"North"} with companyID "12" gives "North".
                                val userIdentifier: String? = user["sub"]

                                //Name exist always. Non-null asserted (!!)
                                val userName: String? = user["name"]

                                //Family Name exist always. Non-null asserted (!!)
                                val userFamilyName: String? = user["family_name"]

                                //Empresa exist always. Non-null asserted (!!)
                                val companyID: String? = user["custom:empresa"]

                                //Company Name exist always. Non-null asserted (!!)
                                val companyName: String? = JSONObject(user["custom:permission_name"]!!).get(companyID!!).toString()

                                //Save data on the preferences data source
                                dataManager.preferences.userPermissionName = companyName!!
                                dataManager.preferences.userFamilyName = userFamilyName!!
                                dataManager.preferences.userImagePath = userImagePath
                                dataManager.preferences.companyID = companyID
                                dataManager.preferences.userName = userName!!
                                dataManager.preferences.userEmail = email
                                // The user id is stored through a setter method, unlike the other
                                // fields, which are properties.
                                dataManager.preferences.setUserId(userIdentifier!!)

                                //Save Firebase token:
                                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

                                    if (!task.isSuccessful) {
                                        // A failed token fetch is only logged. Navigation below
                                        // does not wait for this listener, so login still
                                        // completes.
                                        Log.w("FMS", "Fetching FCM registration token failed", task.exception)
                                        return@addOnCompleteListener
                                    }

                                    // Get new FCM registration token
                                    val fcmToken = task.result

                                    //Send FCM (Firebase Cloud Messages) token to server
                                    dataManager.dataApi.setUserFCMToken("$fcmToken")
                                            .subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .timeout(180, TimeUnit.SECONDS)
                                            .subscribe { result: JsonObject?, throwable: Throwable? ->
                                                if (result != null) {
                                                    // The server response is only printed, and the
                                                    // throwable is ignored. The request is abandoned
                                                    // after 180 seconds.
                                                    print(result)
                                                }
                                            }
                                }

                                //Navigate to the Main activity
                                navigator.intentToMainActivity()
                            }

                            // The MFA challenge is only announced. This class never submits an SMS
                            // code.
                            SignInState.SMS_MFA -> {
                                navigator.handleError(context.getString(R.string.attention), context.getString(R.string.please_confirm_login_with_sms))
                            }

                            // The sign-in challenge stays pending. setNewPassword later answers it
                            // with confirmSignIn.
                            SignInState.NEW_PASSWORD_REQUIRED -> {
                                navigator.handleError(context.getString(R.string.attention), context.getString(R.string.please_confirm_login_with_new_password))
                                navigator.showNewPasswordField()
                            }

                            else -> {
                                // Any other state is reported as a wrong username or password.
                                Log.d("onElse", "login Else")
                                navigator.handlerError(context.resources
                                        .getString(R.string.user_or_password_error_label))
                            }

                        }

                    }

                    override fun onError(e: java.lang.Exception) {

                        e.printStackTrace()
                        Log.d("onErrorLogin", Unit.toString())

                        // The exception type and its detail select exactly one localized message,
                        // which is then shown by the single handlerError call below.
                        val errorMessage: String = when (e) {

                            is NotAuthorizedException -> {

                                val error = e.errorMessage

                                // Compared against the enum values. Only these two exact texts get
                                // specific messages.
                                when(error) {

                                    CognitoErrors.USER_PASSWORD_ERROR.value -> {
                                        getString(context, R.string.user_or_password_error_label)
                                    }

                                    CognitoErrors.PASSWORD_ATTEMPTS_EXCEEDED.value -> {
                                        getString(context, R.string.password_attempts_exceeded_error)
                                    }

                                    else -> {
                                        getString(context, R.string.unknown_error_label)
                                    }

                                }

                            }

                            is UserNotFoundException -> {

                                // Only HTTP status 400 is treated as an unknown user. Any other
                                // status gives the generic message.
                                when (e.statusCode) {

                                    400 -> {
                                        context.resources
                                                .getString(R.string.user_not_exist_error_label)
                                    }

                                    else -> {
                                        context.resources
                                                .getString(R.string.unknown_error_label)
                                    }
                                }

                            }

                            else -> {
                                context.resources
                                        .getString(R.string.unknown_error_label)
                            }

                        }

                        navigator.handlerError(errorMessage)

                    }

                })

    }

    /**
     * Resolves a string resource id through the given context. It is used by both sign-in and
     * new-password error paths.
     */
    fun getString(context: Context, string: Int): String {
        return context.resources.getString(string)
    }

    /**
     * Answers the pending NEW_PASSWORD_REQUIRED challenge. On any result, whatever its state, it
     * calls login with newPassword, so a successful change goes through the full DONE branch of
     * saving attributes, sending the token and navigating.
     */
    fun setNewPassword(email: String, oldPassword: String, newPassword: String, context: Context) {

        AWSMobileClient.getInstance().confirmSignIn(newPassword,
                object : com.amazonaws.mobile.client.Callback<SignInResult?> {

                    override fun onResult(result: SignInResult?) {

                        //Success change password
                        Log.d("result", "Success")
                        Log.d("onResult", "${result?.signInState}")
                        login(email, newPassword, context)

                    }

                    override fun onError(e: java.lang.Exception?) {
                        Log.d("Error", "Error change password")
                        Log.d("Error", "$e")
                        // The cause of the failure is only logged. The user sees the generic
                        // unknown-error message.
                        navigator.handlerError(getString(context, R.string.unknown_error_label))
                    }

                })

    }

    /**
     * Click handlers forward straight to the navigator, which reads the fields and then calls
     * login or setNewPassword.
     */
    fun loginClick() {
        navigator.login()
    }

    fun setNewPasswordClick() {
        navigator.newPassword()
    }

    fun changePasswordVisibility(view: View) {
        // The view must be an ImageView. Any other view type throws ClassCastException.
        navigator.changePasswordIcon(view as ImageView)
    }

    fun changeNewPasswordVisibility(view: View) {
        navigator.changeNewPasswordIcon(view as ImageView)
    }

    fun changeNewPasswordConfirmVisibility(view: View) {
        navigator.changeNewPasswordConfirmIcon(view as ImageView)
    }

    fun launchPlayStore() {
        // Passes a fixed application id for the navigator to open in the store.
        navigator.launchPlayStore("com.agrolitemanager")
    }

}
