/*
 * Binds the builder of ProgressDetailActivitySubcomponent into the activity injector map under the
 * ProgressDetailActivity key. dagger.android can then create that subcomponent, with
 * ProgressDetailModule installed, and inject the activity. @ActivityKey keys the entry by an
 * Activity subclass, which matches the Activity-typed factory.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProgressDetailActivity {
  /**
   * Private, so the module cannot be constructed.
   */
  private ActivityBuilder_BindProgressDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ProgressDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProgressDetailActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ProgressDetailModule.class)
  public interface ProgressDetailActivitySubcomponent extends AndroidInjector<ProgressDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgressDetailActivity> {}
  }
}
