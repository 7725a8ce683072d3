/*
 * Shows the splash screen and leaves the session decision to an injected SplashViewModel, acting
 * as its SplashNavigator. onCreate registers the activity as navigator and calls init. After a
 * delay, the view model calls back intentToLoginActivity or intentToMainActivity. onDestroy
 * detaches the view model's user state listener before the activity goes away.
 */
package br.eti.rav.ui.splash

import android.content.Intent
import android.os.Bundle

import br.eti.rav.R
import br.eti.rav.databinding.ActivitySplashBinding
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.main.MainActivity

import javax.inject.Inject

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(),
    SplashNavigator {

    override fun handlerError(message: String) {
    }

    @Inject
    lateinit var splashViewModel: SplashViewModel

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewModel(): SplashViewModel {
        splashViewModel.setNavigator(this)
        return splashViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().setNavigator(this)
        getViewModel().init(this)
        supportActionBar?.hide()
    }

    override fun onDestroy() {
        splashViewModel.removeUserStateListener()
        super.onDestroy()
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the splash and every other activity in the task.
     * Back from the target screen therefore cannot return here, and the same holds for
     * intentToMainActivity.
     */
    override fun intentToLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        startActivity(intent)
    }

    override fun intentToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        startActivity(intent)
    }
}
