/*
 * Builds the object graph for the splash screen: a builder collects an Activity and a
 * CoreComponent, and the component then wires the providers that feed SplashActivity's view-model
 * factory and deep-link validator. The application, Apollo client, preferences and dispatchers
 * come from CoreComponent through small wrapper providers, while storage, analytics, toggle and
 * feature-flag objects are built from module factories. Providers wrapped in DoubleCheck hand out
 * one instance per component, and the rest build a new object on each request. Construction runs
 * initialize and then initialize2, and each assignment may read only providers already assigned
 * above it.
 */
package mx.garsanex.android.di.splash;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.braze.Braze;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideBrazeFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.di.MmpConfigProvider;
import mx.garsanex.analytics.di.MmpConfigProvider_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.android.deeplink.DeepLinkModule_ProvideDeepLinkValidatorFactory;
import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory;
import mx.garsanex.android.di.shared.SharedMmpModule_ProvideGetMmpConfigurationUseCaseFactory;
import mx.garsanex.android.splash.SplashActivity;
import mx.garsanex.android.splash.SplashActivity_MembersInjector;
import mx.garsanex.android.splash.SplashViewModel;
import mx.garsanex.android.splash.SplashViewModel_Factory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.featureflag.data.FeatureFlagRepository;
import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource;
import mx.garsanex.featureflag.data.datasource.GrowthBookProvider;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideFeatureFlagRepositoryFactory;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideGrowthBookProviderFactory;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase_Factory;
import mx.garsanex.featureflag.domain.FeatureFlagUserIdProvider;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRemoteDataSourceFactory;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRepositoryFactory;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRepositoryFactory;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource;
import mx.garsanex.storage.account.location.data.datasource.local.LocationDao;
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase;
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationDaoFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase_Factory;
import mx.garsanex.storage.account.user.data.UserDao;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource;
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserDaoFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserLocalDataSourceFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRemoteDataSourceFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRepositoryFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRoomDatabaseFactory;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase_Factory;
import mx.garsanex.storage.configuration.di.Base64EncoderModule_ProvideBase64EncoderFactory;
import mx.garsanex.toggle.data.ToggleRepository;
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource;
import mx.garsanex.toggle.di.ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideRemoteConfigInstanceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRemoteDataSourceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRepositoryFactory;
import mx.garsanex.toggle.domain.ToggleUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase_Factory;

/**
 * Entry point with no instances, used only through builder().
 */
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  /**
   * Returns a fresh builder on each call, so separate builds produce separate components, each
   * with its own DoubleCheck singletons.
   */
  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; they can be set in any order, and a later call replaces an
   * earlier value.
   */
  private static final class Builder implements SplashComponent.Builder {
    private Activity activity;

    private CoreComponent coreComponent;

    @Override
    public Builder activity(Activity activity) {
      // Null is refused here, when the value is set, rather than later at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // If either input was never set, build() throws IllegalStateException naming the missing
      // type, so no half-wired component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Every build() call creates a new graph whose memoized providers are not shared with any
      // other component.
      return new SplashComponentImpl(coreComponent, activity);
    }
  }

  /**
   * Holds the wired providers for one splash screen; the fields are set once during construction
   * and read afterwards by inject.
   */
  private static final class SplashComponentImpl implements SplashComponent {
    /**
     * The provider fields are assigned in initialize and initialize2, not where they are declared,
     * so each stays null until its assignment line has run.
     */
    private Provider<Activity> activityProvider;

    private Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<MmpConfigProvider> mmpConfigProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<Braze> provideBrazeProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<FeatureFlagRemoteDataSource> provideFeatureFlagRemoteDataSourceProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

    private Provider<FeatureFlagUserIdProvider> provideFeatureFlagUserIdProvider;

    private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

    private Provider<GrowthBookProvider> provideGrowthBookProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ToggleRemoteDataSource> provideToggleRemoteDataSourceProvider;

    private Provider<ToggleRepository> provideToggleRepositoryProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<ToggleUseCase> toggleUseCaseProvider;

    private final SplashComponentImpl splashComponentImpl = this;

    /**
     * Kept as a plain field as well as through activityProvider, because deepLinkValidator()
     * passes the raw Activity to its module method.
     */
    private final Activity activity;

    private SplashComponentImpl(CoreComponent coreComponentParam, Activity activityParam) {


      // The activity field is set before the initialize calls, and initialize must run before
      // initialize2 because initialize2 reads providers that initialize assigns, such as
      // provideApplicationProvider, provideUserRepositoryProvider, activityProvider and
      // provideFirebaseRemoteConfigSettingsProvider.
      this.activity = activityParam;
      initialize(coreComponentParam, activityParam);
      initialize2(coreComponentParam, activityParam);

    }

    /**
     * Builds a new wrapper around splashViewModelProvider on each call; that provider is not
     * wrapped in DoubleCheck, so each get() on it constructs a new SplashViewModel from its eleven
     * dependencies.
     */
    private ViewModelProviderFactory<SplashViewModel> viewModelProviderFactoryOfSplashViewModel() {
      return new ViewModelProviderFactory<>(splashViewModelProvider);
    }

    /**
     * Not cached: each call asks the deep-link module for a validator built from the stored
     * Activity.
     */
    private DeepLinkValidator deepLinkValidator() {
      return DeepLinkModule_ProvideDeepLinkValidatorFactory.provideDeepLinkValidator(activity);
    }

    private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
      // The core-backed providers are assigned first because the module factories below capture
      // these provider objects when they are created.
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // DoubleCheck memoizes the first result, so the Room database, DAO, data sources and
      // repositories here are one instance per component. For example, two get() calls on
      // provideUserRepositoryProvider return the same UserRepository, while two calls on the
      // unscoped getUserUseCaseProvider build two GetUserUseCase objects that share it.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // This one Apollo client provider is shared by the user, zip-code and address remote data
      // sources.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The user repository combines the Room-backed local source with the Apollo-backed remote
      // source.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Reuses the user local data source, so address code and user code see the same memoized
      // instance.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      // Unscoped: the location use case, the feature-flag user-id provider and the splash view
      // model each get their own SegmentIdentifier, though all of them share the single memoized
      // SegmentProvider.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      this.provideBase64EncoderProvider = DoubleCheck.provider(Base64EncoderModule_ProvideBase64EncoderFactory.create());
      // The last argument is the factory of the CartModule in the app's shared DI package, a
      // different class from the storage-layer CartModule that produced
      // provideCartRepositoryProvider two lines above.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      // InstanceFactory always returns the given Activity, which lets module factories receive it
      // as a provider.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Assigned here but read only in initialize2, which is one reason the two initialize methods
      // must run in this order.
      this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
    }

    private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
      // The Remote Config instance is memoized, but the toggle data source, repository and use
      // case built over it are not, so each toggle use case request builds a new chain bound to
      // the Activity.
      this.provideRemoteConfigInstanceProvider = DoubleCheck.provider(ToggleModule_ProvideRemoteConfigInstanceFactory.create(provideFirebaseRemoteConfigSettingsProvider));
      this.provideToggleRemoteDataSourceProvider = ToggleModule_ProvideToggleRemoteDataSourceFactory.create(activityProvider, provideRemoteConfigInstanceProvider);
      this.provideToggleRepositoryProvider = ToggleModule_ProvideToggleRepositoryFactory.create(provideToggleRemoteDataSourceProvider);
      this.toggleUseCaseProvider = ToggleUseCase_Factory.create(provideToggleRepositoryProvider);
      this.provideBrazeProvider = DoubleCheck.provider(AnalyticsModule_ProvideBrazeFactory.create(provideApplicationProvider));
      // MmpConfigProvider is unscoped and is built from the Application on each request.
      this.mmpConfigProvider = MmpConfigProvider_Factory.create(provideApplicationProvider);
      this.provideFeatureFlagUserIdProvider = FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
      // The GrowthBook provider, the feature-flag remote source and the repository are
      // per-component singletons built from the configuration, while the user-id provider and the
      // use case over them are rebuilt on each request.
      this.provideGrowthBookProvider = DoubleCheck.provider(FeatureFlagModule_ProvideGrowthBookProviderFactory.create(provideConfigurationProvider));
      this.provideFeatureFlagRemoteDataSourceProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory.create(provideGrowthBookProvider));
      this.provideFeatureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.create(provideFeatureFlagRemoteDataSourceProvider));
      this.featureFlagUseCaseProvider = FeatureFlagUseCase_Factory.create(provideFeatureFlagUserIdProvider, provideFeatureFlagRepositoryProvider);
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // Only the MMP configuration use case comes straight from a factory that takes no arguments;
      // every other argument is a provider assigned earlier, so this line must stay last.
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideConfigurationProvider, getUserUseCaseProvider, locationAddressUseCaseProvider, SharedMmpModule_ProvideGetMmpConfigurationUseCaseFactory.create(), toggleUseCaseProvider, segmentIdentifierProvider, provideBrazeProvider, mmpConfigProvider, featureFlagUseCaseProvider, provideSharedPreferencesProvider, provideCoroutinesDispatchersProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSplashViewModel());
      SplashActivity_MembersInjector.injectDeepLinkValidator(instance, deepLinkValidator());
      return instance;
    }

    /**
     * Adapts CoreComponent.provideConfigurationProvider to a Provider. Each get() calls
     * CoreComponent again, so any sharing of instances is decided there, and a null return throws
     * instead of being injected.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    /**
     * Same pattern for the Application, which the two Room databases, Segment, Braze and the MMP
     * config all depend on.
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
      }
    }

    /**
     * Same pattern for the Apollo client used by the three remote data sources.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final CoreComponent coreComponent;

      ProvideApolloClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
      }
    }

    /**
     * Same pattern for SharedPreferences, which SegmentIdentifier and the splash view model read.
     */
    private static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      ProvideSharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideSharedPreferences());
      }
    }

    /**
     * Same pattern for the DataStore preferences behind the storage cart repository.
     */
    private static final class ProvideDataStorePreferencesProviderProvider implements Provider<DataStorePreferencesProvider> {
      private final CoreComponent coreComponent;

      ProvideDataStorePreferencesProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DataStorePreferencesProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideDataStorePreferencesProvider());
      }
    }

    /**
     * Same pattern for the coroutine dispatchers, which only the splash view model needs.
     */
    private static final class ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchers> {
      private final CoreComponent coreComponent;

      ProvideCoroutinesDispatchersProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutinesDispatchers get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
      }
    }
  }
}
