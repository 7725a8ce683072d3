/*
 * Registers the injector factory for MainActivity. The map entry keyed by MainActivity.class
 * points at the builder of MainActivitySubcomponent, which carries MainModule's bindings, and
 * dagger.android uses it to inject each MainActivity instance.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.main.MainActivity;
import br.eti.rav.ui.main.MainModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BingMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BingMainActivity {
  private ActivityBuilder_BingMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Extending AndroidInjector.Builder supplies the seed and build steps the factory needs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
