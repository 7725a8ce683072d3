/*
 * Lets SplashActivity be injected through dagger.android. The module declares a subcomponent using
 * SplashModule and registers its builder as the injector factory for that activity, keyed by the
 * activity's class.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.splash.SplashActivity;
import br.eti.rav.ui.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBuilder_BingSplashActivity {
    private ActivityBuilder_BingSplashActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {SplashModule.class}
    )
    public interface SplashActivitySubcomponent
            extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
