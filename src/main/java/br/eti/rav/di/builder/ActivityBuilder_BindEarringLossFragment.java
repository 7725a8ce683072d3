/*
 * Gives EarringLossFragment its own injection subcomponent, built from the same EarringLossModule
 * the activity uses. Its Builder is bound as the factory that the fragment's class key points to.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.earring_loss.EarringLossFragment;
import br.eti.rav.ui.earring_loss.EarringLossModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindEarringLossFragment {
  private ActivityBuilder_BindEarringLossFragment() {}

  /**
   * This entry is separate from the activity's because fragment and activity factories live in
   * different maps, so both entries are needed.
   */
  @Binds
  @IntoMap
  @ClassKey(EarringLossFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EarringLossFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = EarringLossModule.class)
  public interface EarringLossFragmentSubcomponent extends AndroidInjector<EarringLossFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EarringLossFragment> {}
  }
}
