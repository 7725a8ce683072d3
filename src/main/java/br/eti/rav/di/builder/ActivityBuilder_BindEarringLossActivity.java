/*
 * Registers EarringLossActivity for dagger-android injection, with a subcomponent that installs
 * EarringLossModule. It is keyed with ActivityKey on the platform Activity type rather than with a
 * fragment class key.
 */
package br.eti.rav.di.builder;

import android.app.Activity;

import br.eti.rav.ui.earring_loss.EarringLossActivity;
import br.eti.rav.ui.earring_loss.EarringLossModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEarringLossActivity {
  private ActivityBuilder_BindEarringLossActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EarringLossActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EarringLossActivitySubcomponent.Builder builder);

  /**
   * The subcomponent for EarringLossFragment installs EarringLossModule as well, so a change to
   * that module affects both injection targets.
   */
  @Subcomponent(modules = EarringLossModule.class)
  public interface EarringLossActivitySubcomponent extends AndroidInjector<EarringLossActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EarringLossActivity> {}
  }
}
