/*
 * Supplies the application-wide Dagger bindings. Most of them map an interface to its injected
 * implementation. The Room database, the scheduler provider and the Bluetooth manager are built
 * here directly. Bindings marked Singleton are created once and shared for the component's life.
 * The scheduler and preferences bindings carry no scope.
 */
package br.eti.rav.di.module

import android.app.Application
import android.content.Context

import androidx.room.Room

import br.eti.rav.data.AppDataManager
import br.eti.rav.data.DataManager
import br.eti.rav.data.local.db.Database
import br.eti.rav.data.local.prefs.AppPreferencesHelper
import br.eti.rav.data.local.prefs.PreferencesHelper
import br.eti.rav.data.rest.authenticate.AuthenticateApi
import br.eti.rav.data.rest.authenticate.AuthenticateApiCode
import br.eti.rav.data.rest.data.DataApi
import br.eti.rav.data.rest.data.DataApiImpl
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.rx.AppSchedulerProvider
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Every Context injected through this graph is the Application instance passed to the
     * component builder.
     */
    @Provides @Singleton
    fun provideContext(application: Application): Context = application

    @Provides @Singleton
    fun provideAuthenticateApi(authenticateApiCode: AuthenticateApiCode): AuthenticateApi = authenticateApiCode

    @Provides @Singleton
    fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    /**
     * Unscoped, so each injection point receives a new AppSchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    fun providePreferences(preferences: AppPreferencesHelper): PreferencesHelper = preferences

    /**
     * Room database file "agrolite_db". If the schema version changes and no migration is given,
     * Room drops and recreates the tables, so stored rows are lost. Queries are allowed on the
     * main thread.
     */
    @Provides @Singleton
    fun provideDatabase(context: Context) : Database = Room.databaseBuilder(context, Database::class.java,
            "agrolite_db").fallbackToDestructiveMigration().allowMainThreadQueries().build()

    @Provides @Singleton
    fun provideDataApi(dataApiImpl: DataApiImpl): DataApi = dataApiImpl

    /**
     * One Bluetooth manager for the whole app, built on the application context.
     */
    @Provides @Singleton
    fun provideBluetoothConnectorManager(context: Context): BluetoothConnectorManager = BluetoothConnectorManager(context)
}
