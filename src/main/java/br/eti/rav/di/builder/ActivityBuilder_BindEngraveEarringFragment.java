/*
 * Enables injection of EngraveEarringFragment. It declares a subcomponent over
 * EngraveEarringModule and places that subcomponent's Builder into the class-keyed map of fragment
 * injector factories.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.engrave_earring.EngraveEarringFragment;
import br.eti.rav.ui.engrave_earring.EngraveEarringModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindEngraveEarringFragment {
  /**
   * Not meant to be created; Dagger only reads the annotated declarations.
   */
  private ActivityBuilder_BindEngraveEarringFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EngraveEarringFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EngraveEarringFragmentSubcomponent.Builder builder);

  /**
   * Built anew for each EngraveEarringFragment being injected, with that fragment as its seed
   * instance.
   */
  @Subcomponent(modules = EngraveEarringModule.class)
  public interface EngraveEarringFragmentSubcomponent extends AndroidInjector<EngraveEarringFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EngraveEarringFragment> {}
  }
}
