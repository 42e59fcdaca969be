/*
 * Wires the voucher screen's object graph: a builder takes an Activity and a CoreComponent, and
 * the component turns the core's shared objects into the repositories, use cases and view models
 * that a VouchersFragment needs. Construction runs three initialization steps in a fixed order,
 * each storing Provider fields that later steps and the injection path read. Objects wrapped with
 * DoubleCheck are created once per component instance and reused, while use cases and view models
 * come from unwrapped factories and are built anew on each request. Inject hands the fragment two
 * view model factories that draw on these providers.
 */
package mx.garsanex.android.di.voucher;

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
import mx.garsanex.android.di.shared.CouponModule_ProvideSetCouponUseCaseFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.VoucherModule_ProvideFetchUserVouchersUseCaseFactory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.android.vouchers.list.VouchersFragment;
import mx.garsanex.android.vouchers.list.VouchersFragment_MembersInjector;
import mx.garsanex.android.vouchers.list.VouchersViewModel;
import mx.garsanex.android.vouchers.list.VouchersViewModel_Factory;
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
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit;
import mx.garsanex.storage.account.payment.di.RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory;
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
import mx.garsanex.storage.checkout.data.CheckoutRepository;
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource;
import mx.garsanex.storage.checkout.data.datasource.CheckoutServiceRetrofit;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutRepositoryFactory;
import mx.garsanex.storage.checkout.di.StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase_Factory;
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
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase_Factory;
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase_Factory;

import retrofit2.Retrofit;

/**
 * Entry point for building the component; the private constructor means instances are obtained
 * only through builder().
 */
public final class DaggerVoucherComponent {
  private DaggerVoucherComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate callers never share half-filled builder state.
   */
  public static VoucherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; build() refuses to proceed unless both setters were called.
   */
  private static final class Builder implements VoucherComponent.Builder {
    private Activity activity;

    private CoreComponent coreComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once on a null activity, so the failure
      // surfaces at the setter rather than later in build(); calling the setter again simply
      // replaces the stored value.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Same rule as the activity setter: a null core component is rejected here, and a second
      // call overwrites the first.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public VoucherComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called, e.g. build() after only activity(a) fails on CoreComponent.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor takes the core component first and the activity second, the reverse of the
      // setter order; the whole graph is wired inside this call.
      return new VoucherComponentImpl(
          coreComponent,
          activity);
    }
  }

  /**
   * Holds every provider of the graph; scoped objects live exactly as long as this instance, so
   * two builds produce two independent sets of databases and repositories.
   */
  private static final class VoucherComponentImpl implements VoucherComponent {
    private final VoucherComponentImpl voucherComponentImpl = this;

    /**
     * Each Provider field is assigned exactly once during construction and then only read; none
     * may be read before the constructor finishes.
     */
    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<Application> provideApplicationProvider;

    /**
     * One database provider backs the user, voucher and product discovery DAOs, so within a
     * component all three DAOs come from the same database instance.
     */
    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    /**
     * The user DAO feeds the voucher, user and auth local data sources, so they share one DAO
     * object.
     */
    private Provider<UserDao> provideUserDaoProvider;

    private Provider<VoucherDao> provideVoucherDaoProvider;

    private Provider<VoucherLocalDataSource> provideVoucherLocalDataSourceProvider;

    /**
     * The GraphQL client from the core component is used by the voucher, user, zip code, checkout,
     * address, product discovery and orders remote sources.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<VoucherRemoteDataSource> provideVoucherRemoteDataSourceProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    private Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

    private Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<GetCartUseCase> getCartUseCaseProvider;

    /**
     * The core Retrofit instance serves the payment method, checkout and order services.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PaymentMethodServiceRetrofit> providePaymentMethodServiceRetrofitProvider;

    private Provider<CheckoutServiceRetrofit> provideCheckoutServiceRetrofitProvider;

    private Provider<CheckoutRemoteDataSource> provideCheckoutRemoteDataSourceProvider;

    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    private Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    /**
     * Unwrapped, so each get() builds a new VouchersViewModel with new use cases, while the
     * repositories beneath them stay shared.
     */
    private Provider<VouchersViewModel> vouchersViewModelProvider;

    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

    private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

    private Provider<ProductDiscoveryRulesLocalDataSource> provideProductDiscoveryRulesLocalDataSourceProvider;

    private Provider<ProductDiscoveryRulesRemoteDataSource> provideProductDiscoveryRulesRemoteDataSourceProvider;

    private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

    private Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

    private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

    private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

    private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

    private Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

    private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<ClearUserUseCase> clearUserUseCaseProvider;

    /**
     * Also unwrapped, and its dependencies reach the cart, order, voucher, product discovery and
     * auth stores.
     */
    private Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

    /**
     * Declared last, but assigned early in initialize because the location DAO and address
     * repository are built from it.
     */
    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    /**
     * The three initialize steps must run in this order: initialize2 reads cart, user, segment,
     * encoder and location providers set by initialize, and initialize3 reads the orders remote
     * source and the address and cart use cases set by initialize2. Factories capture the current
     * field value when create is called, so a reordered call would capture null.
     */
    private VoucherComponentImpl(CoreComponent coreComponentParam, Activity activityParam) {

      initialize(coreComponentParam, activityParam);
      initialize2(coreComponentParam, activityParam);
      initialize3(coreComponentParam, activityParam);

    }

    /**
     * Builds a new factory object on every call, but each wraps the same
     * vouchersViewModelProvider, so the creation rules of that provider still apply.
     */
    private ViewModelProviderFactory<VouchersViewModel> viewModelProviderFactoryOfVouchersViewModel(
        ) {
      return new ViewModelProviderFactory<VouchersViewModel>(vouchersViewModelProvider);
    }

    /**
     * Same pattern as the vouchers factory, wrapping the session expired view model provider.
     */
    private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
      return new ViewModelProviderFactory<SessionExpiredViewModel>(sessionExpiredViewModelProvider);
    }

    /**
     * First wiring step: core adapters, the user database chain, voucher storage, user repository,
     * cart repository, analytics identity and location storage. Each assignment needs only
     * providers set above it in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
      // Core adapters are not cached here; each get() asks the core component again, so any reuse
      // depends on what the core returns.
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // DoubleCheck wraps the factory so the first get() creates the database and later calls
      // return that same object, even across threads; without the wrapper every DAO request would
      // open a new database.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
      // The voucher local source needs both the user DAO and the voucher DAO, so both must be
      // assigned before this line.
      this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The voucher repository combines the local and remote voucher sources and is shared by the
      // get, store and delete voucher code use cases.
      this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
      // Use case factories are not wrapped, so each request makes a new use case; e.g. two view
      // models get two GetVoucherCodeUseCase objects over one VoucherRepository.
      this.getVoucherCodeUseCaseProvider = GetVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      this.storeVoucherCodeUseCaseProvider = StoreVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The user repository built here is also read by the cart, discount, address and view model
      // wiring in the later steps.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      // The cart repository is built from the core's data store preferences and is cached per
      // component.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      // SegmentIdentifier is unscoped and reads the unwrapped shared preferences adapter, so each
      // new identifier asks the core component for preferences again, while the segment provider
      // itself is cached.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      // The encoder factory takes no inputs; DoubleCheck keeps one encoder for the cart, location
      // and voucher view model users.
      this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
      // Assigned before the location DAO and local source lines below, which read this field.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The location address repository joins the local DAO-backed source with the zip code remote
      // source and is reused by the cart and location address use cases.
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
    }

    /**
     * Second wiring step: cart and checkout use cases, analytics, the vouchers view model,
     * configuration, address and product discovery storage and the orders remote source.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
      // The fully qualified name picks the shared-module cart factory, because a different class
      // with the same simple name is already imported from the storage cart module; that call
      // takes no arguments and is separate from the cached provideCartRepositoryProvider passed
      // next.
      this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
      this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
      this.providePaymentMethodServiceRetrofitProvider = DoubleCheck.provider(RetrofitPaymentMethodModule_ProvidePaymentMethodServiceRetrofitFactory.create(provideRetrofitProvider));
      this.provideCheckoutServiceRetrofitProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutServiceRetrofitFactory.create(provideRetrofitProvider));
      // The checkout remote source takes the GraphQL client plus two Retrofit-based services, so
      // the payment and checkout service providers must be assigned first.
      this.provideCheckoutRemoteDataSourceProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutRemoteDataSourceFactory.create(provideApolloClientProvider, providePaymentMethodServiceRetrofitProvider, provideCheckoutServiceRetrofitProvider));
      this.provideCheckoutRepositoryProvider = DoubleCheck.provider(StorageCheckoutModule_ProvideCheckoutRepositoryFactory.create(provideCheckoutRemoteDataSourceProvider));
      // Discount code application depends on both the user repository from the first step and the
      // checkout repository just built.
      this.applyDiscountCodeUseCaseProvider = ApplyDiscountCodeUseCase_Factory.create(provideUserRepositoryProvider, provideCheckoutRepositoryProvider);
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      // The analytics chain runs segment provider to remote source to repository, each cached,
      // with the use case on top left unscoped.
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      // Arguments are positional and must match the order of the view model factory's create
      // parameters; two are module factories created inline with no inputs, and the rest are
      // providers already assigned in this or the previous step.
      this.vouchersViewModelProvider = VouchersViewModel_Factory.create(getVoucherCodeUseCaseProvider, VoucherModule_ProvideFetchUserVouchersUseCaseFactory.create(), storeVoucherCodeUseCaseProvider, getUserUseCaseProvider, getCartUseCaseProvider, applyDiscountCodeUseCaseProvider, analyticsUseCaseProvider, provideSharedPreferencesProvider, CouponModule_ProvideSetCouponUseCaseFactory.create(), provideBase64EncoderProvider, provideCoroutinesDispatchersProvider);
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      // The sift use case draws only on the configuration adapter from the line above.
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // The address repository pairs the address remote source with the user local source from the
      // first step, so both share the same user DAO.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      // Seven inputs again mix cached repositories, the unscoped SegmentIdentifier, and the
      // shared-module cart factory created inline, which is distinct from the cached cart
      // repository passed before it.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
      // Product discovery rules use the user database, so its DAO comes from the same database as
      // the user and voucher DAOs.
      this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
      this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
      this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
      this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
      // The orders remote source takes the GraphQL client, the order Retrofit service and a rest
      // exception handler factory; because the source is cached, its handler is obtained once per
      // component.
      this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
    }

    /**
     * Third wiring step: the orders chain, delete and clear use cases, auth storage and the
     * session expired view model; it must run after initialize2 because it reads providers set
     * there.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final CoreComponent coreComponentParam, final Activity activityParam) {
      this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
      this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
      // The orders repository needs the remote source from the previous step and the local source
      // from the line above.
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
      this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      // Deleting voucher codes goes through the same cached voucher repository as reading and
      // storing them.
      this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
      // Auth storage reuses the cached user DAO, so clearing the user acts on the same DAO that
      // the user and voucher sources hold.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // Eleven positional arguments matching the view model factory; the Facebook logout and
      // shared logout factories are created inline without inputs, and the dispatchers adapter is
      // passed last.
      this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
    }

    /**
     * The only public entry for consumers; it fills the fragment's fields and discards the
     * returned instance.
     */
    @Override
    public void inject(VouchersFragment vouchersFragment) {
      injectVouchersFragment(vouchersFragment);
    }

    /**
     * Sets both view model factory fields on the given fragment through its members injector and
     * returns the same object.
     */
    private VouchersFragment injectVouchersFragment(VouchersFragment instance) {
      // A new factory object is passed on each injection, but it wraps the shared vouchers
      // provider field.
      VouchersFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfVouchersViewModel());
      VouchersFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    /**
     * Adapter that exposes one core component method as a Provider; the other adapters below
     * follow the same shape for other core types.
     */
    private static final class ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchers> {
      private final CoreComponent coreComponent;

      ProvideCoroutinesDispatchersProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutinesDispatchers get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null, so a null never enters the graph; the core is asked on every get().
        return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
      }
    }

    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        // The Application feeds the user, location and order databases and the segment provider;
        // wrappers downstream call this only once each.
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
        // Fetched on each get(); only the cached remote sources that hold it keep a single
        // reference.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
      }
    }

    private static final class ProvideDataStorePreferencesProviderProvider implements Provider<DataStorePreferencesProvider> {
      private final CoreComponent coreComponent;

      ProvideDataStorePreferencesProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DataStorePreferencesProvider get() {
        // Read once by the cached cart repository and not elsewhere in this graph.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideDataStorePreferencesProvider());
      }
    }

    private static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      ProvideSharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        // Unwrapped uses, such as SegmentIdentifier and both view models, call this again for
        // every object they create.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideSharedPreferences());
      }
    }

    private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      ProvideRetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        // Consumed only by cached Retrofit service providers, so each service reads it once.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideRetrofit());
      }
    }

    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // The sift use case is unscoped, so each new one reads the configuration through this
        // adapter again.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }
  }
}
