/*
 * Runs the login screen. It checks the credential fields, shows errors inline or as a toast, and
 * passes valid input to the view model, which calls back through the LoginNavigator methods
 * implemented here. A login attempt first shows the progress bar, then runs isFillFields, checks
 * connectivity, and finally calls viewModel.login; on failure the progress bar is removed through
 * isFillFields, handlerError or handleError. When the view model calls showNewPasswordField, the
 * typed password is kept in oldPassword and setNewPassword makes isFillFields also check the new
 * and confirm fields. On success the task is cleared and MainActivity opens.
 */
package br.eti.rav.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import br.eti.rav.R
import br.eti.rav.databinding.ActivityLoginBinding
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.utils.NetworkUtils

import javax.inject.Inject

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), LoginNavigator {

    /**
     * Injected view model; getViewModel attaches this activity as its navigator every time it
     * hands the instance out.
     */
    @Inject
    lateinit var loginViewModel: LoginViewModel

    /**
     * False until showNewPasswordField runs; while true, isFillFields also validates the
     * new-password and confirmation fields.
     */
    var setNewPassword = false
    /**
     * Password text captured when switching to new-password mode; isFillFields rejects a new
     * password equal to it.
     */
    var oldPassword: String? = null

    override fun getBindingVariable(): Int {
        return 103
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getViewModel(): LoginViewModel {
        loginViewModel.setNavigator(this)
        return loginViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before init, so any navigator call the view model makes from init
        // has a target.
        viewModel.setNavigator(this)
        viewModel.init()
        supportActionBar?.hide()

        // Typing in the email field hides its error text; isFillFields only ever shows that text,
        // so this watcher is what clears it.
        findViewById<AppCompatEditText>(R.id.loginEmailOrRegistrationEdit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.emailErrorText).visibility = View.GONE
            }
        })

        // Same idea for the password error: any edit hides the message until the next validation.
        findViewById<AppCompatEditText>(R.id.loginPasswordEdit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.loginPasswordError).visibility = View.GONE
            }
        })

        // The new-password fields start hidden; showNewPasswordField switches this flag to true.
        binding().showNewPassword = false
        binding().version = getString(R.string.app_version_text, "1.14.6")

        // The resource string is parsed as HTML, so markup inside it is rendered as styled text.
        findViewById<TextView>(R.id.recoverPasswordText).text = Html.fromHtml(getString(R.string.recover_password))

    }

    /**
     * hide=true shows the progress bar, and false hides it again. The work is wrapped in
     * runOnUiThread so callbacks on other threads can call it.
     */
    private fun hideLoginButton(hide: Boolean) {
        // hide button
        runOnUiThread {

            if (hide){
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.loginButton).setCompoundDrawables(null, null, null, null)

            }
            else{
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.loginButton).setCompoundDrawables(null, null, null, null)
            }



        }

    }

    /**
     * hide=true collapses the generic error layout to GONE, and false makes it visible.
     */
    private fun hideErrorLabel(hide: Boolean) {
        // hide label
        runOnUiThread {
            findViewById<LinearLayoutCompat>(R.id.genericErrorLinearLayout).visibility =
                if (hide) View.GONE else View.VISIBLE
        }
    }

    /**
     * The progress bar is shown and old errors are hidden before validation; if isFillFields
     * fails, it turns the progress bar off again itself.
     */
    override fun login() {
        // show progress bar
        hideLoginButton(true)

        hideErrorLabel(true)

        // validate fields
        if (isFillFields()) {
            hideKeyboard()


            // The connectivity check emits a Boolean. When it is true, the normalised email and
            // the raw password go to viewModel.login. When it is false, the no-connection text
            // goes to handlerError, which hides the progress bar and shows the inline label.
            NetworkUtils.isNetworkConnected(this)
                .subscribe { isNetwork ->
                    if (isNetwork) {
                        viewModel.login(
                            getEmailString(findViewById<AppCompatEditText>(R.id.loginEmailOrRegistrationEdit).text.toString()),
                            findViewById<AppCompatEditText>(R.id.loginPasswordEdit).text.toString(),
                            this@LoginActivity
                        )

                    } else {
                        val error = getString(R.string.no_internet_connection)
                        handlerError(error)
                    }
                }

        }

    }

    /**
     * Same preamble as login, but no connectivity check is made. The email, current password and
     * new password are sent; the confirmation field is only validated, never sent.
     */
    override fun newPassword() {
        // show progress bar
        hideLoginButton(true)

        hideErrorLabel(true)
        // validate fields
        if (isFillFields()) {

            viewModel.setNewPassword(
                getEmailString(findViewById<AppCompatEditText>(R.id.loginEmailOrRegistrationEdit).text.toString()),
                findViewById<AppCompatEditText>(R.id.loginPasswordEdit).text.toString(),
                findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).text.toString(),
                this@LoginActivity
            )
            hideKeyboard()

        }

    }

    /**
     * Input that contains "@" is returned unchanged. Otherwise it is treated as a registration
     * number and a fixed domain is appended, so "12345" becomes "12345@" plus that domain.
     */
    private fun getEmailString(emailOrRegistration: String): String {
        return if (emailOrRegistration.contains("@"))
            emailOrRegistration
        else
            "$emailOrRegistration@company.example"
    }

    /**
     * Checks every field without stopping at the first failure, so each error message is set in
     * one pass; focus ends on the last failing field that requested it.
     */
    override fun isFillFields(): Boolean {
        // Email field
        var isErrorEmail = false
        // The email field is only checked for emptiness; no format check is done here.
        if (findViewById<AppCompatEditText>(R.id.loginEmailOrRegistrationEdit).text.isNullOrEmpty()) {
            isErrorEmail = true
            findViewById<TextView>(R.id.emailErrorText).visibility = View.VISIBLE
            findViewById<AppCompatEditText>(R.id.loginEmailOrRegistrationEdit).requestFocus()
        }

        // Password field
        var isErrorPassword = false
        // An empty password gets the required-field message; otherwise a length under 8 gets the
        // minimum-length message. For example, "abc1234" has 7 characters and fails.
        if (findViewById<AppCompatEditText>(R.id.loginPasswordEdit).text.isNullOrEmpty()) {
            isErrorPassword = true
            findViewById<TextView>(R.id.loginPasswordError).text = getString(R.string.required_field)
            findViewById<AppCompatEditText>(R.id.loginPasswordEdit).requestFocus()
        } else {
            findViewById<TextView>(R.id.loginPasswordError).visibility = View.GONE
            // This branch is reached only when the text is non-empty.
            isErrorPassword =
                if (findViewById<AppCompatEditText>(R.id.loginPasswordEdit).text!!.length < 8) {
                    findViewById<TextView>(R.id.loginPasswordError).text =
                        getString(R.string.password_min_length)
                    findViewById<AppCompatEditText>(R.id.loginPasswordEdit).requestFocus()
                    true
                } else {
                    false
                }

        }

        // Visibility is set once after both checks, so whichever message text was chosen above is
        // the one displayed.
        if (isErrorPassword) {
            findViewById<TextView>(R.id.loginPasswordError).visibility =
                View.VISIBLE
        } else {
            findViewById<TextView>(R.id.loginPasswordError).visibility =
                View.GONE
        }

        // New Password field and Confirm Password
        var isErrorNewPassword = false
        var isSamePassword = false
        var isErrorConfirmPassword = false
        // The extra fields are checked only after showNewPasswordField has switched the screen
        // into new-password mode.
        if (setNewPassword) {
            if (findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).text.isNullOrEmpty()) {
                isErrorNewPassword = true
                findViewById<TextView>(R.id.loginNewPasswordErrorText).text =
                    getString(R.string.required_field)
                findViewById<TextView>(R.id.loginNewPasswordErrorText).requestFocus()
            } else {
                isErrorNewPassword =
                    if (findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).text!!.length < 8) {
                        findViewById<TextView>(R.id.loginNewPasswordErrorText).text =
                            getString(R.string.password_min_length)
                        findViewById<TextView>(R.id.loginNewPasswordErrorText).requestFocus()
                        true
                    } else {
                        // For a new password of 8 or more characters, a match with oldPassword
                        // sets isSamePassword while isErrorNewPassword stays false. For example,
                        // old "secret12" and new "secret12" still show the change-password
                        // message, because the visibility check below tests both flags.
                        isSamePassword =
                            if (findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).text.toString() == oldPassword) {
                                findViewById<TextView>(R.id.loginNewPasswordErrorText).text =
                                    getString(R.string.change_password)
                                findViewById<TextView>(R.id.loginNewPasswordErrorText).requestFocus()
                                true
                            } else {
                                false
                            }

                        false
                    }

            }

            if (isErrorNewPassword || isSamePassword) {
                findViewById<TextView>(R.id.loginNewPasswordErrorText).visibility =
                    View.VISIBLE
            } else {
                findViewById<TextView>(R.id.loginNewPasswordErrorText).visibility =
                    View.GONE
            }

            // The confirmation must be non-empty, at least 8 characters long, and equal to the
            // new-password text, checked in that order.
            if (findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).text.isNullOrEmpty()) {
                isErrorConfirmPassword = true
                findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).text =
                    getString(R.string.required_field)
                findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).requestFocus()
            } else {

                isErrorConfirmPassword =
                    if (findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).text!!.length < 8) {
                        findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).text =
                            getString(R.string.password_min_length)
                        findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).requestFocus()
                        true
                    } else {
                        if (findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).text.toString() == findViewById<AppCompatEditText>(
                                R.id.loginNewPasswordEdit
                            ).text.toString()
                        ) {
                            false
                        } else {
                            findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).text =
                                getString(R.string.password_are_not_the_same)
                            findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).requestFocus()
                            true
                        }
                    }

            }

            if (isErrorConfirmPassword) {
                findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).visibility =
                    View.VISIBLE
            } else {
                findViewById<TextView>(R.id.loginNewPasswordConfirmErrorText).visibility =
                    View.GONE
            }
        }


        // On failure the progress bar that login or newPassword showed is removed here. On success
        // it stays visible until a view model callback clears it.
        return if (isErrorEmail || isErrorPassword || isErrorNewPassword || isErrorConfirmPassword || isSamePassword) {
            hideLoginButton(false)
            false
        } else {
            true
        }
    }

    /**
     * Captures the current password as oldPassword before the layout changes. It then replaces the
     * button's click listener, so later taps go to viewModel.setNewPasswordClick.
     */
    override fun showNewPasswordField() {
        setNewPassword = true
        oldPassword = findViewById<AppCompatEditText>(R.id.loginPasswordEdit).text.toString()
        findViewById<AppCompatButton>(R.id.loginButton).setOnClickListener {
            viewModel.setNewPasswordClick()
        }
        // The binding update that reveals the new-password fields is posted to the UI thread.
        runOnUiThread { binding().showNewPassword = true }
    }

    override fun intentToMainActivity() {
        // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task, so the
        // login screen is removed from the back stack.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Toast variant of error display: only the message is shown, as a long toast, after the
     * progress bar is hidden.
     */
    override fun handleError(title: String, message: String) {
        // hide progress bar
        hideLoginButton(false)
        // show message
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Inline variant: writes the message into the generic error label and reveals its layout. The
     * nested runOnUiThread calls inside run immediately because this block is already on the UI
     * thread.
     */
    override fun handlerError(message: String) {
        // hide progress bar and show message
        runOnUiThread {
            hideLoginButton(false)
            findViewById<TextView>(R.id.genericErrorLabel).text = message
            hideErrorLabel(false)
        }
    }

    /**
     * Toggles masking by comparing the simple class name of the current transformation. A masked
     * field becomes plain text with the visibility-off icon; anything else becomes masked with the
     * visibility icon. The cursor is then moved to the end of the text.
     */
    override fun changeNewPasswordIcon(view: ImageView) {
        if (findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).transformationMethod::class.java.simpleName == "PasswordTransformationMethod") {
            findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).transformationMethod =
                SingleLineTransformationMethod()
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_visibility_off_24
                )
            )
        } else {
            findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).transformationMethod =
                PasswordTransformationMethod()
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_visibility_24
                )
            )
        }

        findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).setSelection(
            findViewById<AppCompatEditText>(R.id.loginNewPasswordEdit).text!!.length
        )
    }

    /**
     * Same toggle as changeNewPasswordIcon, applied to the main password field.
     */
    override fun changePasswordIcon(view: ImageView) {
        if (findViewById<AppCompatEditText>(R.id.loginPasswordEdit).transformationMethod::class.java.simpleName == "PasswordTransformationMethod") {
            findViewById<AppCompatEditText>(R.id.loginPasswordEdit).transformationMethod =
                SingleLineTransformationMethod()
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_visibility_off_24
                )
            )
        } else {
            findViewById<AppCompatEditText>(R.id.loginPasswordEdit).transformationMethod =
                PasswordTransformationMethod()
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_visibility_24
                )
            )
        }

        findViewById<AppCompatEditText>(R.id.loginPasswordEdit).setSelection(
            findViewById<AppCompatEditText>(R.id.loginPasswordEdit).text!!.length
        )
    }

    /**
     * Same toggle, applied to the confirmation field.
     */
    override fun changeNewPasswordConfirmIcon(view: ImageView) {
        if (findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).transformationMethod::class.java.simpleName == "PasswordTransformationMethod") {
            findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).transformationMethod =
                SingleLineTransformationMethod()
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_visibility_off_24
                )
            )
        } else {
            findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).transformationMethod =
                PasswordTransformationMethod()
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_visibility_24
                )
            )
        }

        findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).setSelection(
            findViewById<AppCompatEditText>(R.id.loginNewPasswordConfirmEdit).text!!.length
        )
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, ActivityNotFoundException
     * triggers the fallback to the Google Play web page for the same package id.
     */
    override fun launchPlayStore(packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("market://details?id=${packageName}")
            }

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        }
    }
}
