/*
 * Builds the object graph for the zip-code and district screens and injects it into their
 * fragments. A caller gets a Builder, supplies an Activity and a CoreComponent, and calls build().
 * The component's constructor then fills one Provider field per binding in three initialize
 * passes, in dependency order. The inject methods hand each fragment new ViewModel factories, plus
 * a deep link validator for the zip-code fragment. Providers wrapped in DoubleCheck cache their
 * value for the life of one component instance. Unwrapped ones build a new object on every get().
 */
package mx.garsanex.android.di.zipcode;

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
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.analytics.domain.SiftUseCase_Factory;
import mx.garsanex.android.deeplink.DeepLinkModule_ProvideDeepLinkValidatorFactory;
import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.android.zipcode.district.DistrictFragment;
import mx.garsanex.android.zipcode.district.DistrictFragment_MembersInjector;
import mx.garsanex.android.zipcode.district.DistrictViewModel;
import mx.garsanex.android.zipcode.district.DistrictViewModel_Factory;
import mx.garsanex.android.zipcode.ui.ZipCodeExceptionHandler_Factory;
import mx.garsanex.android.zipcode.ui.ZipCodeFragment;
import mx.garsanex.android.zipcode.ui.ZipCodeFragment_MembersInjector;
import mx.garsanex.android.zipcode.ui.ZipCodeViewModel;
import mx.garsanex.android.zipcode.ui.ZipCodeViewModel_Factory;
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
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase_Factory;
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
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase;
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase_Factory;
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
import mx.garsanex.storage.stock.data.StockRepository;
import mx.garsanex.storage.stock.data.datasource.StockRemoteDataSource;
import mx.garsanex.storage.stock.di.StoreStockModule_ProvideStockRemoteDataSourceFactory;
import mx.garsanex.storage.stock.di.StoreStockModule_ProvideStockRepositoryFactory;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase_Factory;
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

/**
 * These warnings are silenced because Provider fields and factory create calls pass generic types
 * that the compiler cannot fully check.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZipCodeComponent {
  private DaggerZipCodeComponent() {
  }

  // Each call returns a new, empty Builder, so separate builders share no state, and neither do
  // the components they build.
  public static ZipCodeComponent.Builder builder() {
    return new Builder();
  }

  // Both fields stay null until their setter runs. build() rejects a missing one rather than
  // letting a null reach the graph.
  private static final class Builder implements ZipCodeComponent.Builder {
    private Activity activity;

    private CoreComponent coreComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException as soon as null is passed, so the error points at
      // this setter and not at build(). Returning this lets the setters be chained.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // This rejects null right away, like the activity setter. Calling it again overwrites the
      // earlier value, and only the last value set reaches build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ZipCodeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called. Both inputs are mandatory, in whatever order they were set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor takes coreComponent first and activity second, the reverse of the order of
      // the checks above.
      return new ZipCodeComponentImpl(coreComponent, activity);
    }
  }

  // One instance of this class owns every cached object in the graph. Two components built from
  // two builders each open their own databases and repositories, because DoubleCheck.provider is
  // called separately inside each instance's initialize passes.
  private static final class ZipCodeComponentImpl implements ZipCodeComponent {
    private final ZipCodeComponentImpl zipCodeComponentImpl = this;

    /**
     * This is kept only for deepLinkValidator(), which builds a new validator from it on each
     * call. The initialize passes receive the activity too, but they do not use it.
     */
    private final Activity activity;

    /**
     * Fields filled from CoreComponent hold thin delegating providers with no caching. Each get()
     * calls back into CoreComponent.
     */
    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<Application> provideApplicationProvider;

    /**
     * This field and the other DoubleCheck-wrapped fields return the same object on every get()
     * within this component, and they create it lazily on the first get().
     */
    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    /**
     * This is not wrapped, so each get() builds a new ValidZipCodeUseCase. Each one still shares
     * the single cached location address repository.
     */
    private Provider<ValidZipCodeUseCase> validZipCodeUseCaseProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    /**
     * This is unwrapped: every get() constructs a new ZipCodeViewModel with fresh unscoped use
     * cases. The cached repositories are shared underneath them.
     */
    private Provider<ZipCodeViewModel> zipCodeViewModelProvider;

    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

    private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

    private Provider<ProductDiscoveryRulesLocalDataSource> provideProductDiscoveryRulesLocalDataSourceProvider;

    private Provider<ProductDiscoveryRulesRemoteDataSource> provideProductDiscoveryRulesRemoteDataSourceProvider;

    private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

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

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<GetCartUseCase> getCartUseCaseProvider;

    private Provider<AddProductsUseCase> addProductsUseCaseProvider;

    private Provider<StockRemoteDataSource> provideStockRemoteDataSourceProvider;

    private Provider<StockRepository> provideStockRepositoryProvider;

    private Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

    private Provider<DistrictViewModel> districtViewModelProvider;

    /**
     * The activity is stored before any initialize pass runs. The three passes must run in this
     * order because later passes read fields set by earlier ones: initialize2 uses
     * validZipCodeUseCaseProvider and locationAddressUseCaseProvider, and initialize3 uses
     * siftUseCaseProvider and the delete use cases. Reordering them would hand null providers to
     * the factories.
     */
    private ZipCodeComponentImpl(CoreComponent coreComponentParam, Activity activityParam) {
      this.activity = activityParam;
      initialize(coreComponentParam, activityParam);
      initialize2(coreComponentParam, activityParam);
      initialize3(coreComponentParam, activityParam);

    }

    /**
     * Each call wraps the shared zipCodeViewModelProvider in a new ViewModelProviderFactory. Every
     * injected fragment gets its own factory object, but all of them draw from the same provider.
     */
    private ViewModelProviderFactory<ZipCodeViewModel> viewModelProviderFactoryOfZipCodeViewModel(
        ) {
      return new ViewModelProviderFactory<ZipCodeViewModel>(zipCodeViewModelProvider);
    }

    /**
     * This works like the zip-code factory method but wraps sessionExpiredViewModelProvider, which
     * initialize3 assigns.
     */
    private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
      return new ViewModelProviderFactory<SessionExpiredViewModel>(sessionExpiredViewModelProvider);
    }

    /**
     * No caching happens here: every call asks the module for a new validator built from the
     * activity passed to the builder.
     */
    private DeepLinkValidator deepLinkValidator() {
      return DeepLinkModule_ProvideDeepLinkValidatorFactory.provideDeepLinkValidator(activity);
    }

    /**
     * This wraps districtViewModelProvider, which initialize3 assigns last, so it must not be
     * called before the constructor finishes.
     */
    private ViewModelProviderFactory<DistrictViewModel> viewModelProviderFactoryOfDistrictViewModel(
        ) {
      return new ViewModelProviderFactory<DistrictViewModel>(districtViewModelProvider);
    }

    /**
     * This pass wires the location, address, user, analytics and cart chains. For example, the
     * first get() on provideLocationAddressRepositoryProvider pulls the local data source, then
     * the DAO, then the database from the Application. It also pulls the zip-code remote data
     * source built on the ApolloClient. Each wrapped link is built once, and later calls reuse
     * them.
     */
    private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // Wrapping this provider means the location database is opened at most once per component,
      // and only when something first asks for it.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      // The use case is left unscoped, and the repository passed to it is the cached one from the
      // line above.
      this.validZipCodeUseCaseProvider = ValidZipCodeUseCase_Factory.create(provideLocationAddressRepositoryProvider);
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The user database is separate from the location database. Later, the product discovery,
      // voucher and auth chains all hang off this one cached instance.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // The address repository and the user repository, two lines below, receive the same cached
      // provideUserLocalDataSourceProvider. Both therefore see one UserLocalDataSource instance.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      // SegmentIdentifier is unscoped, so every get() calls the Application and SharedPreferences
      // delegates again, while reusing the one cached SegmentProvider.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      // This must be assigned before the next line, which passes it to the cart repository
      // factory. A null here would be captured by that factory.
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
      // Two cart repository sources are passed here: the cached one from this graph and a
      // no-argument factory from the shared module. That factory is not wrapped in DoubleCheck
      // here, so this component does no caching for it.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
      // The analytics data source receives the same cached SegmentProvider as SegmentIdentifier.
      // Analytics and identification therefore share one instance.
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
    }

    /**
     * This second pass finishes the zip-code ViewModel and builds the cleanup graph (cart, product
     * discovery, orders, vouchers) that the session-expired ViewModel needs in initialize3.
     */
    private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // The factory arguments follow ZipCodeViewModel_Factory.create's parameter order. Two of
      // them, the user information use case and the exception handler, come from no-argument
      // factories, so this component does not cache them.
      this.zipCodeViewModelProvider = ZipCodeViewModel_Factory.create(provideConfigurationProvider, SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory.create(), validZipCodeUseCaseProvider, locationAddressUseCaseProvider, ZipCodeExceptionHandler_Factory.create(), getUserUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
      // The product discovery DAO comes from the cached user database, so it shares one database
      // instance with the user DAO.
      this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
      this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
      this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
      this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
      // The Retrofit service is cached, so CoreComponent's Retrofit is asked for it only on the
      // first get().
      this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
      // The orders remote source combines Apollo and Retrofit access. Its exception handler comes
      // from a no-argument factory, so it is not cached here.
      this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
      // Orders use a third database of their own, separate from the user and location databases.
      this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
      this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
      this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
      // Voucher local storage takes both the user DAO and the voucher DAO. Both come from the same
      // cached user database.
      this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
      this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
      this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      // This is assigned at the end of the second pass but read only by the auth repository at the
      // start of initialize3, so the split between the passes keeps that order.
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
    }

    /**
     * This final pass builds the auth chain, the session-expired ViewModel, and the district graph
     * of cart, stock and location.
     */
    private void initialize3(final CoreComponent coreComponentParam, final Activity activityParam) {
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // The session-expired ViewModel gathers every cleanup step: deleting the cart, product
      // discovery rules, orders and voucher codes, Facebook logout, clearing the user, and logout.
      // This is why the component wires the orders, voucher and auth chains at all.
      this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
      // Arguments go by position in each create signature. Here the shared-module cart factory
      // comes first and the cached cart repository second, while AddProductsUseCase on the next
      // line takes them the other way round.
      this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
      this.addProductsUseCaseProvider = AddProductsUseCase_Factory.create(provideCartRepositoryProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider);
      this.provideStockRemoteDataSourceProvider = DoubleCheck.provider(StoreStockModule_ProvideStockRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideStockRepositoryProvider = DoubleCheck.provider(StoreStockModule_ProvideStockRepositoryFactory.create(provideStockRemoteDataSourceProvider));
      // Stock validation reads the cached user and location repositories together with the stock
      // repository, which is built on the Apollo-backed remote source just above.
      this.validateStockProductsUseCaseProvider = ValidateStockProductsUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideStockRepositoryProvider);
      // Every get() builds a new DistrictViewModel with fresh unscoped use cases over the shared
      // cached repositories.
      this.districtViewModelProvider = DistrictViewModel_Factory.create(locationAddressUseCaseProvider, getUserUseCaseProvider, getCartUseCaseProvider, addProductsUseCaseProvider, validateStockProductsUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * This overload is chosen by the argument's static type. It fills the fragment's fields in
     * place and discards the returned instance.
     */
    @Override
    public void inject(ZipCodeFragment zipCodeFragmentParam) {
      injectZipCodeFragment(zipCodeFragmentParam);
    }

    @Override
    public void inject(DistrictFragment districtFragmentParam) {
      injectDistrictFragment(districtFragmentParam);
    }

    /**
     * Three members are set, and each call creates new factory and validator objects. Injecting
     * the same fragment twice replaces its earlier factories with new ones.
     */
    private ZipCodeFragment injectZipCodeFragment(ZipCodeFragment instance) {
      ZipCodeFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfZipCodeViewModel());
      ZipCodeFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      ZipCodeFragment_MembersInjector.injectDeepLinkValidator(instance, deepLinkValidator());
      return instance;
    }

    /**
     * Only the ViewModel factory is injected. The district fragment receives no session-expired
     * factory and no deep link validator.
     */
    private DistrictFragment injectDistrictFragment(DistrictFragment instance) {
      DistrictFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfDistrictViewModel());
      return instance;
    }

    /**
     * This adapter and the six after it turn CoreComponent methods into Providers.
     * checkNotNullFromComponent throws NullPointerException when CoreComponent returns null, so a
     * null never enters this graph.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // The result is not cached. The zip-code ViewModel and Sift use case factories are
        // unscoped, so each object they build calls back here.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        // The cached database providers and SegmentProvider call this once each, but every
        // SegmentIdentifier built calls it again.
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
        // The cached remote data sources for zip codes, addresses, users, product discovery,
        // orders, vouchers and stock each read the ApolloClient once, on their first get().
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
        // SegmentIdentifier and the session-expired ViewModel are both unscoped, so this runs once
        // for each object they build.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideSharedPreferences());
      }
    }

    private static final class ProvideDataStorePreferencesProviderProvider implements Provider<DataStorePreferencesProvider> {
      private final CoreComponent coreComponent;

      ProvideDataStorePreferencesProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DataStorePreferencesProvider get() {
        // Only the cached cart repository reads this, so it normally runs once per component.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideDataStorePreferencesProvider());
      }
    }

    private static final class ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchers> {
      private final CoreComponent coreComponent;

      ProvideCoroutinesDispatchersProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutinesDispatchers get() {
        // Each new zip-code, session-expired or district ViewModel fetches the dispatchers again
        // from CoreComponent.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
      }
    }

    private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      ProvideRetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        // This is used only by the cached order Retrofit service, so in normal use it runs once
        // per component. DoubleCheck retries the call if that first get() throws.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideRetrofit());
      }
    }
  }
}
