/*
 * Builds the object graph behind the loyalty club screen and injects it into LoyaltyClubFragment.
 * A builder collects an Activity, a CoreComponent and an AnalyticsConfigComponent, rejects nulls
 * and missing inputs, then constructs the component, whose constructor wires every provider field
 * in three ordered passes. Values owned by the core component (Application, Apollo and Retrofit
 * clients, preferences, data store, dispatchers) come through small adapter providers, while
 * storage, analytics and session pieces come from module factories, most of them memoized per
 * component. Injection hands the fragment two view model factories, one for LoyaltyClubViewModel
 * and one for SessionExpiredViewModel, each backed by a provider that builds a new view model from
 * the shared graph.
 */
package mx.garsanex.android.di.loyalty;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsConfigComponent;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.analytics.domain.SiftUseCase_Factory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyModule_ProvideGetLoyaltyClubUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory;
import mx.garsanex.android.loyalty.LoyaltyClubFragment;
import mx.garsanex.android.loyalty.LoyaltyClubFragment_MembersInjector;
import mx.garsanex.android.loyalty.LoyaltyClubViewModel;
import mx.garsanex.android.loyalty.LoyaltyClubViewModel_Factory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.core.exceptions.RestExceptionHandler_Factory;
import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRemoteDataSourceFactory;
import mx.garsanex.storage.account.address.di.StoreAddressModule_ProvideAddressRepositoryFactory;
import mx.garsanex.storage.account.auth.data.AuthRepository;
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthLocalDataSourceFactory;
import mx.garsanex.storage.account.auth.di.StorageAuthModule_ProvideAuthRepositoryFactory;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase_Factory;
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase_Factory;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRepositoryFactory;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase_Factory;
import mx.garsanex.storage.account.discoveryRules.data.ProductDiscoveryRulesRepository;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesDao;
import mx.garsanex.storage.account.discoveryRules.data.local.ProductDiscoveryRulesLocalDataSource;
import mx.garsanex.storage.account.discoveryRules.data.remote.ProductDiscoveryRulesRemoteDataSource;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory;
import mx.garsanex.storage.account.discoveryRules.di.StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase_Factory;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase_Factory;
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
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase_Factory;
import mx.garsanex.storage.orders.data.OrdersRepository;
import mx.garsanex.storage.orders.data.datasource.OrdersRemoteDataSource;
import mx.garsanex.storage.orders.data.datasource.local.OrderDao;
import mx.garsanex.storage.orders.data.datasource.local.OrderLocalDataSource;
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase;
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderRetrofitService;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderDaoFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderLocalDataSourceFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderRetrofitServiceFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrderRoomDatabaseFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory;
import mx.garsanex.storage.orders.di.StorageOrdersModule_ProvideOrdersRepositoryFactory;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase_Factory;
import mx.garsanex.storage.voucher.data.VoucherRepository;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao;
import mx.garsanex.storage.voucher.data.datasource.local.VoucherLocalDataSource;
import mx.garsanex.storage.voucher.data.datasource.remote.VoucherRemoteDataSource;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideBase64EncoderFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherDaoFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherLocalDataSourceFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory;
import mx.garsanex.storage.voucher.di.StorageVoucherModule_ProvideVoucherRepositoryFactory;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase_Factory;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLoyaltyClubComponent {
  // Private so the class serves only as the holder of builder(); callers never instantiate it.
  private DaggerLoyaltyClubComponent() {
  }

  // Returns a new builder on every call, so two builds give two independent components, each with
  // its own set of memoized providers and therefore its own repositories and data sources.
  public static LoyaltyClubComponent.Builder builder() {
    return new Builder();
  }

  // Holds the three required inputs until build(). Setters can be called in any order and more
  // than once, with the last value kept. References are stored as passed, so the component works
  // on the very objects given here.
  private static final class Builder implements LoyaltyClubComponent.Builder {
    private Activity activity;

    /**
     * Source of the Application, Apollo client, Retrofit, shared preferences, data store provider,
     * configuration and dispatchers; the adapter providers at the end of the class call into it.
     */
    private CoreComponent coreComponent;

    private AnalyticsConfigComponent analyticsConfigComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once on a null argument, so a null never
      // reaches build(); the other two setters keep the same rule.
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
    public LoyaltyClubComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called.
      // They run in this order, so a builder with only activity set fails on the CoreComponent
      // check and never reaches the analytics one.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(analyticsConfigComponent, AnalyticsConfigComponent.class);
      // Every call to build() creates a new component from the stored references; the builder
      // remains usable afterwards.
      return new LoyaltyClubComponentImpl(coreComponent, analyticsConfigComponent, activity);
    }
  }

  // One instance per build(), holding a provider for each node of the graph. Providers wrapped by
  // DoubleCheck.provider create their object on the first get() and return that same object for
  // the life of this instance; plain factory providers and the core adapters produce or fetch a
  // value on every get(). Construction only links providers; no dependency is built until
  // something calls get().
  private static final class LoyaltyClubComponentImpl implements LoyaltyClubComponent {
    private final LoyaltyClubComponentImpl loyaltyClubComponentImpl = this;

    /**
     * All Provider fields below are assigned only in the three initialize methods and read by
     * later assignments or by the view model factories.
     */
    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

    private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

    private Provider<ProductDiscoveryRulesLocalDataSource> provideProductDiscoveryRulesLocalDataSourceProvider;

    private Provider<ProductDiscoveryRulesRemoteDataSource> provideProductDiscoveryRulesRemoteDataSourceProvider;

    private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

    private Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<LoyaltyClubViewModel> loyaltyClubViewModelProvider;

    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

    private Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

    private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

    private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

    private Provider<VoucherDao> provideVoucherDaoProvider;

    private Provider<VoucherLocalDataSource> provideVoucherLocalDataSourceProvider;

    private Provider<VoucherRemoteDataSource> provideVoucherRemoteDataSourceProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    private Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

    private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<ClearUserUseCase> clearUserUseCaseProvider;

    private Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

    private LoyaltyClubComponentImpl(CoreComponent coreComponentParam,
        AnalyticsConfigComponent analyticsConfigComponentParam, Activity activityParam) {
      // The passes must run in this order because later ones read fields set by earlier ones:
      // initialize2 passes provideLocationAddressLocalDataSourceProvider and
      // provideUserRepositoryProvider from the first pass, and initialize3 needs
      // provideAuthLocalDataSourceProvider and locationAddressUseCaseProvider from the second.
      // Reordering would hand factories fields that are still null.
      initialize(coreComponentParam, analyticsConfigComponentParam, activityParam);
      initialize2(coreComponentParam, analyticsConfigComponentParam, activityParam);
      initialize3(coreComponentParam, analyticsConfigComponentParam, activityParam);
    }

    /**
     * Creates a new ViewModelProviderFactory on every call, but all of them delegate to the one
     * loyaltyClubViewModelProvider field.
     */
    private ViewModelProviderFactory<LoyaltyClubViewModel> viewModelProviderFactoryOfLoyaltyClubViewModel(
        ) {
      return new ViewModelProviderFactory<LoyaltyClubViewModel>(loyaltyClubViewModelProvider);
    }

    /**
     * Same pattern for the session-expired view model; the fragment receives this alongside the
     * loyalty factory so it can obtain both view models.
     */
    private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
      return new ViewModelProviderFactory<SessionExpiredViewModel>(sessionExpiredViewModelProvider);
    }

    /**
     * First pass: core adapters, user storage, product discovery rules, analytics, the loyalty
     * view model and the start of location storage. Within the pass, each line uses only fields
     * assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final AnalyticsConfigComponent analyticsConfigComponentParam, final Activity activityParam) {
      // The adapters only capture coreComponentParam; the core component is asked for a value only
      // when something downstream calls get().
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // One user database per component, created from the Application on first use; it also backs
      // the product discovery and voucher DAOs further down.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      // The DAO is memoized, so UserLocalDataSource, VoucherLocalDataSource and
      // AuthLocalDataSource all receive this single DAO object.
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // Fetched from the core component on every get(); each memoized remote source below asks for
      // it only once, when it is first built.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Trace: the first get() builds the database, DAO and local source, asks the core component
      // for the Apollo client, builds the remote source and then the repository; a second get()
      // from any consumer returns that same repository without touching the chain again.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      // Unscoped, so each get() yields a new GetUserFlowUseCase, all of them holding the one
      // memoized UserRepository.
      this.getUserFlowUseCaseProvider = GetUserFlowUseCase_Factory.create(provideUserRepositoryProvider);
      // Product discovery rules are read through the user database rather than a database of their
      // own, so both share one database object.
      this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
      this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
      // Needs both the user repository and the rules repository; a new use case is built per get()
      // while both repositories stay shared.
      this.productDiscoveryRulesUseCaseProvider = ProductDiscoveryRulesUseCase_Factory.create(provideUserRepositoryProvider, provideProductDiscoveryRulesRepositoryProvider);
      // Memoized and built from the Application; the same SegmentProvider later feeds
      // SegmentIdentifier, so analytics and identification go through one object.
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      // The analytics chain runs SegmentProvider, remote source, repository, each memoized, while
      // the use case on top is rebuilt on every get().
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      // Dispatchers are fetched from the core component per get() and passed to both view models.
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // Unscoped: every get() builds a new LoyaltyClubViewModel with new use cases over the shared
      // repositories, so two view models from one component share one UserRepository but get two
      // GetUserFlowUseCase objects. The two SharedLoyaltyModule factories are created inline with
      // no inputs and are not wrapped, so nothing is memoized for them here.
      this.loyaltyClubViewModelProvider = LoyaltyClubViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, SharedLoyaltyModule_ProvideGetLoyaltyClubUseCaseFactory.create(), SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory.create(), productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Depends only on the configuration provider and is consumed only by the session-expired
      // view model.
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
      // Shared preferences adapter, used by SegmentIdentifier and SessionExpiredViewModel.
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      // Location storage has its own database built from the Application, separate from the user
      // database.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      // The zip-code remote source shares the Apollo client; its repository is assembled at the
      // start of the next pass.
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
    }

    /**
     * Second pass: location and address repositories, cart, encoder, order and voucher storage,
     * and the auth local source, relying on fields set in the first pass.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final AnalyticsConfigComponent analyticsConfigComponentParam, final Activity activityParam) {
      // Combines the local and zip-code sources assigned at the end of the first pass; those must
      // exist before this line runs.
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Reuses the memoized UserLocalDataSource, so the address and user repositories read through
      // the same local source object.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      // Unscoped; each get() asks for the Application and preferences again but receives the same
      // memoized SegmentProvider used by analytics.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      // Memoized over the data store provider fetched from the core component;
      // LocationAddressUseCase and DeleteCartUseCase both act on this one cart repository.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      // Has no inputs and is memoized, giving one Base64Encoder per component.
      this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
      // Draws on seven providers. The last argument comes from a different CartModule, in
      // mx.garsanex.android.di.shared, created inline without inputs and unwrapped; it is distinct
      // from the memoized provideCartRepositoryProvider two arguments earlier, and a change to
      // either module affects only its own argument.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
      // Reuses the memoized rules repository, so deletion acts on the same repository the loyalty
      // view model reads through.
      this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
      // Retrofit is fetched from the core component per get(); its only consumer here is the
      // memoized order service below.
      this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
      this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
      // Combines the Apollo client, the memoized Retrofit order service and a RestExceptionHandler
      // factory created inline and left unwrapped.
      this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
      // Orders get a third database of their own, again built from the Application.
      this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
      this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
      // Takes the remote source first and the local source second; the memoized result is the only
      // repository DeleteOrderUseCase sees.
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
      this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      // The voucher DAO comes from the user database, alongside the user and product discovery
      // DAOs.
      this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
      // Receives both the shared user DAO and the voucher DAO, the same memoized instances used
      // elsewhere in this component.
      this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
      this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
      this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      // Closes the pass; initialize3 starts from this field, so it must be assigned before the
      // third pass runs.
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
    }

    /**
     * Third pass: auth repository, clear-user use case and the session-expired view model, which
     * needs fields from both earlier passes.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final CoreComponent coreComponentParam,
        final AnalyticsConfigComponent analyticsConfigComponentParam, final Activity activityParam) {
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      // Unscoped use case over the memoized auth repository, itself built on the shared user DAO.
      this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // Unscoped: each get() builds a new SessionExpiredViewModel with new sift, location address,
      // delete (cart, product discovery, orders, vouchers), Facebook logout, clear-user and logout
      // use cases, while the repositories behind them stay shared per component. The Facebook
      // logout and logout factories are created inline without inputs and are not memoized here.
      this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
    }

    @Override
    public void inject(LoyaltyClubFragment loyaltyClubFragment) {
      // Delegates to the private injector and discards the fragment it returns.
      injectLoyaltyClubFragment(loyaltyClubFragment);
    }

    /**
     * Sets both fragment fields through its members injector. Each call creates two new factory
     * objects, so injecting the same fragment twice replaces its factories with fresh ones over
     * the same providers.
     */
    private LoyaltyClubFragment injectLoyaltyClubFragment(LoyaltyClubFragment instance) {
      LoyaltyClubFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfLoyaltyClubViewModel());
      LoyaltyClubFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * Adapts the core component to a Provider: the constructor stores it, and each get() calls the
     * provision method again with no caching here.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null, so LoyaltyClubViewModel and SiftUseCase never receive a null configuration.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    /**
     * Application adapter feeding the three memoized database factories and the memoized
     * SegmentProvider, which fetch it once each, plus the unscoped SegmentIdentifier, which
     * fetches it on every get().
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        // A null Application from the core component fails here with NullPointerException before
        // any database is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
      }
    }

    /**
     * Apollo adapter shared by six remote data sources: user, product discovery rules, zip code,
     * address, orders and voucher.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final CoreComponent coreComponent;

      ProvideApolloClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApolloClient get() {
        // Each memoized remote source triggers this call only on its own first creation.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
      }
    }

    /**
     * Dispatchers adapter; not memoized, so every view model construction fetches the dispatchers
     * from the core component again.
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
     * Preferences adapter for SegmentIdentifier and SessionExpiredViewModel, both unscoped, so
     * this get() runs on every construction of either.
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
     * Data store adapter whose only consumer is the memoized cart repository, so it is asked once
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
     * Retrofit adapter whose only consumer is the memoized order Retrofit service.
     */
    private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      ProvideRetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        // Null from the core component raises NullPointerException here, surfacing when the order
        // service is first built.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideRetrofit());
      }
    }
  }
}
