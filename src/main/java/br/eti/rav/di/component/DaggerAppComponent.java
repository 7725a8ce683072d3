/*
 * Builds the app's dependency graph with Dagger and gives each registered screen its view model.
 * Builder.build needs an Application and creates a default AppModule. The constructor's initialize
 * then wires lazy providers in dependency order, and DoubleCheck caches the context, database,
 * data API, Bluetooth manager and data manager so one instance serves the whole component.
 * inject(AppApplication) gives the application two DispatchingAndroidInjector objects whose maps
 * key 8 activity classes and 19 fragment classes to providers of per-screen builders. For each
 * injected screen, a new builder is seeded with the screen and builds a small subcomponent, whose
 * inject sets a view model made from the shared data manager and a scheduler provider.
 */
package br.eti.rav.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import br.eti.rav.AppApplication;
import br.eti.rav.AppApplication_MembersInjector;
import br.eti.rav.data.AppDataManager;
import br.eti.rav.data.AppDataManager_Factory;
import br.eti.rav.data.DataManager;
import br.eti.rav.data.local.db.Database;
import br.eti.rav.data.local.prefs.AppPreferencesHelper_Factory;
import br.eti.rav.data.rest.data.DataApi;
import br.eti.rav.data.rest.data.DataApiImpl;
import br.eti.rav.data.rest.data.DataApiImpl_Factory;
import br.eti.rav.di.builder.ActivityBuilder_BindActivitiesFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindActivityDetail;
import br.eti.rav.di.builder.ActivityBuilder_BindBluetoothConfigureFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindCameraFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindCamerasFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindCheckListFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindDevicesFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindEarringLossActivity;
import br.eti.rav.di.builder.ActivityBuilder_BindEarringLossFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindEngraveEarringFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindGpsActivity;
import br.eti.rav.di.builder.ActivityBuilder_BindMainMenuFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindManagementInfoFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindManagementItemsFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindManagementProceduresFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindManagementProgressActivity;
import br.eti.rav.di.builder.ActivityBuilder_BindNewAnimalFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindNewDeviceFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindPointsFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindProgressDetailActivity;
import br.eti.rav.di.builder.ActivityBuilder_BindProgressFormActivity;
import br.eti.rav.di.builder.ActivityBuilder_BindRegisterDeviceFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindSavedAnimalFragment;
import br.eti.rav.di.builder.ActivityBuilder_BindSearchAnimalFragment;
import br.eti.rav.di.builder.ActivityBuilder_BingLoginActivity;
import br.eti.rav.di.builder.ActivityBuilder_BingMainActivity;
import br.eti.rav.di.builder.ActivityBuilder_BingSplashActivity;
import br.eti.rav.di.module.AppModule;
import br.eti.rav.di.module.AppModule_ProvideBluetoothConnectorManagerFactory;
import br.eti.rav.di.module.AppModule_ProvideContextFactory;
import br.eti.rav.di.module.AppModule_ProvideDataApiFactory;
import br.eti.rav.di.module.AppModule_ProvideDataManagerFactory;
import br.eti.rav.di.module.AppModule_ProvideDatabaseFactory;
import br.eti.rav.di.module.AppModule_ProvidePreferencesFactory;
import br.eti.rav.di.module.AppModule_ProvideSchedulerProviderFactory;
import br.eti.rav.ui.activities.ActivitiesFragment;
import br.eti.rav.ui.activities.ActivitiesFragment_MembersInjector;
import br.eti.rav.ui.activities.ActivitiesModule;
import br.eti.rav.ui.activities.ActivitiesModule_ProvidesActivitiesViewModelFactory;
import br.eti.rav.ui.activities.ActivitiesViewModel;
import br.eti.rav.ui.activities.machines.check_list.CheckListFragment;
import br.eti.rav.ui.activities.machines.check_list.CheckListFragment_MembersInjector;
import br.eti.rav.ui.activities.machines.check_list.CheckListModule;
import br.eti.rav.ui.activities.machines.check_list.CheckListModule_ProvideCheckListViewModelFactory;
import br.eti.rav.ui.activities.machines.check_list.CheckListViewModel;
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment;
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment_MembersInjector;
import br.eti.rav.ui.activities.management.detail.ActivityDetailModule;
import br.eti.rav.ui.activities.management.detail.ActivityDetailModule_ProvideActivityDetailViewModelFactory;
import br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel;
import br.eti.rav.ui.activities.management.info.ManagementInfoFragment;
import br.eti.rav.ui.activities.management.info.ManagementInfoFragment_MembersInjector;
import br.eti.rav.ui.activities.management.info.ManagementInfoModule;
import br.eti.rav.ui.activities.management.info.ManagementInfoModule_ProvideManagementInfoViewModelFactory;
import br.eti.rav.ui.activities.management.info.ManagementInfoViewModel;
import br.eti.rav.ui.activities.management.items.ManagementItemViewModel;
import br.eti.rav.ui.activities.management.items.ManagementItemsFragment;
import br.eti.rav.ui.activities.management.items.ManagementItemsFragment_MembersInjector;
import br.eti.rav.ui.activities.management.items.ManagementItemsModule;
import br.eti.rav.ui.activities.management.items.ManagementItemsModule_ProvideManagementItemsViewModelFactory;
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresFragment;
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresFragment_MembersInjector;
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresModule;
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresModule_ProvideManagementProceduresViewModelFactory;
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresViewModel;
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity;
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity_MembersInjector;
import br.eti.rav.ui.activities.management.progress.ManagementProgressModule;
import br.eti.rav.ui.activities.management.progress.ManagementProgressModule_ProvideManagementProgressViewModelFactory;
import br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity_MembersInjector;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailModule;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailModule_ProvideProgressDetailViewModelFactory;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailViewModel;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity_MembersInjector;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormModule;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormModule_ProvideProgressFormViewModelFactory;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormViewModel;
import br.eti.rav.ui.bluetooth.BluetoothConfigureFragment;
import br.eti.rav.ui.bluetooth.BluetoothConfigureFragment_MembersInjector;
import br.eti.rav.ui.bluetooth.BluetoothConfigureModule;
import br.eti.rav.ui.bluetooth.BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory;
import br.eti.rav.ui.bluetooth.BluetoothConfigureViewModel;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment_MembersInjector;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceModule;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceModule_ProvidesNewDeviceViewModelFactory;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceViewModel;
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceFragment;
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceFragment_MembersInjector;
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceModule;
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceModule_ProvidesRegisterDeviceViewModelFactory;
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceViewModel;
import br.eti.rav.ui.camera.CameraFragment;
import br.eti.rav.ui.camera.CameraFragment_MembersInjector;
import br.eti.rav.ui.camera.CameraModule;
import br.eti.rav.ui.camera.CameraModule_ProvideCameraViewModelFactory;
import br.eti.rav.ui.camera.CameraViewModel;
import br.eti.rav.ui.cameras.CamerasFragment;
import br.eti.rav.ui.cameras.CamerasFragment_MembersInjector;
import br.eti.rav.ui.cameras.CamerasModule;
import br.eti.rav.ui.cameras.CamerasModule_ProvideCamerasViewModelFactory;
import br.eti.rav.ui.cameras.CamerasViewModel;
import br.eti.rav.ui.devices.DevicesFragment;
import br.eti.rav.ui.devices.DevicesFragment_MembersInjector;
import br.eti.rav.ui.devices.DevicesModule;
import br.eti.rav.ui.devices.DevicesModule_ProvideDevicesFragmentFactory;
import br.eti.rav.ui.devices.DevicesViewModel;
import br.eti.rav.ui.earring_loss.EarringLossActivity;
import br.eti.rav.ui.earring_loss.EarringLossActivity_MembersInjector;
import br.eti.rav.ui.earring_loss.EarringLossFragment;
import br.eti.rav.ui.earring_loss.EarringLossFragment_MembersInjector;
import br.eti.rav.ui.earring_loss.EarringLossModule;
import br.eti.rav.ui.earring_loss.EarringLossModule_ProvidesActivitiesViewModelFactory;
import br.eti.rav.ui.earring_loss.EarringLossViewModel;
import br.eti.rav.ui.engrave_earring.EngraveEarringFragment;
import br.eti.rav.ui.engrave_earring.EngraveEarringFragment_MembersInjector;
import br.eti.rav.ui.engrave_earring.EngraveEarringModule;
import br.eti.rav.ui.engrave_earring.EngraveEarringModule_ProvidesEngraveEarringViewModelFactory;
import br.eti.rav.ui.engrave_earring.EngraveEarringViewModel;
import br.eti.rav.ui.gps.GpsActivity;
import br.eti.rav.ui.gps.GpsActivity_MembersInjector;
import br.eti.rav.ui.gps.GpsModule;
import br.eti.rav.ui.gps.GpsModule_ProvidesGpsViewModelFactory;
import br.eti.rav.ui.gps.GpsViewModel;
import br.eti.rav.ui.login.LoginActivity;
import br.eti.rav.ui.login.LoginActivity_MembersInjector;
import br.eti.rav.ui.login.LoginModule;
import br.eti.rav.ui.login.LoginModule_ProvideLoginViewModelFactory;
import br.eti.rav.ui.login.LoginViewModel;
import br.eti.rav.ui.main.MainActivity;
import br.eti.rav.ui.main.MainActivity_MembersInjector;
import br.eti.rav.ui.main.MainModule;
import br.eti.rav.ui.main.MainModule_ProvideMainViewModelFactory;
import br.eti.rav.ui.main.MainViewModel;
import br.eti.rav.ui.main_menu.MainMenuFragment;
import br.eti.rav.ui.main_menu.MainMenuFragment_MembersInjector;
import br.eti.rav.ui.main_menu.MainMenuModule;
import br.eti.rav.ui.main_menu.MainMenuModule_ProvideMainMenuFragmentFactory;
import br.eti.rav.ui.main_menu.MainMenuViewModel;
import br.eti.rav.ui.new_animal.NewAnimalFragment;
import br.eti.rav.ui.new_animal.NewAnimalFragment_MembersInjector;
import br.eti.rav.ui.new_animal.NewAnimalModule;
import br.eti.rav.ui.new_animal.NewAnimalModule_ProvideNewAnimalFragmentFactory;
import br.eti.rav.ui.new_animal.NewAnimalViewModel;
import br.eti.rav.ui.new_animal.saved.SavedAnimalFragment;
import br.eti.rav.ui.new_animal.saved.SavedAnimalFragment_MembersInjector;
import br.eti.rav.ui.new_animal.saved.SavedAnimalModule;
import br.eti.rav.ui.new_animal.saved.SavedAnimalModule_ProvideNewAnimalFragmentFactory;
import br.eti.rav.ui.new_animal.saved.SavedAnimalViewModel;
import br.eti.rav.ui.points.PointsFragment;
import br.eti.rav.ui.points.PointsFragment_MembersInjector;
import br.eti.rav.ui.points.PointsModule;
import br.eti.rav.ui.points.PointsModule_ProvidePointsFragmentFactory;
import br.eti.rav.ui.points.PointsViewModel;
import br.eti.rav.ui.search_animal.SearchAnimalFragment;
import br.eti.rav.ui.search_animal.SearchAnimalFragment_MembersInjector;
import br.eti.rav.ui.search_animal.SearchAnimalModule;
import br.eti.rav.ui.search_animal.SearchAnimalModule_ProvideSearchAnimalFragmentFactory;
import br.eti.rav.ui.search_animal.SearchAnimalViewModel;
import br.eti.rav.ui.splash.SplashActivity;
import br.eti.rav.ui.splash.SplashActivity_MembersInjector;
import br.eti.rav.ui.splash.SplashModule;
import br.eti.rav.ui.splash.SplashModule_ProvideSplashViewModelFactory;
import br.eti.rav.ui.splash.SplashViewModel;
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent and can only be created through the static builder(), because the
 * constructor is private and takes the nested Builder. Every field is assigned once inside
 * initialize during construction and is only read afterwards. The inner builder and subcomponent
 * classes read these outer fields directly instead of receiving copies.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The same AppModule the Builder produced. It is kept after initialize so each subcomponent can
   * pass it to AppModule_ProvideSchedulerProviderFactory when it asks for a scheduler provider at
   * injection time.
   */
  private AppModule appModule;

  /**
   * Wraps the Application given to the Builder. InstanceFactory hands back that same object on
   * every get, and it is the only input of the context provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached through DoubleCheck, so the preferences helper, database, Bluetooth manager and data
   * manager all receive one and the same Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Held as the concrete factory type rather than as a Provider. It is not wrapped in DoubleCheck,
   * so this component keeps no cached helper of its own and every get goes straight to the
   * factory.
   */
  private AppPreferencesHelper_Factory appPreferencesHelperProvider;

  /**
   * Not cached by this component either. DataApiImpl and AppDataManager read it when they are
   * first built, and both are cached, so each keeps the value it received on that first read.
   */
  private AppModule_ProvidePreferencesFactory providePreferencesProvider;

  /**
   * Wrapped in DoubleCheck: the first get obtains the Database from AppModule using the shared
   * Context, and every later get returns that same object.
   */
  private Provider<Database> provideDatabaseProvider;

  /**
   * Cached DataApiImpl built from the preferences provider. It feeds provideDataApiProvider, which
   * exposes it to the rest of the graph under the DataApi type.
   */
  private Provider<DataApiImpl> dataApiImplProvider;

  /**
   * Cached DataApi obtained from AppModule using the DataApiImpl above. AppDataManager depends on
   * this binding and not on the implementation class.
   */
  private Provider<DataApi> provideDataApiProvider;

  /**
   * Cached BluetoothConnectorManager that AppModule builds from the shared Context, so every
   * screen reaching it through the data manager shares one instance.
   */
  private Provider<BluetoothConnectorManager> provideBluetoothConnectorManagerProvider;

  /**
   * Cached AppDataManager assembled from the context, preferences, database, data API and
   * Bluetooth manager providers. It is the value behind provideDataManagerProvider.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * Cached DataManager from AppModule, layered on AppDataManager. Every view model getter in the
   * subcomponents calls get on this field, so all screens share one data manager for the
   * component's lifetime.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * These builder providers hold per-screen state (the seeded screen and its module), so each get
   * returns a new builder rather than a shared one. The eight activity providers, from here down
   * to gpsActivitySubcomponentBuilderProvider, are the values of the activity map.
   */
  private Provider<ActivityBuilder_BingMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent.Builder> progressDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent.Builder> progressFormActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent.Builder> managementProgressActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent.Builder> earringLossActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent.Builder> gpsActivitySubcomponentBuilderProvider;

  /**
   * The nineteen providers from here down to cameraFragmentSubcomponentBuilderProvider are the
   * values of the fragment map. Their builders belong to this application component, not to any
   * activity subcomponent.
   */
  private Provider<ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Builder> activitiesFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent.Builder> managementInfoFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent.Builder> managementProceduresFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent.Builder> managementItemsFragmentSubcomponentBuilderProvider;

  /**
   * Its builder type comes from ActivityBuilder_BindActivityDetail, and the fragment map pairs it
   * with ActivityDetailFragment.
   */
  private Provider<ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent.Builder> activityDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent.Builder> bluetoothConfigureFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent.Builder> newAnimalFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent.Builder> savedAnimalFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent.Builder> earringLossFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent.Builder> pointsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent.Builder> checkListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent.Builder> engraveEarringFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent.Builder> newDeviceFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent.Builder> registerDeviceFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent.Builder> searchAnimalFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent.Builder> devicesFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent.Builder> mainMenuFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent.Builder> camerasFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent.Builder> cameraFragmentSubcomponentBuilderProvider;

  /**
   * Private and reached only through Builder.build, which has already thrown if no Application was
   * set, so initialize can read builder.application without a null check.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a new, empty Builder on every call. Callers must set application on it before build,
   * otherwise build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call, with exactly 8 entries to match the capacity passed to newMapBuilder.
   * An activity needs both a put here and a builder provider in initialize, or the activity
   * injector has no factory for it and rejects it. The raw Provider casts are needed because Java
   * generics are invariant: Provider of a subcomponent Builder is not a Provider of
   * AndroidInjector.Factory, even though each Builder serves as that factory.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(8).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(ProgressDetailActivity.class, (Provider) progressDetailActivitySubcomponentBuilderProvider).put(ProgressFormActivity.class, (Provider) progressFormActivitySubcomponentBuilderProvider).put(ManagementProgressActivity.class, (Provider) managementProgressActivitySubcomponentBuilderProvider).put(EarringLossActivity.class, (Provider) earringLossActivitySubcomponentBuilderProvider).put(GpsActivity.class, (Provider) gpsActivitySubcomponentBuilderProvider).build();
  }

  /**
   * DispatchingAndroidInjector looks up the injected activity's class in this map, takes a builder
   * from the stored provider, seeds it with the activity, builds it and injects. Each call makes a
   * new map and a new injector.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The same pattern for androidx Fragment subclasses, with 19 entries to match the capacity.
   * EarringLossFragment appears here with its own builder, separate from EarringLossActivity in
   * the activity map, although both subcomponents use EarringLossModule.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOfFragment() {
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(ActivitiesFragment.class, (Provider) activitiesFragmentSubcomponentBuilderProvider).put(ManagementInfoFragment.class, (Provider) managementInfoFragmentSubcomponentBuilderProvider).put(ManagementProceduresFragment.class, (Provider) managementProceduresFragmentSubcomponentBuilderProvider).put(ManagementItemsFragment.class, (Provider) managementItemsFragmentSubcomponentBuilderProvider).put(ActivityDetailFragment.class, (Provider) activityDetailFragmentSubcomponentBuilderProvider).put(BluetoothConfigureFragment.class, (Provider) bluetoothConfigureFragmentSubcomponentBuilderProvider).put(NewAnimalFragment.class, (Provider) newAnimalFragmentSubcomponentBuilderProvider).put(SavedAnimalFragment.class, (Provider) savedAnimalFragmentSubcomponentBuilderProvider).put(EarringLossFragment.class, (Provider) earringLossFragmentSubcomponentBuilderProvider).put(PointsFragment.class, (Provider) pointsFragmentSubcomponentBuilderProvider).put(CheckListFragment.class, (Provider) checkListFragmentSubcomponentBuilderProvider).put(EngraveEarringFragment.class, (Provider) engraveEarringFragmentSubcomponentBuilderProvider).put(NewDeviceFragment.class, (Provider) newDeviceFragmentSubcomponentBuilderProvider).put(RegisterDeviceFragment.class, (Provider) registerDeviceFragmentSubcomponentBuilderProvider).put(SearchAnimalFragment.class, (Provider) searchAnimalFragmentSubcomponentBuilderProvider).put(DevicesFragment.class, (Provider) devicesFragmentSubcomponentBuilderProvider).put(MainMenuFragment.class, (Provider) mainMenuFragmentSubcomponentBuilderProvider).put(CamerasFragment.class, (Provider) camerasFragmentSubcomponentBuilderProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentBuilderProvider).build();
  }

  /**
   * Fragment counterpart of getDispatchingAndroidInjectorOfActivity, built from a newly assembled
   * 19-entry map every time it is called.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
  }

  /**
   * Assigns every provider field once, and the order matters. A factory keeps the provider
   * reference it receives at create time, so a field must be assigned before any later factory
   * captures it. The builder providers come first because they depend on nothing, and the data
   * providers follow from Application outward to DataManager.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An anonymous Provider whose get builds a new MainActivitySubcomponentBuilder on each call.
    // The builder is an inner class, so the subcomponent it builds can read the outer data manager
    // provider and appModule.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BingMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BingMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.progressDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent.Builder get() {
        return new ProgressDetailActivitySubcomponentBuilder();
      }
    };
    this.progressFormActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent.Builder get() {
        return new ProgressFormActivitySubcomponentBuilder();
      }
    };
    this.managementProgressActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent.Builder get(
          ) {
        return new ManagementProgressActivitySubcomponentBuilder();
      }
    };
    // Gives EarringLossActivity its own builder and, through it, its own EarringLossModule. The
    // fragment of the same feature uses the separate provider further down.
    this.earringLossActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent.Builder get() {
        return new EarringLossActivitySubcomponentBuilder();
      }
    };
    this.gpsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent.Builder get() {
        return new GpsActivitySubcomponentBuilder();
      }
    };
    // Fragment builder providers start here. They follow the same shape as the activity ones, and
    // each returns a new inner builder per lookup.
    this.activitiesFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Builder get() {
        return new ActivitiesFragmentSubcomponentBuilder();
      }
    };
    this.managementInfoFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent.Builder get(
          ) {
        return new ManagementInfoFragmentSubcomponentBuilder();
      }
    };
    this.managementProceduresFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent.Builder get(
          ) {
        return new ManagementProceduresFragmentSubcomponentBuilder();
      }
    };
    this.managementItemsFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent.Builder get(
          ) {
        return new ManagementItemsFragmentSubcomponentBuilder();
      }
    };
    this.activityDetailFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent.Builder get() {
        return new ActivityDetailFragmentSubcomponentBuilder();
      }
    };
    this.bluetoothConfigureFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent.Builder get(
          ) {
        return new BluetoothConfigureFragmentSubcomponentBuilder();
      }
    };
    this.newAnimalFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent.Builder get() {
        return new NewAnimalFragmentSubcomponentBuilder();
      }
    };
    this.savedAnimalFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent.Builder get() {
        return new SavedAnimalFragmentSubcomponentBuilder();
      }
    };
    this.earringLossFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent.Builder get() {
        return new EarringLossFragmentSubcomponentBuilder();
      }
    };
    this.pointsFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent.Builder get() {
        return new PointsFragmentSubcomponentBuilder();
      }
    };
    this.checkListFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent.Builder get() {
        return new CheckListFragmentSubcomponentBuilder();
      }
    };
    this.engraveEarringFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent.Builder get(
          ) {
        return new EngraveEarringFragmentSubcomponentBuilder();
      }
    };
    this.newDeviceFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent.Builder get() {
        return new NewDeviceFragmentSubcomponentBuilder();
      }
    };
    this.registerDeviceFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent.Builder get(
          ) {
        return new RegisterDeviceFragmentSubcomponentBuilder();
      }
    };
    this.searchAnimalFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent.Builder get(
          ) {
        return new SearchAnimalFragmentSubcomponentBuilder();
      }
    };
    this.devicesFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent.Builder get() {
        return new DevicesFragmentSubcomponentBuilder();
      }
    };
    this.mainMenuFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent.Builder get() {
        return new MainMenuFragmentSubcomponentBuilder();
      }
    };
    this.camerasFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent.Builder get() {
        return new CamerasFragmentSubcomponentBuilder();
      }
    };
    this.cameraFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent.Builder get() {
        return new CameraFragmentSubcomponentBuilder();
      }
    };
    // Builder.build has already thrown when application was missing, so this always wraps a real
    // Application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Does two things in one expression. It assigns provideContextProvider as a DoubleCheck around
    // AppModule's context factory, then passes that cached provider to the preferences helper
    // factory. The field must be set here, before the database, Bluetooth and data manager
    // factories read it; otherwise they would capture null.
    this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider)));
    // AppModule exposes the helper under the preferences type. There is no DoubleCheck, so this
    // component does not cache the result.
    this.providePreferencesProvider = AppModule_ProvidePreferencesFactory.create(builder.appModule, appPreferencesHelperProvider);
    // The database needs only the shared Context. DoubleCheck makes the first get create it
    // through AppModule, and every screen afterwards reuses it.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(builder.appModule, provideContextProvider));
    // DataApiImpl is cached but receives the uncached preferences provider. It must come after
    // providePreferencesProvider is assigned, or it would capture null.
    this.dataApiImplProvider = DoubleCheck.provider(DataApiImpl_Factory.create(providePreferencesProvider));
    // Binds DataApiImpl to DataApi through AppModule. Because it reads dataApiImplProvider, the
    // line above must come first.
    this.provideDataApiProvider = DoubleCheck.provider(AppModule_ProvideDataApiFactory.create(builder.appModule, dataApiImplProvider));
    // The Bluetooth manager depends only on the Context and is cached. It only has to be created
    // before AppDataManager_Factory.create reads it.
    this.provideBluetoothConnectorManagerProvider = DoubleCheck.provider(AppModule_ProvideBluetoothConnectorManagerFactory.create(builder.appModule, provideContextProvider));
    // Five inputs in a fixed positional order: context, preferences, database, data API and
    // Bluetooth manager. Any change to what AppDataManager_Factory.create accepts has to be
    // matched by this argument order.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, providePreferencesProvider, provideDatabaseProvider, provideDataApiProvider, provideBluetoothConnectorManagerProvider));
    // Top of the data graph. Subcomponents only ever call get on this provider, which yields the
    // cached DataManager that AppModule builds around the cached AppDataManager.
    this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, appDataManagerProvider));
    // Stored last because only subcomponent getters read it, later, when they request a scheduler
    // provider. The factories above take builder.appModule directly.
    this.appModule = builder.appModule;
  }

  /**
   * Sets the application's activity and fragment injectors. A repeated call replaces them with new
   * injectors over newly built maps, while the builder providers and cached services behind them
   * stay the same.
   */
  @Override
  public void inject(AppApplication appApplication) {
    injectAppApplication(appApplication);
  }

  /**
   * The activity injector goes into the field written by injectActivityDispatchingAndroidInjector
   * and the fragment injector into the one written by injectDispatchingAndroidInjector. The
   * instance is returned, but inject ignores the result.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Collects the component's two inputs. application is mandatory and is null-checked when it is
   * set. This builder has no method that sets appModule, so build always supplies a new AppModule.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // The module is defaulted before the application check, so a missing application still fails
      // even though the module was filled in.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException whose message comes from getCanonicalName, giving
      // "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null application fails
     * here rather than in build. A second call overwrites the first, and returning this allows
     * chaining into build.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Gathers one MainActivity and a MainModule for a single injection.
   * mainActivitySubcomponentBuilderProvider makes a new instance per lookup, so one activity's
   * seed is never visible to another.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BingMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    private MainModule mainModule;

    @Override
    public ActivityBuilder_BingMainActivity.MainActivitySubcomponent build() {
      // This builder has no setter for MainModule, so build always creates one here. The
      // subcomponent copies only this module.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Building without a seed fails with IllegalStateException; for example, the message reads
      // "br.eti.rav.ui.main.MainActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected by Preconditions.checkNotNull with NullPointerException.
     * AndroidInjector.Builder.create calls this method before build, so the dispatching path
     * always seeds first.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-injection builder for LoginActivity, paired in the activity map with
   * loginActivitySubcomponentBuilderProvider. It holds its seed and a LoginModule until build.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    private LoginModule loginModule;

    @Override
    public ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent build() {
      // Creates the LoginModule that LoginActivitySubcomponentImpl later passes to
      // LoginModule_ProvideLoginViewModelFactory.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // With no seed, the message becomes "br.eti.rav.ui.login.LoginActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-injection builder for SplashActivity. Its module is created only at build, and build
   * refuses to run without a seeded activity.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    private SplashModule splashModule;

    @Override
    public ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      // A missing seed gives "br.eti.rav.ui.splash.SplashActivity must be set" in an
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Overwrites any earlier seed, so a later call wins, and null fails immediately with
     * NullPointerException.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the progress detail screen's subcomponent. The ProgressDetailModule it makes is
   * the only thing the subcomponent keeps.
   */
  private final class ProgressDetailActivitySubcomponentBuilder extends ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent.Builder {
    private ProgressDetailActivity seedInstance;

    private ProgressDetailModule progressDetailModule;

    @Override
    public ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent build() {
      if (progressDetailModule == null) {
        this.progressDetailModule = new ProgressDetailModule();
      }
      // Guards build: a null seed produces
      // "br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ProgressDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgressDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgressDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ProgressFormActivity's subcomponent, created anew for every lookup of that class
   * in the activity map.
   */
  private final class ProgressFormActivitySubcomponentBuilder extends ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent.Builder {
    private ProgressFormActivity seedInstance;

    private ProgressFormModule progressFormModule;

    @Override
    public ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent build() {
      // Supplies the ProgressFormModule whose provider method builds the form's view model.
      if (progressFormModule == null) {
        this.progressFormModule = new ProgressFormModule();
      }
      // The check runs after the module default, so a build call without a seed still throws, with
      // a message ending in "ProgressFormActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ProgressFormActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgressFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgressFormActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ManagementProgressActivity. It follows the same seed-then-build contract as the
   * other activity builders, with ManagementProgressModule as its module.
   */
  private final class ManagementProgressActivitySubcomponentBuilder extends ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent.Builder {
    private ManagementProgressActivity seedInstance;

    private ManagementProgressModule managementProgressModule;

    @Override
    public ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent build(
        ) {
      if (managementProgressModule == null) {
        this.managementProgressModule = new ManagementProgressModule();
      }
      // The canonical name in the message is
      // br.eti.rav.ui.activities.management.progress.ManagementProgressActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(ManagementProgressActivity.class.getCanonicalName() + " must be set");
      }
      return new ManagementProgressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagementProgressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for EarringLossActivity. It makes its own EarringLossModule, separate from the one
   * EarringLossFragmentSubcomponentBuilder creates for the fragment.
   */
  private final class EarringLossActivitySubcomponentBuilder extends ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent.Builder {
    private EarringLossActivity seedInstance;

    private EarringLossModule earringLossModule;

    @Override
    public ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent build() {
      if (earringLossModule == null) {
        this.earringLossModule = new EarringLossModule();
      }
      // Fails with "br.eti.rav.ui.earring_loss.EarringLossActivity must be set" when no activity
      // was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(EarringLossActivity.class.getCanonicalName() + " must be set");
      }
      return new EarringLossActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EarringLossActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for GpsActivity, the last entry of the activity map. It creates a GpsModule and
   * requires a seeded activity.
   */
  private final class GpsActivitySubcomponentBuilder extends ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent.Builder {
    private GpsActivity seedInstance;

    private GpsModule gpsModule;

    @Override
    public ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent build() {
      if (gpsModule == null) {
        this.gpsModule = new GpsModule();
      }
      // A missing seed gives "br.eti.rav.ui.gps.GpsActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(GpsActivity.class.getCanonicalName() + " must be set");
      }
      return new GpsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GpsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * First fragment builder. Like every fragment builder here, it is an inner class of the
   * application component, so its subcomponent reaches only application-level providers and
   * nothing owned by the hosting activity.
   */
  private final class ActivitiesFragmentSubcomponentBuilder extends ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Builder {
    private ActivitiesFragment seedInstance;

    private ActivitiesModule activitiesModule;

    @Override
    public ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent build() {
      // Creates the ActivitiesModule that later feeds
      // ActivitiesModule_ProvidesActivitiesViewModelFactory.
      if (activitiesModule == null) {
        this.activitiesModule = new ActivitiesModule();
      }
      // Rejects a build without a fragment, with a message naming
      // br.eti.rav.ui.activities.ActivitiesFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(ActivitiesFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivitiesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivitiesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ManagementInfoFragment. It holds its seed and module only between seedInstance and
   * build.
   */
  private final class ManagementInfoFragmentSubcomponentBuilder extends ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent.Builder {
    private ManagementInfoFragment seedInstance;

    private ManagementInfoModule managementInfoModule;

    @Override
    public ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent build(
        ) {
      if (managementInfoModule == null) {
        this.managementInfoModule = new ManagementInfoModule();
      }
      // The exception message ends with "ManagementInfoFragment must be set", prefixed by the
      // package br.eti.rav.ui.activities.management.info.
      if (seedInstance == null) {
        throw new IllegalStateException(ManagementInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new ManagementInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagementInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ManagementProceduresFragment, created anew by its provider each time the fragment
   * injector resolves that class.
   */
  private final class ManagementProceduresFragmentSubcomponentBuilder extends ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent.Builder {
    private ManagementProceduresFragment seedInstance;

    private ManagementProceduresModule managementProceduresModule;

    @Override
    public ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent build(
        ) {
      // Creates ManagementProceduresModule, whose provider method builds
      // ManagementProceduresViewModel for the subcomponent.
      if (managementProceduresModule == null) {
        this.managementProceduresModule = new ManagementProceduresModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ManagementProceduresFragment.class.getCanonicalName() + " must be set");
      }
      return new ManagementProceduresFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagementProceduresFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ManagementItemsFragment. The subcomponent it builds supplies a
   * ManagementItemViewModel, using the singular type name that the items package declares.
   */
  private final class ManagementItemsFragmentSubcomponentBuilder extends ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent.Builder {
    private ManagementItemsFragment seedInstance;

    private ManagementItemsModule managementItemsModule;

    @Override
    public ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent build(
        ) {
      if (managementItemsModule == null) {
        this.managementItemsModule = new ManagementItemsModule();
      }
      // A missing seed yields "br.eti.rav.ui.activities.management.items.ManagementItemsFragment
      // must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ManagementItemsFragment.class.getCanonicalName() + " must be set");
      }
      return new ManagementItemsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagementItemsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ActivityDetailFragment, whose builder type is nested in
   * ActivityBuilder_BindActivityDetail.
   */
  private final class ActivityDetailFragmentSubcomponentBuilder extends ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent.Builder {
    private ActivityDetailFragment seedInstance;

    private ActivityDetailModule activityDetailModule;

    @Override
    public ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent build() {
      if (activityDetailModule == null) {
        this.activityDetailModule = new ActivityDetailModule();
      }
      // The message names br.eti.rav.ui.activities.management.detail.ActivityDetailFragment when
      // no fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(ActivityDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ActivityDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for BluetoothConfigureFragment. Its module yields a view model that, like every other
   * screen's, gets the shared DataManager.
   */
  private final class BluetoothConfigureFragmentSubcomponentBuilder extends ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent.Builder {
    private BluetoothConfigureFragment seedInstance;

    private BluetoothConfigureModule bluetoothConfigureModule;

    @Override
    public ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent build(
        ) {
      // Creates BluetoothConfigureModule, later passed to
      // BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory.
      if (bluetoothConfigureModule == null) {
        this.bluetoothConfigureModule = new BluetoothConfigureModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BluetoothConfigureFragment.class.getCanonicalName() + " must be set");
      }
      return new BluetoothConfigureFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BluetoothConfigureFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for NewAnimalFragment. It shares nothing with SavedAnimalFragmentSubcomponentBuilder,
   * even though both module factories carry the name ProvideNewAnimalFragment.
   */
  private final class NewAnimalFragmentSubcomponentBuilder extends ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent.Builder {
    private NewAnimalFragment seedInstance;

    private NewAnimalModule newAnimalModule;

    @Override
    public ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent build() {
      if (newAnimalModule == null) {
        this.newAnimalModule = new NewAnimalModule();
      }
      // A missing seed gives "br.eti.rav.ui.new_animal.NewAnimalFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(NewAnimalFragment.class.getCanonicalName() + " must be set");
      }
      return new NewAnimalFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewAnimalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SavedAnimalFragment. Its module is SavedAnimalModule from the new_animal.saved
   * package, not NewAnimalModule.
   */
  private final class SavedAnimalFragmentSubcomponentBuilder extends ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent.Builder {
    private SavedAnimalFragment seedInstance;

    private SavedAnimalModule savedAnimalModule;

    @Override
    public ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent build() {
      if (savedAnimalModule == null) {
        this.savedAnimalModule = new SavedAnimalModule();
      }
      // The message names br.eti.rav.ui.new_animal.saved.SavedAnimalFragment when the seed is
      // missing.
      if (seedInstance == null) {
        throw new IllegalStateException(SavedAnimalFragment.class.getCanonicalName() + " must be set");
      }
      return new SavedAnimalFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SavedAnimalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for EarringLossFragment. It creates its own EarringLossModule instance, so the
   * fragment and EarringLossActivity never share a module object.
   */
  private final class EarringLossFragmentSubcomponentBuilder extends ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent.Builder {
    private EarringLossFragment seedInstance;

    private EarringLossModule earringLossModule;

    @Override
    public ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent build() {
      // The EarringLossModule created here belongs to this fragment's subcomponent alone.
      if (earringLossModule == null) {
        this.earringLossModule = new EarringLossModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EarringLossFragment.class.getCanonicalName() + " must be set");
      }
      return new EarringLossFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EarringLossFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for PointsFragment. The fragment map reaches it through
   * pointsFragmentSubcomponentBuilderProvider.
   */
  private final class PointsFragmentSubcomponentBuilder extends ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent.Builder {
    private PointsFragment seedInstance;

    private PointsModule pointsModule;

    @Override
    public ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent build() {
      if (pointsModule == null) {
        this.pointsModule = new PointsModule();
      }
      // Without a seed, build throws with "br.eti.rav.ui.points.PointsFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(PointsFragment.class.getCanonicalName() + " must be set");
      }
      return new PointsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PointsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for CheckListFragment, whose module lives in the activities.machines.check_list
   * package.
   */
  private final class CheckListFragmentSubcomponentBuilder extends ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent.Builder {
    private CheckListFragment seedInstance;

    private CheckListModule checkListModule;

    @Override
    public ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent build() {
      if (checkListModule == null) {
        this.checkListModule = new CheckListModule();
      }
      // The message names br.eti.rav.ui.activities.machines.check_list.CheckListFragment when
      // nothing was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(CheckListFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for EngraveEarringFragment. It creates EngraveEarringModule and requires a seeded
   * fragment before build.
   */
  private final class EngraveEarringFragmentSubcomponentBuilder extends ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent.Builder {
    private EngraveEarringFragment seedInstance;

    private EngraveEarringModule engraveEarringModule;

    @Override
    public ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent build(
        ) {
      if (engraveEarringModule == null) {
        this.engraveEarringModule = new EngraveEarringModule();
      }
      // Fails with "br.eti.rav.ui.engrave_earring.EngraveEarringFragment must be set" when the
      // seed is absent.
      if (seedInstance == null) {
        throw new IllegalStateException(EngraveEarringFragment.class.getCanonicalName() + " must be set");
      }
      return new EngraveEarringFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EngraveEarringFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for NewDeviceFragment in the bluetooth.new_device package.
   */
  private final class NewDeviceFragmentSubcomponentBuilder extends ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent.Builder {
    private NewDeviceFragment seedInstance;

    private NewDeviceModule newDeviceModule;

    @Override
    public ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent build() {
      if (newDeviceModule == null) {
        this.newDeviceModule = new NewDeviceModule();
      }
      // A missing seed gives "br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(NewDeviceFragment.class.getCanonicalName() + " must be set");
      }
      return new NewDeviceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewDeviceFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for RegisterDeviceFragment. It creates RegisterDeviceModule and passes it on through
   * RegisterDeviceFragmentSubcomponentImpl.initialize.
   */
  private final class RegisterDeviceFragmentSubcomponentBuilder extends ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent.Builder {
    private RegisterDeviceFragment seedInstance;

    private RegisterDeviceModule registerDeviceModule;

    @Override
    public ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent build(
        ) {
      if (registerDeviceModule == null) {
        this.registerDeviceModule = new RegisterDeviceModule();
      }
      // The message names br.eti.rav.ui.bluetooth.register_device.RegisterDeviceFragment when the
      // seed is missing.
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterDeviceFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterDeviceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterDeviceFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SearchAnimalFragment, fetched anew from
   * searchAnimalFragmentSubcomponentBuilderProvider on each lookup.
   */
  private final class SearchAnimalFragmentSubcomponentBuilder extends ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent.Builder {
    private SearchAnimalFragment seedInstance;

    private SearchAnimalModule searchAnimalModule;

    @Override
    public ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent build() {
      if (searchAnimalModule == null) {
        this.searchAnimalModule = new SearchAnimalModule();
      }
      // A missing seed yields "br.eti.rav.ui.search_animal.SearchAnimalFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SearchAnimalFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchAnimalFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchAnimalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for DevicesFragment. Its module's factory is named ProvideDevicesFragment, yet the
   * subcomponent uses it to obtain a DevicesViewModel.
   */
  private final class DevicesFragmentSubcomponentBuilder extends ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent.Builder {
    private DevicesFragment seedInstance;

    private DevicesModule devicesModule;

    @Override
    public ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent build() {
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      // The message names br.eti.rav.ui.devices.DevicesFragment when no fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DevicesFragment.class.getCanonicalName() + " must be set");
      }
      return new DevicesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DevicesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for MainMenuFragment, a fragment registered separately from MainActivity, with its own
   * MainMenuModule.
   */
  private final class MainMenuFragmentSubcomponentBuilder extends ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent.Builder {
    private MainMenuFragment seedInstance;

    private MainMenuModule mainMenuModule;

    @Override
    public ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent build() {
      if (mainMenuModule == null) {
        this.mainMenuModule = new MainMenuModule();
      }
      // Without a seed, build throws with "br.eti.rav.ui.main_menu.MainMenuFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainMenuFragment.class.getCanonicalName() + " must be set");
      }
      return new MainMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainMenuFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for CamerasFragment. It is distinct from the builder for CameraFragment just below,
   * and each has its own module type.
   */
  private final class CamerasFragmentSubcomponentBuilder extends ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent.Builder {
    private CamerasFragment seedInstance;

    private CamerasModule camerasModule;

    @Override
    public ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent build() {
      if (camerasModule == null) {
        this.camerasModule = new CamerasModule();
      }
      // The message names br.eti.rav.ui.cameras.CamerasFragment when the seed is missing.
      if (seedInstance == null) {
        throw new IllegalStateException(CamerasFragment.class.getCanonicalName() + " must be set");
      }
      return new CamerasFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CamerasFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for CameraFragment, the last entry of the fragment map.
   */
  private final class CameraFragmentSubcomponentBuilder extends ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent.Builder {
    private CameraFragment seedInstance;

    private CameraModule cameraModule;

    @Override
    public ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent build() {
      if (cameraModule == null) {
        this.cameraModule = new CameraModule();
      }
      // A missing seed gives "br.eti.rav.ui.camera.CameraFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(CameraFragment.class.getCanonicalName() + " must be set");
      }
      return new CameraFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CameraFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one MainActivity. It keeps only the MainModule from its builder, and the data
   * manager and appModule come from the enclosing component.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BingMainActivity.MainActivitySubcomponent {
    private MainModule mainModule;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Makes the view model on each call, with no caching in this class. MainModule's provider
     * method receives the cached DataManager and a scheduler provider that AppModule produces on
     * the spot, because AppModule_ProvideSchedulerProviderFactory is called directly with no
     * DoubleCheck.
     */
    private MainViewModel getMainViewModel() {
      return MainModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(mainModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    /**
     * Copies the module reference. MainActivitySubcomponentBuilder.build has already made sure it
     * is non-null.
     */
    private void initialize(MainActivitySubcomponentBuilder builder) {
      this.mainModule = builder.mainModule;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Writes the view model into the activity through MainActivity_MembersInjector. Injecting the
     * same activity again asks MainModule for a view model again, since nothing is cached here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainViewModel(instance, getMainViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginActivity. It holds LoginModule and borrows the shared DataManager and
   * appModule from the outer component.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BingLoginActivity.LoginActivitySubcomponent {
    private LoginModule loginModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call asks LoginModule_ProvideLoginViewModelFactory afresh, passing the shared
     * DataManager and a newly requested scheduler provider.
     */
    private LoginViewModel getLoginViewModel() {
      return LoginModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(loginModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(LoginActivitySubcomponentBuilder builder) {
      this.loginModule = builder.loginModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets LoginActivity's view model field from getLoginViewModel and returns the same instance.
     * The caller inject ignores that return value.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for SplashActivity. Its only field is the SplashModule copied during
   * construction.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BingSplashActivity.SplashActivitySubcomponent {
    private SplashModule splashModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the splash view model from SplashModule, the cached DataManager and a scheduler
     * provider requested from appModule at this moment.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashModule_ProvideSplashViewModelFactory.proxyProvideSplashViewModel(splashModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(SplashActivitySubcomponentBuilder builder) {
      this.splashModule = builder.splashModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The view model is created during this call, so the DataManager's DoubleCheck may be
     * triggered here on the first injection of any screen.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSplashViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ProgressDetailActivity. The module reference is its only state.
   */
  private final class ProgressDetailActivitySubcomponentImpl implements ActivityBuilder_BindProgressDetailActivity.ProgressDetailActivitySubcomponent {
    private ProgressDetailModule progressDetailModule;

    private ProgressDetailActivitySubcomponentImpl(ProgressDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * ProgressDetailModule's factory receives the shared DataManager and an uncached scheduler
     * provider, so repeated injections each make a separate request to the module.
     */
    private ProgressDetailViewModel getProgressDetailViewModel() {
      return ProgressDetailModule_ProvideProgressDetailViewModelFactory.proxyProvideProgressDetailViewModel(progressDetailModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ProgressDetailActivitySubcomponentBuilder builder) {
      this.progressDetailModule = builder.progressDetailModule;
    }

    @Override
    public void inject(ProgressDetailActivity activity) {
      injectProgressDetailActivity(activity);
    }

    /**
     * Writes the result of getProgressDetailViewModel into the activity through
     * ProgressDetailActivity_MembersInjector.
     */
    private ProgressDetailActivity injectProgressDetailActivity(ProgressDetailActivity instance) {
      ProgressDetailActivity_MembersInjector.injectProgressDetailViewModel(instance, getProgressDetailViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ProgressFormActivity, built by ProgressFormActivitySubcomponentBuilder once
   * per injection.
   */
  private final class ProgressFormActivitySubcomponentImpl implements ActivityBuilder_BindProgressFormActivity.ProgressFormActivitySubcomponent {
    private ProgressFormModule progressFormModule;

    private ProgressFormActivitySubcomponentImpl(ProgressFormActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Passes ProgressFormModule, the shared DataManager and a scheduler provider obtained from
     * appModule into ProgressFormModule_ProvideProgressFormViewModelFactory.
     */
    private ProgressFormViewModel getProgressFormViewModel() {
      return ProgressFormModule_ProvideProgressFormViewModelFactory.proxyProvideProgressFormViewModel(progressFormModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ProgressFormActivitySubcomponentBuilder builder) {
      this.progressFormModule = builder.progressFormModule;
    }

    @Override
    public void inject(ProgressFormActivity activity) {
      injectProgressFormActivity(activity);
    }

    /**
     * Injects the form activity's view model field and hands back the same activity.
     */
    private ProgressFormActivity injectProgressFormActivity(ProgressFormActivity instance) {
      ProgressFormActivity_MembersInjector.injectProgressFormViewModel(instance, getProgressFormViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ManagementProgressActivity. It keeps ManagementProgressModule for its view
   * model factory.
   */
  private final class ManagementProgressActivitySubcomponentImpl implements ActivityBuilder_BindManagementProgressActivity.ManagementProgressActivitySubcomponent {
    private ManagementProgressModule managementProgressModule;

    private ManagementProgressActivitySubcomponentImpl(ManagementProgressActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same recipe as the other screens: the module, the cached DataManager and a scheduler
     * provider requested from AppModule on each call.
     */
    private ManagementProgressViewModel getManagementProgressViewModel() {
      return ManagementProgressModule_ProvideManagementProgressViewModelFactory.proxyProvideManagementProgressViewModel(managementProgressModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ManagementProgressActivitySubcomponentBuilder builder) {
      this.managementProgressModule = builder.managementProgressModule;
    }

    @Override
    public void inject(ManagementProgressActivity activity) {
      injectManagementProgressActivity(activity);
    }

    /**
     * Sets ManagementProgressViewModel on the activity through
     * ManagementProgressActivity_MembersInjector.
     */
    private ManagementProgressActivity injectManagementProgressActivity(
        ManagementProgressActivity instance) {
      ManagementProgressActivity_MembersInjector.injectManagementProgressViewModel(instance, getManagementProgressViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for EarringLossActivity. Its EarringLossModule is a separate object from the
   * fragment subcomponent's, even though both use the same factory class.
   */
  private final class EarringLossActivitySubcomponentImpl implements ActivityBuilder_BindEarringLossActivity.EarringLossActivitySubcomponent {
    private EarringLossModule earringLossModule;

    private EarringLossActivitySubcomponentImpl(EarringLossActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * EarringLossModule_ProvidesActivitiesViewModelFactory, from the earring_loss package, returns
     * an EarringLossViewModel here. It is not the ActivitiesModule factory of the activities
     * package.
     */
    private EarringLossViewModel getEarringLossViewModel() {
      return EarringLossModule_ProvidesActivitiesViewModelFactory.proxyProvidesActivitiesViewModel(earringLossModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(EarringLossActivitySubcomponentBuilder builder) {
      this.earringLossModule = builder.earringLossModule;
    }

    @Override
    public void inject(EarringLossActivity activity) {
      injectEarringLossActivity(activity);
    }

    /**
     * Sets the activity's EarringLossViewModel. Because the activity and the fragment each call
     * their own getter, they receive separately requested view models.
     */
    private EarringLossActivity injectEarringLossActivity(EarringLossActivity instance) {
      EarringLossActivity_MembersInjector.injectEarringLossViewModel(instance, getEarringLossViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for GpsActivity. GpsModule is the only state it holds.
   */
  private final class GpsActivitySubcomponentImpl implements ActivityBuilder_BindGpsActivity.GpsActivitySubcomponent {
    private GpsModule gpsModule;

    private GpsActivitySubcomponentImpl(GpsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * GpsModule_ProvidesGpsViewModelFactory builds the GPS view model from the shared DataManager
     * and a scheduler provider requested from appModule.
     */
    private GpsViewModel getGpsViewModel() {
      return GpsModule_ProvidesGpsViewModelFactory.proxyProvidesGpsViewModel(gpsModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(GpsActivitySubcomponentBuilder builder) {
      this.gpsModule = builder.gpsModule;
    }

    @Override
    public void inject(GpsActivity activity) {
      injectGpsActivity(activity);
    }

    /**
     * Sets GpsActivity's view model field and returns the instance unchanged otherwise.
     */
    private GpsActivity injectGpsActivity(GpsActivity instance) {
      GpsActivity_MembersInjector.injectGpsViewModel(instance, getGpsViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ActivitiesFragment, created from the application component with no link to
   * the hosting activity's subcomponent.
   */
  private final class ActivitiesFragmentSubcomponentImpl implements ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent {
    private ActivitiesModule activitiesModule;

    private ActivitiesFragmentSubcomponentImpl(ActivitiesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Uses ActivitiesModule_ProvidesActivitiesViewModelFactory from the activities package, which
     * is distinct from the earring_loss factory class of the same simple name.
     */
    private ActivitiesViewModel getActivitiesViewModel() {
      return ActivitiesModule_ProvidesActivitiesViewModelFactory.proxyProvidesActivitiesViewModel(activitiesModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ActivitiesFragmentSubcomponentBuilder builder) {
      this.activitiesModule = builder.activitiesModule;
    }

    @Override
    public void inject(ActivitiesFragment fragment) {
      injectActivitiesFragment(fragment);
    }

    /**
     * Writes the new ActivitiesViewModel into the fragment through
     * ActivitiesFragment_MembersInjector.
     */
    private ActivitiesFragment injectActivitiesFragment(ActivitiesFragment instance) {
      ActivitiesFragment_MembersInjector.injectActivitiesViewModel(instance, getActivitiesViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ManagementInfoFragment. It keeps only ManagementInfoModule.
   */
  private final class ManagementInfoFragmentSubcomponentImpl implements ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent {
    private ManagementInfoModule managementInfoModule;

    private ManagementInfoFragmentSubcomponentImpl(ManagementInfoFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Requests ManagementInfoViewModel from its module, giving it the cached DataManager and a
     * scheduler provider that is not cached here.
     */
    private ManagementInfoViewModel getManagementInfoViewModel() {
      return ManagementInfoModule_ProvideManagementInfoViewModelFactory.proxyProvideManagementInfoViewModel(managementInfoModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ManagementInfoFragmentSubcomponentBuilder builder) {
      this.managementInfoModule = builder.managementInfoModule;
    }

    @Override
    public void inject(ManagementInfoFragment fragment) {
      injectManagementInfoFragment(fragment);
    }

    /**
     * Sets the fragment's view model through ManagementInfoFragment_MembersInjector.
     */
    private ManagementInfoFragment injectManagementInfoFragment(ManagementInfoFragment instance) {
      ManagementInfoFragment_MembersInjector.injectManagementInfoViewModel(instance, getManagementInfoViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ManagementProceduresFragment. Its module reference comes from the builder in
   * initialize.
   */
  private final class ManagementProceduresFragmentSubcomponentImpl implements ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent {
    private ManagementProceduresModule managementProceduresModule;

    private ManagementProceduresFragmentSubcomponentImpl(ManagementProceduresFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the procedures view model each time it is called, from the module, the shared
     * DataManager and a scheduler provider from appModule.
     */
    private ManagementProceduresViewModel getManagementProceduresViewModel() {
      return ManagementProceduresModule_ProvideManagementProceduresViewModelFactory.proxyProvideManagementProceduresViewModel(managementProceduresModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ManagementProceduresFragmentSubcomponentBuilder builder) {
      this.managementProceduresModule = builder.managementProceduresModule;
    }

    @Override
    public void inject(ManagementProceduresFragment fragment) {
      injectManagementProceduresFragment(fragment);
    }

    /**
     * Writes ManagementProceduresViewModel into the fragment, then returns the fragment.
     */
    private ManagementProceduresFragment injectManagementProceduresFragment(
        ManagementProceduresFragment instance) {
      ManagementProceduresFragment_MembersInjector.injectManagementProceduresViewModel(instance, getManagementProceduresViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ManagementItemsFragment. It serves the ManagementItemViewModel type, not one
   * named after the fragment.
   */
  private final class ManagementItemsFragmentSubcomponentImpl implements ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent {
    private ManagementItemsModule managementItemsModule;

    private ManagementItemsFragmentSubcomponentImpl(ManagementItemsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * ManagementItemsModule_ProvideManagementItemsViewModelFactory returns the
     * ManagementItemViewModel, built from the shared DataManager and a scheduler provider.
     */
    private ManagementItemViewModel getManagementItemViewModel() {
      return ManagementItemsModule_ProvideManagementItemsViewModelFactory.proxyProvideManagementItemsViewModel(managementItemsModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ManagementItemsFragmentSubcomponentBuilder builder) {
      this.managementItemsModule = builder.managementItemsModule;
    }

    @Override
    public void inject(ManagementItemsFragment fragment) {
      injectManagementItemsFragment(fragment);
    }

    /**
     * The injector method is injectManagementItemViewModel, matching the singular field name on
     * ManagementItemsFragment.
     */
    private ManagementItemsFragment injectManagementItemsFragment(ManagementItemsFragment instance) {
      ManagementItemsFragment_MembersInjector.injectManagementItemViewModel(instance, getManagementItemViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ActivityDetailFragment. It holds ActivityDetailModule for the view model
   * factory.
   */
  private final class ActivityDetailFragmentSubcomponentImpl implements ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent {
    private ActivityDetailModule activityDetailModule;

    private ActivityDetailFragmentSubcomponentImpl(ActivityDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Asks ActivityDetailModule for the detail view model, passing the cached DataManager and a
     * scheduler provider requested at this point.
     */
    private ActivityDetailViewModel getActivityDetailViewModel() {
      return ActivityDetailModule_ProvideActivityDetailViewModelFactory.proxyProvideActivityDetailViewModel(activityDetailModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(ActivityDetailFragmentSubcomponentBuilder builder) {
      this.activityDetailModule = builder.activityDetailModule;
    }

    @Override
    public void inject(ActivityDetailFragment fragment) {
      injectActivityDetailFragment(fragment);
    }

    /**
     * Sets the detail fragment's view model field through ActivityDetailFragment_MembersInjector.
     */
    private ActivityDetailFragment injectActivityDetailFragment(ActivityDetailFragment instance) {
      ActivityDetailFragment_MembersInjector.injectActivityDetailViewModel(instance, getActivityDetailViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for BluetoothConfigureFragment. It uses BluetoothConfigureModule, and the
   * Bluetooth manager is reachable only indirectly, through the shared DataManager.
   */
  private final class BluetoothConfigureFragmentSubcomponentImpl implements ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent {
    private BluetoothConfigureModule bluetoothConfigureModule;

    private BluetoothConfigureFragmentSubcomponentImpl(BluetoothConfigureFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the configure view model from the module, the cached DataManager and a scheduler
     * provider produced by AppModule on each request.
     */
    private BluetoothConfigureViewModel getBluetoothConfigureViewModel() {
      return BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory.proxyProvidesBluetoothConfigureViewModel(bluetoothConfigureModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(BluetoothConfigureFragmentSubcomponentBuilder builder) {
      this.bluetoothConfigureModule = builder.bluetoothConfigureModule;
    }

    @Override
    public void inject(BluetoothConfigureFragment fragment) {
      injectBluetoothConfigureFragment(fragment);
    }

    /**
     * Injects BluetoothConfigureViewModel into the fragment and returns the fragment.
     */
    private BluetoothConfigureFragment injectBluetoothConfigureFragment(
        BluetoothConfigureFragment instance) {
      BluetoothConfigureFragment_MembersInjector.injectBluetoothConfigureViewModel(instance, getBluetoothConfigureViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for NewAnimalFragment, keeping its NewAnimalModule.
   */
  private final class NewAnimalFragmentSubcomponentImpl implements ActivityBuilder_BindNewAnimalFragment.NewAnimalFragmentSubcomponent {
    private NewAnimalModule newAnimalModule;

    private NewAnimalFragmentSubcomponentImpl(NewAnimalFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * NewAnimalModule_ProvideNewAnimalFragmentFactory is named after the fragment but returns a
     * NewAnimalViewModel, built from the shared DataManager and a scheduler provider.
     */
    private NewAnimalViewModel getNewAnimalViewModel() {
      return NewAnimalModule_ProvideNewAnimalFragmentFactory.proxyProvideNewAnimalFragment(newAnimalModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(NewAnimalFragmentSubcomponentBuilder builder) {
      this.newAnimalModule = builder.newAnimalModule;
    }

    @Override
    public void inject(NewAnimalFragment fragment) {
      injectNewAnimalFragment(fragment);
    }

    /**
     * Sets NewAnimalViewModel on the fragment through NewAnimalFragment_MembersInjector.
     */
    private NewAnimalFragment injectNewAnimalFragment(NewAnimalFragment instance) {
      NewAnimalFragment_MembersInjector.injectNewAnimalViewModel(instance, getNewAnimalViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for SavedAnimalFragment. Its module is SavedAnimalModule, from the saved
   * subpackage.
   */
  private final class SavedAnimalFragmentSubcomponentImpl implements ActivityBuilder_BindSavedAnimalFragment.SavedAnimalFragmentSubcomponent {
    private SavedAnimalModule savedAnimalModule;

    private SavedAnimalFragmentSubcomponentImpl(SavedAnimalFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Calls SavedAnimalModule_ProvideNewAnimalFragmentFactory from the saved subpackage, which
     * yields a SavedAnimalViewModel. It is a different class from the NewAnimalModule factory with
     * the same simple method name.
     */
    private SavedAnimalViewModel getSavedAnimalViewModel() {
      return SavedAnimalModule_ProvideNewAnimalFragmentFactory.proxyProvideNewAnimalFragment(savedAnimalModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(SavedAnimalFragmentSubcomponentBuilder builder) {
      this.savedAnimalModule = builder.savedAnimalModule;
    }

    @Override
    public void inject(SavedAnimalFragment fragment) {
      injectSavedAnimalFragment(fragment);
    }

    /**
     * Writes the SavedAnimalViewModel into the fragment through
     * SavedAnimalFragment_MembersInjector.
     */
    private SavedAnimalFragment injectSavedAnimalFragment(SavedAnimalFragment instance) {
      SavedAnimalFragment_MembersInjector.injectSavedAnimalViewModel(instance, getSavedAnimalViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for EarringLossFragment, with an EarringLossModule instance of its own.
   */
  private final class EarringLossFragmentSubcomponentImpl implements ActivityBuilder_BindEarringLossFragment.EarringLossFragmentSubcomponent {
    private EarringLossModule earringLossModule;

    private EarringLossFragmentSubcomponentImpl(EarringLossFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Uses the same factory class as EarringLossActivitySubcomponentImpl but passes this
     * subcomponent's module, so the fragment's view model is requested independently of the
     * activity's.
     */
    private EarringLossViewModel getEarringLossViewModel() {
      return EarringLossModule_ProvidesActivitiesViewModelFactory.proxyProvidesActivitiesViewModel(earringLossModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(EarringLossFragmentSubcomponentBuilder builder) {
      this.earringLossModule = builder.earringLossModule;
    }

    @Override
    public void inject(EarringLossFragment fragment) {
      injectEarringLossFragment(fragment);
    }

    /**
     * Sets the fragment's EarringLossViewModel through EarringLossFragment_MembersInjector.
     */
    private EarringLossFragment injectEarringLossFragment(EarringLossFragment instance) {
      EarringLossFragment_MembersInjector.injectEarringLossViewModel(instance, getEarringLossViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for PointsFragment, holding PointsModule.
   */
  private final class PointsFragmentSubcomponentImpl implements ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent {
    private PointsModule pointsModule;

    private PointsFragmentSubcomponentImpl(PointsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * PointsModule_ProvidePointsFragmentFactory returns the PointsViewModel from the module, the
     * shared DataManager and a scheduler provider requested now.
     */
    private PointsViewModel getPointsViewModel() {
      return PointsModule_ProvidePointsFragmentFactory.proxyProvidePointsFragment(pointsModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(PointsFragmentSubcomponentBuilder builder) {
      this.pointsModule = builder.pointsModule;
    }

    @Override
    public void inject(PointsFragment fragment) {
      injectPointsFragment(fragment);
    }

    /**
     * Injects the points view model and returns the same fragment.
     */
    private PointsFragment injectPointsFragment(PointsFragment instance) {
      PointsFragment_MembersInjector.injectPointsViewModel(instance, getPointsViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for CheckListFragment. It holds CheckListModule from the machines.check_list
   * package.
   */
  private final class CheckListFragmentSubcomponentImpl implements ActivityBuilder_BindCheckListFragment.CheckListFragmentSubcomponent {
    private CheckListModule checkListModule;

    private CheckListFragmentSubcomponentImpl(CheckListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the checklist view model with the cached DataManager and a scheduler provider
     * obtained from appModule on this call.
     */
    private CheckListViewModel getCheckListViewModel() {
      return CheckListModule_ProvideCheckListViewModelFactory.proxyProvideCheckListViewModel(checkListModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(CheckListFragmentSubcomponentBuilder builder) {
      this.checkListModule = builder.checkListModule;
    }

    @Override
    public void inject(CheckListFragment fragment) {
      injectCheckListFragment(fragment);
    }

    /**
     * Sets CheckListViewModel on the fragment through CheckListFragment_MembersInjector.
     */
    private CheckListFragment injectCheckListFragment(CheckListFragment instance) {
      CheckListFragment_MembersInjector.injectCheckListViewModel(instance, getCheckListViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for EngraveEarringFragment, keeping EngraveEarringModule.
   */
  private final class EngraveEarringFragmentSubcomponentImpl implements ActivityBuilder_BindEngraveEarringFragment.EngraveEarringFragmentSubcomponent {
    private EngraveEarringModule engraveEarringModule;

    private EngraveEarringFragmentSubcomponentImpl(EngraveEarringFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * EngraveEarringModule_ProvidesEngraveEarringViewModelFactory receives the module, the shared
     * DataManager and a newly requested scheduler provider.
     */
    private EngraveEarringViewModel getEngraveEarringViewModel() {
      return EngraveEarringModule_ProvidesEngraveEarringViewModelFactory.proxyProvidesEngraveEarringViewModel(engraveEarringModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(EngraveEarringFragmentSubcomponentBuilder builder) {
      this.engraveEarringModule = builder.engraveEarringModule;
    }

    @Override
    public void inject(EngraveEarringFragment fragment) {
      injectEngraveEarringFragment(fragment);
    }

    /**
     * Writes EngraveEarringViewModel into the fragment and returns it.
     */
    private EngraveEarringFragment injectEngraveEarringFragment(EngraveEarringFragment instance) {
      EngraveEarringFragment_MembersInjector.injectEngraveEarringViewModel(instance, getEngraveEarringViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for NewDeviceFragment, with NewDeviceModule as its only state.
   */
  private final class NewDeviceFragmentSubcomponentImpl implements ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent {
    private NewDeviceModule newDeviceModule;

    private NewDeviceFragmentSubcomponentImpl(NewDeviceFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds NewDeviceViewModel from the module, the cached DataManager and a scheduler provider
     * that this component does not cache.
     */
    private NewDeviceViewModel getNewDeviceViewModel() {
      return NewDeviceModule_ProvidesNewDeviceViewModelFactory.proxyProvidesNewDeviceViewModel(newDeviceModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(NewDeviceFragmentSubcomponentBuilder builder) {
      this.newDeviceModule = builder.newDeviceModule;
    }

    @Override
    public void inject(NewDeviceFragment fragment) {
      injectNewDeviceFragment(fragment);
    }

    /**
     * Sets the new-device fragment's view model through NewDeviceFragment_MembersInjector.
     */
    private NewDeviceFragment injectNewDeviceFragment(NewDeviceFragment instance) {
      NewDeviceFragment_MembersInjector.injectNewDeviceViewModel(instance, getNewDeviceViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for RegisterDeviceFragment, holding RegisterDeviceModule.
   */
  private final class RegisterDeviceFragmentSubcomponentImpl implements ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent {
    private RegisterDeviceModule registerDeviceModule;

    private RegisterDeviceFragmentSubcomponentImpl(RegisterDeviceFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * RegisterDeviceModule's factory gets the shared DataManager and a scheduler provider from
     * appModule, and it is asked again on every injection.
     */
    private RegisterDeviceViewModel getRegisterDeviceViewModel() {
      return RegisterDeviceModule_ProvidesRegisterDeviceViewModelFactory.proxyProvidesRegisterDeviceViewModel(registerDeviceModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(RegisterDeviceFragmentSubcomponentBuilder builder) {
      this.registerDeviceModule = builder.registerDeviceModule;
    }

    @Override
    public void inject(RegisterDeviceFragment fragment) {
      injectRegisterDeviceFragment(fragment);
    }

    /**
     * Injects RegisterDeviceViewModel into the fragment through
     * RegisterDeviceFragment_MembersInjector.
     */
    private RegisterDeviceFragment injectRegisterDeviceFragment(RegisterDeviceFragment instance) {
      RegisterDeviceFragment_MembersInjector.injectRegisterDeviceViewModel(instance, getRegisterDeviceViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for SearchAnimalFragment, keeping SearchAnimalModule.
   */
  private final class SearchAnimalFragmentSubcomponentImpl implements ActivityBuilder_BindSearchAnimalFragment.SearchAnimalFragmentSubcomponent {
    private SearchAnimalModule searchAnimalModule;

    private SearchAnimalFragmentSubcomponentImpl(SearchAnimalFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * SearchAnimalModule_ProvideSearchAnimalFragmentFactory yields a SearchAnimalViewModel from
     * the module, the cached DataManager and a scheduler provider.
     */
    private SearchAnimalViewModel getSearchAnimalViewModel() {
      return SearchAnimalModule_ProvideSearchAnimalFragmentFactory.proxyProvideSearchAnimalFragment(searchAnimalModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(SearchAnimalFragmentSubcomponentBuilder builder) {
      this.searchAnimalModule = builder.searchAnimalModule;
    }

    @Override
    public void inject(SearchAnimalFragment fragment) {
      injectSearchAnimalFragment(fragment);
    }

    /**
     * Sets the search fragment's view model and returns the fragment.
     */
    private SearchAnimalFragment injectSearchAnimalFragment(SearchAnimalFragment instance) {
      SearchAnimalFragment_MembersInjector.injectSearchAnimalViewModel(instance, getSearchAnimalViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for DevicesFragment, holding DevicesModule.
   */
  private final class DevicesFragmentSubcomponentImpl implements ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent {
    private DevicesModule devicesModule;

    private DevicesFragmentSubcomponentImpl(DevicesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * DevicesModule_ProvideDevicesFragmentFactory returns a DevicesViewModel, built from the
     * shared DataManager and a scheduler provider requested from appModule.
     */
    private DevicesViewModel getDevicesViewModel() {
      return DevicesModule_ProvideDevicesFragmentFactory.proxyProvideDevicesFragment(devicesModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(DevicesFragmentSubcomponentBuilder builder) {
      this.devicesModule = builder.devicesModule;
    }

    @Override
    public void inject(DevicesFragment fragment) {
      injectDevicesFragment(fragment);
    }

    /**
     * Writes DevicesViewModel into the fragment through DevicesFragment_MembersInjector.
     */
    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      DevicesFragment_MembersInjector.injectDevicesViewModel(instance, getDevicesViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for MainMenuFragment. It is independent of MainActivitySubcomponentImpl and keeps
   * its own MainMenuModule.
   */
  private final class MainMenuFragmentSubcomponentImpl implements ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent {
    private MainMenuModule mainMenuModule;

    private MainMenuFragmentSubcomponentImpl(MainMenuFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * MainMenuModule_ProvideMainMenuFragmentFactory returns a MainMenuViewModel made from the
     * cached DataManager and a scheduler provider requested on this call.
     */
    private MainMenuViewModel getMainMenuViewModel() {
      return MainMenuModule_ProvideMainMenuFragmentFactory.proxyProvideMainMenuFragment(mainMenuModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(MainMenuFragmentSubcomponentBuilder builder) {
      this.mainMenuModule = builder.mainMenuModule;
    }

    @Override
    public void inject(MainMenuFragment fragment) {
      injectMainMenuFragment(fragment);
    }

    /**
     * Sets MainMenuViewModel on the fragment and returns the same fragment.
     */
    private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
      MainMenuFragment_MembersInjector.injectMainMenuViewModel(instance, getMainMenuViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for CamerasFragment, holding CamerasModule.
   */
  private final class CamerasFragmentSubcomponentImpl implements ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent {
    private CamerasModule camerasModule;

    private CamerasFragmentSubcomponentImpl(CamerasFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds CamerasViewModel from the module, the shared DataManager and a scheduler provider
     * that AppModule produces on each request.
     */
    private CamerasViewModel getCamerasViewModel() {
      return CamerasModule_ProvideCamerasViewModelFactory.proxyProvideCamerasViewModel(camerasModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(CamerasFragmentSubcomponentBuilder builder) {
      this.camerasModule = builder.camerasModule;
    }

    @Override
    public void inject(CamerasFragment fragment) {
      injectCamerasFragment(fragment);
    }

    /**
     * Injects the cameras view model through CamerasFragment_MembersInjector.
     */
    private CamerasFragment injectCamerasFragment(CamerasFragment instance) {
      CamerasFragment_MembersInjector.injectCamerasViewModel(instance, getCamerasViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for CameraFragment, the last one reachable through the fragment map, holding
   * CameraModule.
   */
  private final class CameraFragmentSubcomponentImpl implements ActivityBuilder_BindCameraFragment.CameraFragmentSubcomponent {
    private CameraModule cameraModule;

    private CameraFragmentSubcomponentImpl(CameraFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * CameraModule_ProvideCameraViewModelFactory receives the module, the cached DataManager and a
     * scheduler provider requested now, and nothing is cached for a later injection.
     */
    private CameraViewModel getCameraViewModel() {
      return CameraModule_ProvideCameraViewModelFactory.proxyProvideCameraViewModel(cameraModule, provideDataManagerProvider.get(), AppModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(appModule));
    }

    private void initialize(CameraFragmentSubcomponentBuilder builder) {
      this.cameraModule = builder.cameraModule;
    }

    @Override
    public void inject(CameraFragment fragment) {
      injectCameraFragment(fragment);
    }

    /**
     * Writes CameraViewModel into the fragment through CameraFragment_MembersInjector and returns
     * the fragment.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectCameraViewModel(instance, getCameraViewModel());
      return instance;
    }
  }
}
