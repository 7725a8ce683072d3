/*
 * Dagger module that builds a new SearchAnimalViewModel from the injected DataManager and
 * SchedulerProvider on each request, since the method has no scope.
 */
package br.eti.rav.ui.search_animal

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class SearchAnimalModule {

    @Provides
    fun provideSearchAnimalFragment(dataManager: DataManager, schedulerProvider: SchedulerProvider): SearchAnimalViewModel {
        return SearchAnimalViewModel(dataManager, schedulerProvider)
    }
}
