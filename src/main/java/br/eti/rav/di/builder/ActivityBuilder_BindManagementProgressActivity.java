/*
 * Registers ManagementProgressActivity with dagger-android. A subcomponent that installs
 * ManagementProgressModule is declared, and its Builder is bound under ActivityKey as the
 * activity's AndroidInjector factory.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity;
import br.eti.rav.ui.activities.management.progress.ManagementProgressModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent.class)
public abstract class ActivityBuilder_BindManagementProgressActivity {
  private ActivityBuilder_BindManagementProgressActivity() {}

  /**
   * The activity map is separate from the fragment map used by the class-keyed builders, so this
   * entry answers only injection requests from Activity subclasses.
   */
  @Binds
  @IntoMap
  @ActivityKey(ManagementProgressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ManagementProgressActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ManagementProgressModule.class)
  public interface ManagementProgressActivitySubcomponent extends AndroidInjector<ManagementProgressActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManagementProgressActivity> {}
  }
}
