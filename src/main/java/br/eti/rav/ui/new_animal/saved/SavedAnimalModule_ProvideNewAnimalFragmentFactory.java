/*
 * Supplies a SavedAnimalViewModel to Dagger. get takes a DataManager and a SchedulerProvider from
 * their providers and passes them, with the held SavedAnimalModule, to that module's
 * provideNewAnimalFragment method, whose result is the view model. create wraps the constructor,
 * and the static provideInstance and proxy methods run the same steps without a factory instance.
 */
package br.eti.rav.ui.new_animal.saved;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedAnimalModule_ProvideNewAnimalFragmentFactory
    implements Factory<SavedAnimalViewModel> {
  private final SavedAnimalModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SavedAnimalModule_ProvideNewAnimalFragmentFactory(
      SavedAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SavedAnimalViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static SavedAnimalViewModel provideInstance(
      SavedAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The providers are queried on every call, DataManager first and then SchedulerProvider,
    // because Java evaluates arguments left to right.
    return proxyProvideNewAnimalFragment(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SavedAnimalModule_ProvideNewAnimalFragmentFactory create(
      SavedAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SavedAnimalModule_ProvideNewAnimalFragmentFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static SavedAnimalViewModel proxyProvideNewAnimalFragment(
      SavedAnimalModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideNewAnimalFragment(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
