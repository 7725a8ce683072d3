/*
 * Supplies dependency injection for CameraFragment. It declares a subcomponent over CameraModule
 * and exposes its Builder as the factory that the injection map holds for the CameraFragment
 * class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.camera.CameraFragment;
import br.eti.rav.ui.camera.CameraModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindCameraFragment {
  private ActivityBuilder_BindCameraFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Builder builder);

  /**
   * The Builder takes the fragment instance being injected and produces this subcomponent, which
   * then fills the fragment's injected members.
   */
  @Subcomponent(modules = CameraModule.class)
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraFragment> {}
  }
}
