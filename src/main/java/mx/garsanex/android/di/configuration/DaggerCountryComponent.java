/*
 * Wires the object graph for the country configuration screen with Dagger: a builder collects an
 * Activity and two parent components, and the component it builds injects a CountryFragment with a
 * view-model factory and a deep-link validator. The constructor links the Provider fields in two
 * passes. Each factory receives the Provider objects it depends on at link time, so every
 * dependency must be assigned before its consumers. Values from the parent components are fetched
 * again on each request, objects wrapped in DoubleCheck are built once and then shared across this
 * component, and the rest are built afresh on each request. Linking constructs nothing: the user,
 * location, address, cart, analytics and toggle objects are first built when something calls get()
 * on countryViewModelProvider, which the fragment's view-model factory wraps.
 */
package mx.garsanex.android.di.configuration;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsConfigComponent;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.di.BrazeConfigProvider;
import mx.garsanex.analytics.di.SegmentConfigProvider;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.android.configuration.CountryFragment;
import mx.garsanex.android.configuration.CountryFragment_MembersInjector;
import mx.garsanex.android.configuration.CountryViewModel;
import mx.garsanex.android.configuration.CountryViewModel_Factory;
import mx.garsanex.android.deeplink.DeepLinkModule_ProvideDeepLinkValidatorFactory;
import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.android.di.shared.SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCountryComponent {
  // Private constructor, so the class serves only as a holder for builder() and its nested types.
  private DaggerCountryComponent() {
  }

  // Each call returns a fresh builder, and callers see it only through the
  // CountryComponent.Builder interface because the class is private.
  public static CountryComponent.Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, with the last value winning. Each one
  // rejects null at once with a NullPointerException from checkNotNull.
  private static final class Builder implements CountryComponent.Builder {
    /**
     * Null until its setter runs; build() checks all three inputs before using any of them.
     */
    private Activity activity;

    private CoreComponent coreComponent;

    private AnalyticsConfigComponent analyticsConfigComponent;

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder analyticsConfigComponent(AnalyticsConfigComponent analyticsConfigComponent) {
      this.analyticsConfigComponent = Preconditions.checkNotNull(analyticsConfigComponent);
      return this;
    }

    @Override
    public CountryComponent build() {
      // Throws an IllegalStateException naming the missing type if any of the three setters was
      // never called, so a partly filled builder cannot yield a component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(analyticsConfigComponent, AnalyticsConfigComponent.class);
      // Each build() returns a new component with its own cached objects, even when called twice
      // on the same builder.
      return new CountryComponentImpl(coreComponent, analyticsConfigComponent, activity);
    }
  }

  // Holds one object graph per built component. A DoubleCheck provider keeps its instance for as
  // long as this object is reachable, so the component's lifetime decides how long the databases,
  // repositories and remote config object live.
  private static final class CountryComponentImpl implements CountryComponent {
    private final Activity activity;

    private final CountryComponentImpl countryComponentImpl = this;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    /**
     * Wraps the same Activity as the activity field in a Provider, so the toggle data source
     * factory can take it as an input.
     */
    private Provider<Activity> activityProvider;

    private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

    private Provider<FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;

    private Provider<ToggleRemoteDataSource> provideToggleRemoteDataSourceProvider;

    private Provider<ToggleRepository> provideToggleRepositoryProvider;

    private Provider<ToggleUseCase> toggleUseCaseProvider;

    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<SegmentConfigProvider> provideSegmentConfigProvider;

    private Provider<BrazeConfigProvider> provideBrazeConfigProvider;

    /**
     * Top of the graph and not wrapped in DoubleCheck, so each get() makes a new CountryViewModel,
     * while the cached repositories beneath it are shared by all of those view models.
     */
    private Provider<CountryViewModel> countryViewModelProvider;

    private CountryComponentImpl(CoreComponent coreComponentParam,
        AnalyticsConfigComponent analyticsConfigComponentParam, Activity activityParam) {
      // The activity field is stored before linking because deepLinkValidator reads it directly
      // rather than through a Provider.
      this.activity = activityParam;
      // initialize must run before initialize2. The analytics data source in the second pass reads
      // provideSegmentProvider, and the view model factory reads many providers set in the first
      // pass. Swapping the calls would pass null Providers into those factories.
      initialize(coreComponentParam, analyticsConfigComponentParam, activityParam);
      initialize2(coreComponentParam, analyticsConfigComponentParam, activityParam);

    }

    /**
     * A new factory object is made on every injection, but it only holds countryViewModelProvider,
     * so no view model or repository is built here.
     */
    private ViewModelProviderFactory<CountryViewModel> viewModelProviderFactoryOfCountryViewModel(
        ) {
      return new ViewModelProviderFactory<CountryViewModel>(countryViewModelProvider);
    }

    /**
     * Called afresh for each injection with the Activity given to the builder; this component does
     * not cache the result.
     */
    private DeepLinkValidator deepLinkValidator() {
      return DeepLinkModule_ProvideDeepLinkValidatorFactory.provideDeepLinkValidator(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final AnalyticsConfigComponent analyticsConfigComponentParam,
        final Activity activityParam) {
      // The bridges to the parent components are plain adapters without DoubleCheck, so every
      // get() calls into the parent again and any caching is left to the parent.
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      this.provideSegmentConfigProvider = new ProvideSegmentConfigProviderProvider(analyticsConfigComponentParam);
      this.provideBrazeConfigProvider = new ProvideBrazeConfigProviderProvider(analyticsConfigComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // The user chain is linked bottom up: database from the Application, DAO from the database,
      // local source from the DAO. Each level is cached, so the database factory runs once per
      // component however many consumers ask.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // ApolloClient is not cached here, but the three remote data sources built from it below
      // are, so the parent's provideApolloClient() is called at most three times for this
      // component.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Because provideUserLocalDataSourceProvider is cached, the address repository linked below
      // receives this very same local source instance.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      // GetUserUseCase is not cached, so each view model gets a new use case over the one cached
      // UserRepository. For example, building two CountryViewModels yields two use cases, one
      // repository, and a single run of the user database factory.
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
      // The location chain mirrors the user chain with its own cached database, DAO and local
      // source. Its only shared inputs are the Application and, in the zip-code source, the
      // ApolloClient.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Built from the remote address source and the user local source, not from the user
      // repository.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      // Fetched from the core component on every get(); SegmentIdentifier is its only consumer.
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      // SegmentIdentifier is not cached and is built once per LocationAddressUseCase. The provider
      // it takes is cached and is shared with the analytics data source linked in initialize2.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      // Cached and built from the core component's data-store preferences, so every location use
      // case in this component works on the same cart repository.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      // This factory needs no inputs, so it only has to be linked before the use case that reads
      // it. The encoder is cached after the first request.
      this.provideBase64EncoderProvider = DoubleCheck.provider(Base64EncoderModule_ProvideBase64EncoderFactory.create());
      // mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory is written out in full
      // because the imported storage CartModule_ProvideCartRepositoryFactory has the same simple
      // name. It is a different factory and takes no inputs here.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
    }

    /**
     * Second linking pass. It reads fields set by initialize, such as provideSegmentProvider,
     * getUserUseCaseProvider and locationAddressUseCaseProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final AnalyticsConfigComponent analyticsConfigComponentParam,
        final Activity activityParam) {
      // Reuses the cached provider from initialize, so the analytics data source and
      // SegmentIdentifier work with the same instance.
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      // InstanceFactory hands back the builder's Activity unchanged on every get().
      this.activityProvider = InstanceFactory.create(activityParam);
      // The remote config settings and instance are both cached, so one FirebaseRemoteConfig
      // object serves every toggle data source this component makes.
      this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
      this.provideRemoteConfigInstanceProvider = DoubleCheck.provider(ToggleModule_ProvideRemoteConfigInstanceFactory.create(provideFirebaseRemoteConfigSettingsProvider));
      // The toggle data source and repository are not cached. Each ToggleUseCase built for a view
      // model gets new ones, which share the cached remote config object and the single Activity.
      this.provideToggleRemoteDataSourceProvider = ToggleModule_ProvideToggleRemoteDataSourceFactory.create(activityProvider, provideRemoteConfigInstanceProvider);
      this.provideToggleRepositoryProvider = ToggleModule_ProvideToggleRepositoryFactory.create(provideToggleRemoteDataSourceProvider);
      this.toggleUseCaseProvider = ToggleUseCase_Factory.create(provideToggleRepositoryProvider);
      // Must be assigned before the next line, its only consumer. The factory captures the
      // Provider reference when it is created, so moving this line lower would hand it a null
      // Provider.
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // The first argument is a new no-input factory that this component does not cache, so the
      // configuration use case is obtained afresh for each view model. The remaining arguments mix
      // cached and uncached providers from both passes.
      this.countryViewModelProvider = CountryViewModel_Factory.create(SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory.create(), provideConfigurationProvider, provideSegmentConfigProvider, provideBrazeConfigProvider, getUserUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, toggleUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * The component's only entry point. The fragment must already exist, and each call sets both
     * of its injected members again.
     */
    @Override
    public void inject(CountryFragment countryFragment) {
      injectCountryFragment(countryFragment);
    }

    /**
     * Returns the instance so calls can be chained; inject ignores the return value.
     */
    private CountryFragment injectCountryFragment(CountryFragment instance) {
      // Neither member depends on the other, so the order of these two calls has no effect.
      CountryFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCountryViewModel());
      CountryFragment_MembersInjector.injectDeepLinkValidator(instance, deepLinkValidator());
      return instance;
    }

    /**
     * Each of these nested adapters turns one parent component method into a Provider. They keep
     * only the parent reference and add nothing except a null check.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
        // missing value fails at the first request rather than at build time.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    /**
     * This adapter and the next read from AnalyticsConfigComponent rather than CoreComponent; they
     * are its only uses, and the builder requires that parent for them.
     */
    private static final class ProvideSegmentConfigProviderProvider implements Provider<SegmentConfigProvider> {
      private final AnalyticsConfigComponent analyticsConfigComponent;

      ProvideSegmentConfigProviderProvider(AnalyticsConfigComponent analyticsConfigComponent) {
        this.analyticsConfigComponent = analyticsConfigComponent;
      }

      @Override
      public SegmentConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(analyticsConfigComponent.provideSegmentConfigProvider());
      }
    }

    private static final class ProvideBrazeConfigProviderProvider implements Provider<BrazeConfigProvider> {
      private final AnalyticsConfigComponent analyticsConfigComponent;

      ProvideBrazeConfigProviderProvider(AnalyticsConfigComponent analyticsConfigComponent) {
        this.analyticsConfigComponent = analyticsConfigComponent;
      }

      @Override
      public BrazeConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(analyticsConfigComponent.provideBrazeConfigProvider());
      }
    }

    /**
     * The Application feeds both databases, the analytics provider and SegmentIdentifier. The
     * databases and the analytics provider are cached, so each of them reads it from the parent
     * only once.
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
     * Its only consumer is the cached cart repository, so the parent method is called at most once
     * per component.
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
     * Read again for each CountryViewModel, because the view model provider is not cached and this
     * adapter caches nothing.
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
