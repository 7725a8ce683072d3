/*
 * Sets up injection of NewAnimalFragment. It declares a subcomponent built from NewAnimalModule
 * and binds that subcomponent's Builder into the fragment injector map under NewAnimalFragment's
 * class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.new_animal.NewAnimalFragment;
import br.eti.rav.ui.new_animal.NewAnimalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNewAnimalFragment {
  private ActivityBuilder_BindNewAnimalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewAnimalFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewAnimalFragmentSubcomponent.Builder builder);

  /**
   * When the fragment is injected, the Builder receives it as the seed instance and builds this
   * subcomponent to fill its fields.
   */
  @Subcomponent(modules = NewAnimalModule.class)
  public interface NewAnimalFragmentSubcomponent extends AndroidInjector<NewAnimalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewAnimalFragment> {}
  }
}
