/*
 * Sets up dependency injection for the whole app. onCreate builds the Dagger component from this
 * Application and injects the two dispatching injectors. The activity and fragment injector
 * methods then hand those injectors to dagger.android whenever an Activity or support Fragment
 * injects itself.
 */
package br.eti.rav

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment

import br.eti.rav.di.component.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class AppApplication : Application(), HasActivityInjector, HasSupportFragmentInjector {

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    //inject dependence
    override fun onCreate() {
        super.onCreate()

        // This must run before any activity or fragment asks to be injected, because the lateinit
        // injectors stay unset until inject(this) returns.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)

    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> =
        activityDispatchingAndroidInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }
}
