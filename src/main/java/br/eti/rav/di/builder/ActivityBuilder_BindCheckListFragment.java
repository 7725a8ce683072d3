/*
 * Connects CheckListFragment to dependency injection. A subcomponent is declared over
 * CheckListModule, and its Builder is bound into the fragment injector map under
 * CheckListFragment's class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.activities.machines.check_list.CheckListFragment;
import br.eti.rav.ui.activities.machines.check_list.CheckListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindCheckListFragment {
  /**
   * The private constructor keeps this holder of Dagger declarations from being instantiated.
   */
  private ActivityBuilder_BindCheckListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CheckListFragmentSubcomponent.Builder builder);

  /**
   * Bindings from CheckListModule are visible only inside this subcomponent, together with
   * whatever its parent component provides.
   */
  @Subcomponent(modules = CheckListModule.class)
  public interface CheckListFragmentSubcomponent extends AndroidInjector<CheckListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckListFragment> {}
  }
}
