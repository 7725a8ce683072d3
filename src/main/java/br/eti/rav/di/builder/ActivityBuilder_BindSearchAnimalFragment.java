/*
 * Lets SearchAnimalFragment be injected through dagger.android. The module declares a subcomponent
 * built from SearchAnimalModule and adds that subcomponent's builder, keyed by the fragment class,
 * to the map of androidx fragment injector factories. Lookups into this map supply the fragment's
 * members.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.search_animal.SearchAnimalFragment;
import br.eti.rav.ui.search_animal.SearchAnimalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSearchAnimalFragment {
  private ActivityBuilder_BindSearchAnimalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchAnimalFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchAnimalFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SearchAnimalModule.class)
  public interface SearchAnimalFragmentSubcomponent
      extends AndroidInjector<SearchAnimalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchAnimalFragment> {}
  }
}
