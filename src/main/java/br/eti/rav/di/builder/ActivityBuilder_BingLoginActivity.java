/*
 * Lets LoginActivity be injected through dagger.android. The module declares a subcomponent that
 * installs LoginModule and binds its builder into the map of activity injector factories. That map
 * is keyed by LoginActivity's class.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.login.LoginActivity;
import br.eti.rav.ui.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BingLoginActivity {
    private ActivityBuilder_BingLoginActivity() {
    }

    /**
     * Uses the activity map key, so this entry lives beside the other activity bindings. Another
     * module binding LoginActivity into the same map would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {LoginModule.class}
    )
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder
                extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
