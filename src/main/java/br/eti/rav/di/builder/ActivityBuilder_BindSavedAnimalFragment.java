/*
 * Lets SavedAnimalFragment be injected through dagger.android. The module declares a subcomponent
 * carrying SavedAnimalModule and places its builder, under the fragment's class key, in the map of
 * androidx fragment injector factories. The fragment's dependencies are resolved from that map.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.new_animal.saved.SavedAnimalFragment;
import br.eti.rav.ui.new_animal.saved.SavedAnimalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSavedAnimalFragment {
  private ActivityBuilder_BindSavedAnimalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedAnimalFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SavedAnimalFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SavedAnimalModule.class)
  public interface SavedAnimalFragmentSubcomponent extends AndroidInjector<SavedAnimalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavedAnimalFragment> {}
  }
}
