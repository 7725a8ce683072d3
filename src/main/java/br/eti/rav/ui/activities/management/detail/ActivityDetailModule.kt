/*
 * Dagger module that builds a new ActivityDetailViewModel from the injected DataManager and
 * SchedulerProvider. The provider has no scope annotation, so Dagger builds a fresh instance for
 * every request.
 */
package br.eti.rav.ui.activities.management.detail

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ActivityDetailModule {

    @Provides
    fun provideActivityDetailViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ActivityDetailViewModel {
        return ActivityDetailViewModel(dataManager, schedulerProvider)
    }
}
