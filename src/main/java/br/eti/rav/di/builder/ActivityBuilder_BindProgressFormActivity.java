/*
 * Lets ProgressFormActivity be injected through dagger.android. The module declares a subcomponent
 * built from ProgressFormModule and binds that subcomponent's builder into the map of activity
 * injector factories, keyed by the activity class. dagger.android looks the builder up in that map
 * when the activity is injected.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProgressFormActivity {
  private ActivityBuilder_BindProgressFormActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ProgressFormActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProgressFormActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ProgressFormModule.class)
  public interface ProgressFormActivitySubcomponent
      extends AndroidInjector<ProgressFormActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgressFormActivity> {}
  }
}
