/*
 * Produces SearchAnimalViewModel objects for Dagger. get resolves a DataManager and a
 * SchedulerProvider from the stored providers and passes them, together with the held
 * SearchAnimalModule, to provideSearchAnimalFragment through static helper methods. Because of
 * these helpers, the same steps can run with or without a factory instance. create only wraps the
 * constructor and does no checks of its own.
 */
package br.eti.rav.ui.search_animal;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAnimalModule_ProvideSearchAnimalFragmentFactory
    implements Factory<SearchAnimalViewModel> {
  private final SearchAnimalModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchAnimalModule_ProvideSearchAnimalFragmentFactory(
      SearchAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchAnimalViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static SearchAnimalViewModel provideInstance(
      SearchAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // DataManager is resolved before SchedulerProvider because Java evaluates arguments left to
    // right, and both are resolved again on every call.
    return proxyProvideSearchAnimalFragment(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SearchAnimalModule_ProvideSearchAnimalFragmentFactory create(
      SearchAnimalModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchAnimalModule_ProvideSearchAnimalFragmentFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static SearchAnimalViewModel proxyProvideSearchAnimalFragment(
      SearchAnimalModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with this message when the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNull(
        instance.provideSearchAnimalFragment(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
