/*
 * Registers each screen that takes Dagger injection, giving each activity or fragment its own
 * generated subcomponent built with that screen's module. Dagger reads only the return type and
 * the modules list of each abstract method. The methods are never called, so their names carry no
 * meaning. Each generated injector is keyed by its concrete screen class, and a screen's injection
 * call looks it up there, so a screen absent from this list gets no injector from this module. The
 * module takes effect only once some component includes it.
 */
package br.eti.rav.di.builder

import br.eti.rav.ui.activities.ActivitiesFragment
import br.eti.rav.ui.activities.ActivitiesModule
import br.eti.rav.ui.activities.machines.check_list.CheckListFragment
import br.eti.rav.ui.activities.machines.check_list.CheckListModule
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment
import br.eti.rav.ui.activities.management.detail.ActivityDetailModule
import br.eti.rav.ui.activities.management.info.ManagementInfoFragment
import br.eti.rav.ui.activities.management.info.ManagementInfoModule
import br.eti.rav.ui.activities.management.items.ManagementItemsFragment
import br.eti.rav.ui.activities.management.items.ManagementItemsModule
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresFragment
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresModule
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.activities.management.progress.ManagementProgressModule
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailModule
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import br.eti.rav.ui.activities.management.progress.form.ProgressFormModule
import br.eti.rav.ui.bluetooth.BluetoothConfigureFragment
import br.eti.rav.ui.bluetooth.BluetoothConfigureModule
import br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment
import br.eti.rav.ui.bluetooth.new_device.NewDeviceModule
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceFragment
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceModule
import br.eti.rav.ui.camera.CameraFragment
import br.eti.rav.ui.camera.CameraModule
import br.eti.rav.ui.cameras.CamerasFragment
import br.eti.rav.ui.cameras.CamerasModule
import br.eti.rav.ui.devices.DevicesFragment
import br.eti.rav.ui.devices.DevicesModule
import br.eti.rav.ui.earring_loss.EarringLossActivity
import br.eti.rav.ui.earring_loss.EarringLossFragment
import br.eti.rav.ui.earring_loss.EarringLossModule
import br.eti.rav.ui.engrave_earring.EngraveEarringFragment
import br.eti.rav.ui.engrave_earring.EngraveEarringModule
import br.eti.rav.ui.gps.GpsActivity
import br.eti.rav.ui.gps.GpsModule
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.login.LoginModule
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.main.MainModule
import br.eti.rav.ui.main_menu.MainMenuFragment
import br.eti.rav.ui.main_menu.MainMenuModule
import br.eti.rav.ui.new_animal.NewAnimalFragment
import br.eti.rav.ui.new_animal.NewAnimalModule
import br.eti.rav.ui.new_animal.saved.SavedAnimalFragment
import br.eti.rav.ui.new_animal.saved.SavedAnimalModule
import br.eti.rav.ui.points.PointsFragment
import br.eti.rav.ui.points.PointsModule
import br.eti.rav.ui.search_animal.SearchAnimalFragment
import br.eti.rav.ui.search_animal.SearchAnimalModule
import br.eti.rav.ui.splash.SplashActivity
import br.eti.rav.ui.splash.SplashModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This class is abstract because Dagger only reads its annotated declarations and never creates an
 * instance. All subcomponents generated here are siblings under the including component. A
 * fragment therefore sees that component's bindings plus its own module, but not the module of the
 * activity that hosts it.
 */
@Module
abstract class ActivityBuilder {

    /**
     * A new subcomponent instance is created each time a screen of this type is injected, so
     * objects from its module are not shared between two such screens.
     */
    @ContributesAndroidInjector(modules = [CamerasModule::class])
    abstract fun bindCamerasFragment(): CamerasFragment

    /**
     * The trailing comma in the modules list is valid Kotlin and adds no module.
     */
    @ContributesAndroidInjector(modules = [SplashModule::class,])
    abstract fun bingSplashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun bingLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun bingMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [MainMenuModule::class])
    abstract fun bindMainMenuFragment(): MainMenuFragment

    @ContributesAndroidInjector(modules = [NewAnimalModule::class])
    abstract fun bindNewAnimalFragment(): NewAnimalFragment

    @ContributesAndroidInjector(modules = [ActivitiesModule::class])
    abstract fun bindActivitiesFragment(): ActivitiesFragment

    @ContributesAndroidInjector(modules = [DevicesModule::class])
    abstract fun bindDevicesFragment(): DevicesFragment

    @ContributesAndroidInjector(modules = [CameraModule::class])
    abstract fun bindCameraFragment(): CameraFragment

    @ContributesAndroidInjector(modules = [EngraveEarringModule::class])
    abstract fun bindEngraveEarringFragment(): EngraveEarringFragment

    @ContributesAndroidInjector(modules = [BluetoothConfigureModule::class])
    abstract fun bindBluetoothConfigureFragment(): BluetoothConfigureFragment

    @ContributesAndroidInjector(modules = [NewDeviceModule::class])
    abstract fun bindNewDeviceFragment(): NewDeviceFragment

    @ContributesAndroidInjector(modules = [RegisterDeviceModule::class])
    abstract fun bindRegisterDeviceFragment(): RegisterDeviceFragment

    @ContributesAndroidInjector(modules = [PointsModule::class])
    abstract fun bindPointsFragment(): PointsFragment

    @ContributesAndroidInjector(modules = [SavedAnimalModule::class])
    abstract fun bindSavedAnimalFragment(): SavedAnimalFragment

    @ContributesAndroidInjector(modules = [SearchAnimalModule::class])
    abstract fun bindSearchAnimalFragment(): SearchAnimalFragment

    /**
     * The earring loss activity and fragment list the same module but get separate subcomponents,
     * so each builds its own copies of that module's bindings instead of sharing them.
     */
    @ContributesAndroidInjector(modules = [EarringLossModule::class])
    abstract fun bindEarringLossActivity(): EarringLossActivity

    @ContributesAndroidInjector(modules = [EarringLossModule::class])
    abstract fun bindEarringLossFragment(): EarringLossFragment

    /**
     * A screen class can be bound only once. A second method returning the same type would clash
     * on the injector map key and fail the build.
     */
    @ContributesAndroidInjector(modules = [GpsModule::class])
    abstract fun bindGpsActivity(): GpsActivity

    @ContributesAndroidInjector(modules = [ManagementItemsModule::class])
    abstract fun bindManagementItemsFragment(): ManagementItemsFragment

    @ContributesAndroidInjector(modules = [ManagementProceduresModule::class])
    abstract fun bindManagementProceduresFragment(): ManagementProceduresFragment

    @ContributesAndroidInjector(modules = [ManagementInfoModule::class])
    abstract fun bindManagementInfoFragment(): ManagementInfoFragment

    /**
     * Activities and fragments are listed in no particular order, and the order of these methods
     * has no effect on injection.
     */
    @ContributesAndroidInjector(modules = [ManagementProgressModule::class])
    abstract fun bindManagementProgressActivity(): ManagementProgressActivity

    @ContributesAndroidInjector(modules = [ProgressDetailModule::class])
    abstract fun bindProgressDetailActivity(): ProgressDetailActivity

    @ContributesAndroidInjector(modules = [ProgressFormModule::class])
    abstract fun bindProgressFormActivity(): ProgressFormActivity

    /**
     * The method name drops the Fragment suffix, which does no harm because only the return type
     * ActivityDetailFragment serves as the key.
     */
    @ContributesAndroidInjector(modules = [ActivityDetailModule::class])
    abstract fun bindActivityDetail(): ActivityDetailFragment

    /**
     * To add an injectable screen, add another method like this with that screen's module.
     * Removing one leaves that screen without an injector from this module.
     */
    @ContributesAndroidInjector(modules = [CheckListModule::class])
    abstract fun bindCheckListFragment(): CheckListFragment

}
