/*
 * Builds a NewAnimalViewModel for Dagger. get takes a DataManager and a SchedulerProvider from
 * their providers and passes them, with the stored NewAnimalModule, to the module's
 * provideNewAnimalFragment method. The static provideInstance and proxy methods run the same steps
 * without a factory object, and create only wraps the constructor.
 */
package br.eti.rav.ui.new_animal;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAnimalModule_ProvideNewAnimalFragmentFactory
    implements Factory<NewAnimalViewModel> {
  private final NewAnimalModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewAnimalModule_ProvideNewAnimalFragmentFactory(
      NewAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewAnimalViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static NewAnimalViewModel provideInstance(
      NewAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Both dependencies are fetched again on every call, before the module method runs.
    return proxyProvideNewAnimalFragment(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static NewAnimalModule_ProvideNewAnimalFragmentFactory create(
      NewAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewAnimalModule_ProvideNewAnimalFragmentFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static NewAnimalViewModel proxyProvideNewAnimalFragment(
      NewAnimalModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of null being returned.
    return Preconditions.checkNotNull(
        instance.provideNewAnimalFragment(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
