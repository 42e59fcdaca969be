/*
 * Assembles the object graph for the onboarding activity and its two fragments, drawing shared
 * services from a CoreComponent and an AnalyticsConfigComponent. A caller gets a Builder, sets the
 * Activity and both parent components, and calls build(). The component's constructor then links
 * every Provider field in two ordered passes, and nothing is created until a get() runs during
 * injection. Repositories, data sources, databases and SDK clients are wrapped in DoubleCheck, so
 * one component instance makes each of them at most once. Use cases, view models and the
 * parent-component adapters are unscoped and give a fresh result on every get().
 */
package mx.garsanex.onboarding.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.braze.Braze;
import com.facebook.CallbackManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsConfigComponent;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideBrazeFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.di.BrazeConfigProvider;
import mx.garsanex.analytics.di.SegmentConfigProvider;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.BrazeUseCase;
import mx.garsanex.analytics.domain.BrazeUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.analytics.domain.SiftUseCase_Factory;
import mx.garsanex.android.deeplink.DeepLinkModule_ProvideDeepLinkValidatorFactory;
import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLoginUseCaseFactory;
import mx.garsanex.android.di.shared.SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory;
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
import mx.garsanex.onboarding.OnBoardingActivity;
import mx.garsanex.onboarding.OnBoardingActivity_MembersInjector;
import mx.garsanex.onboarding.OnBoardingViewModel;
import mx.garsanex.onboarding.OnBoardingViewModel_Factory;
import mx.garsanex.onboarding.auth.authAs.view.OnBoardingFragment;
import mx.garsanex.onboarding.auth.authAs.view.OnBoardingFragment_MembersInjector;
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel;
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel_Factory;
import mx.garsanex.onboarding.auth.options.view.AuthBottomSheetFragment;
import mx.garsanex.onboarding.auth.options.view.AuthBottomSheetFragment_MembersInjector;
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel;
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel_Factory;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRemoteDataSourceFactory;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRepositoryFactory;
import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthLocalDataSourceFactory;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthRepositoryFactory;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase;
import mx.garsanex.storage.account.auth.domain.SocialAuthUseCase_Factory;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase;
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase_Factory;
import mx.garsanex.storage.account.auth.facebook.data.FacebookRepository;
import mx.garsanex.storage.account.auth.facebook.data.datasource.FacebookRemoteDataSource;
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule_ProvideCallbackManagerFactory;
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory;
import mx.garsanex.storage.account.auth.facebook.di.StorageFacebookModule_ProvideFacebookRepositoryFactory;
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
import mx.garsanex.storage.configuration.di.Base64EncoderModule_ProvideBase64EncoderFactory;

public final class DaggerOnBoardingComponent {
  /**
   * The constructor is private, so builder() is the only way to create a component.
   */
  private DaggerOnBoardingComponent() {
  }

  /**
   * Each call returns a new Builder. Every build() therefore yields a separate graph with its own
   * scoped instances, such as its own databases and CallbackManager.
   */
  public static OnBoardingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setters reject null at once, so a missing dependency can only mean a setter was never
   * called. build() detects that case.
   */
  private static final class Builder implements OnBoardingComponent.Builder {
    /**
     * Held until build(). It is the same Activity that later backs every DeepLinkValidator.
     */
    private Activity activity;

    private CoreComponent coreComponent;

    private AnalyticsConfigComponent analyticsConfigComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException on null, so null is never stored. Calling the
      // setter again replaces the earlier value, and the last call wins.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent component) {
      // Only read by the adapter providers, which query this component lazily on each get().
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder analyticsConfigComponent(AnalyticsConfigComponent component) {
      // Supplies only the Segment and Braze config providers, and CountriesViewModel alone
      // consumes them.
      this.analyticsConfigComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public OnBoardingComponent build() {
      // Each check throws IllegalStateException naming the class if its setter was skipped.
      // Because the checks run in this order, a builder missing both the Activity and the
      // CoreComponent reports Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(analyticsConfigComponent, AnalyticsConfigComponent.class);
      // The constructor takes its arguments in a different order from the setters: core,
      // analytics, then activity.
      return new OnBoardingComponentImpl(coreComponent, analyticsConfigComponent, activity);
    }
  }

  /**
   * Holds one Provider per binding in the graph. Each field is assigned exactly once by initialize
   * or initialize2, and later assignments read earlier ones, so the two passes are
   * order-sensitive.
   */
  private static final class OnBoardingComponentImpl implements OnBoardingComponent {
    private final OnBoardingComponentImpl onBoardingComponentImpl = this;

    /**
     * An unscoped adapter over CoreComponent. It feeds both Room databases, the Segment provider,
     * SegmentIdentifier and Braze.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Scoped through DoubleCheck, so every location DAO in this component comes from a single
     * database instance.
     */
    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    /**
     * Combines the Room-backed local source with the Apollo-backed zip-code source.
     */
    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    /**
     * A separate database from the location one. Both are built from the same Application
     * provider.
     */
    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    /**
     * Scoped, and read by both UserLocalDataSource and AuthLocalDataSource. The user and auth
     * paths therefore share one DAO object.
     */
    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * An unscoped CoreComponent adapter. Its only consumer is SegmentIdentifier.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    /**
     * Unscoped: every get() builds a new SegmentIdentifier. Each one still receives the same
     * scoped SegmentProvider.
     */
    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    /**
     * Unscoped, and requested by OnBoardingViewModel, AuthMoreViewModel and the authAs
     * OnBoardingViewModel. Each view model gets its own use case over shared scoped repositories.
     */
    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    /**
     * Read by five bindings: OnBoardingViewModel, GrowthBook, Sift, the authAs OnBoardingViewModel
     * and CountriesViewModel.
     */
    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    /**
     * Unscoped. It combines the user repository with a fresh SegmentIdentifier each time.
     */
    private Provider<FeatureFlagUserIdProvider> provideFeatureFlagUserIdProvider;

    private Provider<GrowthBookProvider> provideGrowthBookProvider;

    private Provider<FeatureFlagRemoteDataSource> provideFeatureFlagRemoteDataSourceProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

    private Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    /**
     * This is the root-package view model, used only by OnBoardingActivity.
     */
    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<Braze> provideBrazeProvider;

    private Provider<BrazeUseCase> brazeUseCaseProvider;

    private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<StoreUserUseCase> storeUserUseCaseProvider;

    /**
     * Scoped, so the Facebook remote data source and both fragments receive one shared
     * CallbackManager object.
     */
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FacebookRemoteDataSource> provideFacebookRemoteDataSourceProvider;

    private Provider<FacebookRepository> provideFacebookRepositoryProvider;

    private Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

    private Provider<AuthMoreViewModel> authMoreViewModelProvider;

    /**
     * Backs the OnBoardingFragment view model factory, and is a different class from the one in
     * onBoardingViewModelProvider.
     */
    private Provider<mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel> onBoardingViewModelProvider2;

    private Provider<SegmentConfigProvider> provideSegmentConfigProvider;

    private Provider<BrazeConfigProvider> provideBrazeConfigProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    /**
     * Kept after construction because deepLinkValidator() needs it on every activity injection.
     */
    private final Activity activity;

    private OnBoardingComponentImpl(CoreComponent coreComponent,
        AnalyticsConfigComponent analyticsConfigComponentParam, Activity activityParam) {

      // Stored before the initialize passes. The passes themselves only build providers and never
      // touch the Activity.
      this.activity = activityParam;
      // Must run before initialize2. That pass reads fields set here, such as
      // provideUserRepositoryProvider, segmentIdentifierProvider and analyticsUseCaseProvider, and
      // swapping the calls would hand null providers to the factories.
      initialize(coreComponent, analyticsConfigComponentParam, activityParam);
      initialize2(coreComponent, analyticsConfigComponentParam, activityParam);


    }

    /**
     * Passes the provider rather than a view model, so no OnBoardingViewModel exists until the
     * factory asks for one. Each call makes a new factory around the same provider.
     */
    private ViewModelProviderFactory<OnBoardingViewModel> viewModelProviderFactoryOfOnBoardingViewModel(
        ) {
      return new ViewModelProviderFactory<OnBoardingViewModel>(onBoardingViewModelProvider);
    }

    /**
     * Not scoped: each activity injection calls the module factory again with the stored Activity.
     */
    private DeepLinkValidator deepLinkValidator() {
      return DeepLinkModule_ProvideDeepLinkValidatorFactory.provideDeepLinkValidator(activity);
    }

    /**
     * Called from both fragment injections. Each call gives a distinct factory object, but both
     * wrap the same authMoreViewModelProvider.
     */
    private ViewModelProviderFactory<AuthMoreViewModel> viewModelProviderFactoryOfAuthMoreViewModel(
        ) {
      return new ViewModelProviderFactory<AuthMoreViewModel>(authMoreViewModelProvider);
    }

    /**
     * Uses the authAs view model provider, not onBoardingViewModelProvider.
     */
    private ViewModelProviderFactory<mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel> viewModelProviderFactoryOfOnBoardingViewModel2(
        ) {
      return new ViewModelProviderFactory<mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel>(onBoardingViewModelProvider2);
    }

    /**
     * Only OnBoardingFragment receives this factory.
     */
    private ViewModelProviderFactory<CountriesViewModel> viewModelProviderFactoryOfCountriesViewModel(
        ) {
      return new ViewModelProviderFactory<CountriesViewModel>(countriesViewModelProvider);
    }

    /**
     * Each statement wraps a factory around providers assigned in earlier statements. For example,
     * the DAO provider reads provideLocationRoomDataBaseProvider from the line above, so
     * reordering would capture null. No object is instantiated in this pass.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent,
        final AnalyticsConfigComponent analyticsConfigComponentParam,
        final Activity activityParam) {

      // Not wrapped in DoubleCheck. Every get() asks CoreComponent again, and consumers that need
      // one instance are scoped themselves.
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponent);
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      // Scoping both the database and the DAO means repeated get() calls return the very same DAO.
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      // The one Apollo adapter is shared by the zip-code, address and user remote data sources.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponent);
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // Mixes remote address data with the user-local data source created just above, so it must
      // come after provideUserLocalDataSourceProvider.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Combines the same scoped UserLocalDataSource used by the address repository with an
      // Apollo-backed remote source.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponent);
      // A scoped SegmentProvider, later shared by SegmentIdentifier and the analytics remote data
      // source.
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      // Left unscoped, so identifiers are rebuilt per request while their three inputs stay
      // shared.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponent);
      // Scoped over the DataStore preferences adapter from CoreComponent.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      // The factory takes no dependencies, and the encoder is created once per component.
      this.provideBase64EncoderProvider = DoubleCheck.provider(Base64EncoderModule_ProvideBase64EncoderFactory.create());
      // Two cart repository providers are passed here. One is the scoped provider from the storage
      // module; the other is an unscoped one from mx.garsanex.android.di.shared. The second is
      // written out in full because both factory classes are named
      // CartModule_ProvideCartRepositoryFactory.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      // Assigned here because initialize2 reads it repeatedly, starting with the GrowthBook and
      // OnBoardingViewModel bindings.
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponent);
      // The analytics chain runs from the scoped SegmentProvider to a scoped remote source and a
      // scoped repository. Only the use case on top is unscoped.
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);

    }

    /**
     * Continues the wiring and depends on every field set by initialize. The constructor
     * guarantees that order.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponent,
        final AnalyticsConfigComponent analyticsConfigComponentParam,
        final Activity activityParam) {

      // Reads provideUserRepositoryProvider and segmentIdentifierProvider from the first pass.
      this.provideFeatureFlagUserIdProvider = FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
      // The GrowthBook provider, remote source and repository are each scoped, so feature-flag
      // state lives once per component.
      this.provideGrowthBookProvider = DoubleCheck.provider(FeatureFlagModule_ProvideGrowthBookProviderFactory.create(provideConfigurationProvider));
      this.provideFeatureFlagRemoteDataSourceProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory.create(provideGrowthBookProvider));
      this.provideFeatureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.create(provideFeatureFlagRemoteDataSourceProvider));
      // Unscoped. Each view model that asks gets its own use case over the shared repository.
      this.featureFlagUseCaseProvider = FeatureFlagUseCase_Factory.create(provideFeatureFlagUserIdProvider, provideFeatureFlagRepositoryProvider);
      // The dispatchers adapter is passed to all four view-model factories.
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponent);
      // Five dependencies, all set by now: location, configuration, analytics, feature flags and
      // dispatchers.
      this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(locationAddressUseCaseProvider, provideConfigurationProvider, analyticsUseCaseProvider, featureFlagUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
      // Built from the Application and scoped. BrazeUseCase instances are fresh on each get but
      // share this Braze object.
      this.provideBrazeProvider = DoubleCheck.provider(AnalyticsModule_ProvideBrazeFactory.create(provideApplicationProvider));
      this.brazeUseCaseProvider = BrazeUseCase_Factory.create(provideBrazeProvider);
      // Reuses the scoped user DAO, so auth storage and user storage operate on one DAO instance.
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      this.storeUserUseCaseProvider = StoreUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // The factory takes no inputs, and DoubleCheck makes its single CallbackManager the one
      // handed to the Facebook data source and to injected fragments.
      this.provideCallbackManagerProvider = DoubleCheck.provider(StorageFacebookModule_ProvideCallbackManagerFactory.create());
      this.provideFacebookRemoteDataSourceProvider = DoubleCheck.provider(StorageFacebookModule_ProvideFacebookRemoteDataSourceFactory.create(provideCallbackManagerProvider));
      this.provideFacebookRepositoryProvider = DoubleCheck.provider(StorageFacebookModule_ProvideFacebookRepositoryFactory.create(provideFacebookRemoteDataSourceProvider));
      // The Facebook chain is scoped at every level except this use case.
      this.socialAuthUseCaseProvider = SocialAuthUseCase_Factory.create(provideFacebookRepositoryProvider);

      // Ten dependencies. SharedAuthModule's login factory is created inline with no scoping
      // wrapper, and the authAs view model below makes its own separate one.
      this.authMoreViewModelProvider = AuthMoreViewModel_Factory.create(siftUseCaseProvider, brazeUseCaseProvider, locationAddressUseCaseProvider, storeUserUseCaseProvider, SharedAuthModule_ProvideLoginUseCaseFactory.create(), socialAuthUseCaseProvider, analyticsUseCaseProvider, segmentIdentifierProvider, featureFlagUseCaseProvider, provideCoroutinesDispatchersProvider);

      // This is the OnBoardingViewModel from auth.authAs.viewModel, not the imported
      // mx.garsanex.onboarding.OnBoardingViewModel. The shared simple name is why the full name and
      // the "2" suffix are used.
      this.onBoardingViewModelProvider2 = mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel_Factory.create(siftUseCaseProvider, brazeUseCaseProvider, segmentIdentifierProvider, storeUserUseCaseProvider, SharedAuthModule_ProvideLoginUseCaseFactory.create(), analyticsUseCaseProvider, locationAddressUseCaseProvider, provideConfigurationProvider, SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory.create(), provideCoroutinesDispatchersProvider);

      // Both config providers read the AnalyticsConfigComponent lazily and are used only by
      // CountriesViewModel.
      this.provideSegmentConfigProvider = new ProvideSegmentConfigProviderProvider(analyticsConfigComponentParam);
      this.provideBrazeConfigProvider = new ProvideBrazeConfigProviderProvider(analyticsConfigComponentParam);
      // Gets its own inline GetConfigurationUseCase factory instance, separate from the one given
      // to the authAs view model.
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory.create(), provideConfigurationProvider, provideSegmentConfigProvider, provideBrazeConfigProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);


    }

    /**
     * Each inject overload delegates to a helper that fills that type's members. The instance must
     * already exist, because nothing is constructed for it here.
     */
    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    @Override
    public void inject(AuthBottomSheetFragment fragment) {
      injectAuthBottomSheetFragment(fragment);
    }

    @Override
    public void inject(OnBoardingFragment fragment) {
      injectOnBoardingFragment(fragment);
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // Sets the view model factory first, then a newly created DeepLinkValidator built from the
      // component's stored Activity.
      OnBoardingActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfOnBoardingViewModel());
      OnBoardingActivity_MembersInjector.injectDeepLinkValidator(instance, deepLinkValidator());
      return instance;
    }

    private AuthBottomSheetFragment injectAuthBottomSheetFragment(AuthBottomSheetFragment instance) {
      AuthBottomSheetFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfAuthMoreViewModel());
      // get() on the scoped provider returns the memoized instance. Injecting twice into one
      // component yields the same CallbackManager both times.
      AuthBottomSheetFragment_MembersInjector.injectCallbackManager(instance, provideCallbackManagerProvider.get());
      return instance;
    }

    private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
      // Receives three factories: the authAs view model, AuthMoreViewModel and CountriesViewModel.
      // For example, injecting this fragment and an AuthBottomSheetFragment gives two AuthMore
      // factory objects over one provider, plus one shared CallbackManager.
      OnBoardingFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfOnBoardingViewModel2());
      OnBoardingFragment_MembersInjector.injectAuthMoreViewModelProviderFactory(instance, viewModelProviderFactoryOfAuthMoreViewModel());
      OnBoardingFragment_MembersInjector.injectCountriesViewModelProviderFactory(instance, viewModelProviderFactoryOfCountriesViewModel());
      OnBoardingFragment_MembersInjector.injectCallbackManager(instance, provideCallbackManagerProvider.get());
      return instance;
    }

    /**
     * Adapts a CoreComponent accessor to a Provider with no caching, so each get() calls the
     * parent again. checkNotNullFromComponent throws NullPointerException if the parent returns
     * null.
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
     * Read by the three remote data sources. Their scoping means this adapter is queried at most
     * once per data source.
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
     * Consumed only by SegmentIdentifier. Since that binding is unscoped, this adapter runs on
     * every identifier request.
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
     * Feeds only the scoped cart repository, so it is queried at most once per component.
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
     * Used both unscoped, by several view models and Sift, and scoped, by GrowthBook. The unscoped
     * paths call the parent on each creation.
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
     * Each view model creation through these providers calls CoreComponent for its dispatchers.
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

    /**
     * Unlike the adapters above, this reads from AnalyticsConfigComponent, and it is called on
     * each CountriesViewModel creation.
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

    /**
     * Reads from AnalyticsConfigComponent on each CountriesViewModel creation, and throws if that
     * component returns null.
     */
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
  }
}
