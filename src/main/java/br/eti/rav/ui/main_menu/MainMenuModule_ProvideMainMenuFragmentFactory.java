/*
 * Supplies a MainMenuViewModel by passing a DataManager and a SchedulerProvider, both taken from
 * providers, to the module's provideMainMenuFragment method. create and the constructor store the
 * module and the two providers. get calls provideInstance, which resolves the providers and
 * forwards to the static proxy, and the proxy invokes the module and refuses a null result. Every
 * get repeats this chain, since the class holds no built view model.
 */
package br.eti.rav.ui.main_menu;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainMenuModule_ProvideMainMenuFragmentFactory implements Factory<MainMenuViewModel> {
  private final MainMenuModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainMenuModule_ProvideMainMenuFragmentFactory(MainMenuModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainMenuViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static MainMenuViewModel provideInstance(MainMenuModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The DataManager provider runs before the SchedulerProvider provider, because Java evaluates
    // arguments from left to right.
    return proxyProvideMainMenuFragment(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static MainMenuModule_ProvideMainMenuFragmentFactory create(MainMenuModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MainMenuModule_ProvideMainMenuFragmentFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static MainMenuViewModel proxyProvideMainMenuFragment(MainMenuModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Although the method name says fragment, its result is a MainMenuViewModel; a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainMenuFragment(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
