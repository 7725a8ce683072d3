/*
 * Ties GpsActivity to dependency injection. A subcomponent using GpsModule is declared, and its
 * Builder is bound as the activity's injector factory under an ActivityKey.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.gps.GpsActivity;
import br.eti.rav.ui.gps.GpsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindGpsActivity {
  private ActivityBuilder_BindGpsActivity() {}

  /**
   * ActivityKey limits the key to Activity subclasses, which matches the Activity-typed factory
   * this method returns.
   */
  @Binds
  @IntoMap
  @ActivityKey(GpsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GpsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = GpsModule.class)
  public interface GpsActivitySubcomponent extends AndroidInjector<GpsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GpsActivity> {}
  }
}
