/*
 * Builds the object graph for the product detail bottom sheet. A builder takes a required
 * CoreComponent, and the component implementation wires providers for users, orders, locations,
 * cart, analytics and finally ProductDetailViewModel. Objects supplied by the core component
 * (Application, ApolloClient, Retrofit, preferences, dispatchers) are reached through small
 * adapter classes that call CoreComponent on each get(). Databases, DAOs, data sources and
 * repositories are wrapped in DoubleCheck so each is built once per component instance, while use
 * cases and the view model come from unscoped factories. Injecting the fragment hands it a
 * ViewModelProviderFactory that wraps the view model provider.
 */
package mx.garsanex.android.di.products;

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
import mx.garsanex.android.di.shared.CollectionsModule_ProvideGetCategoryTreeUseCaseFactory;
import mx.garsanex.android.di.shared.ProductsModule_ProvideGetProductDetailUseCaseFactory;
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment;
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment_MembersInjector;
import mx.garsanex.android.products.detail.ProductDetailViewModel;
import mx.garsanex.android.products.detail.ProductDetailViewModel_Factory;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.core.exceptions.RestExceptionHandler_Factory;
import mx.garsanex.storage.account.cart.data.CartRepository;
import mx.garsanex.storage.account.cart.di.CartModule_ProvideCartRepositoryFactory;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase_Factory;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase_Factory;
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
import mx.garsanex.storage.configuration.di.Base64EncoderModule_ProvideBase64EncoderFactory;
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
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase_Factory;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase_Factory;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; builder() is the only way in, and the private constructor keeps the
 * class from being instantiated.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProductDetailComponent {
  private DaggerProductDetailComponent() {
  }

  // Each call returns a new Builder, and each build() creates a new component with its own
  // DoubleCheck caches, so two components do not share a cache.
  public static ProductDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProductDetailComponent.Builder {
    /**
     * Stays null until coreComponent(...) is called, and build() refuses to run while it is null.
     */
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull rejects a null CoreComponent here with a NullPointerException, so the failure
      // points at the caller rather than at a later get().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ProductDetailComponent build() {
      // If coreComponent(...) was never called, checkBuilderRequirement throws
      // IllegalStateException naming CoreComponent. The Builder is not reset afterwards, so a
      // second build() passes the last set CoreComponent to another new component.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ProductDetailComponentImpl(coreComponent);
    }
  }

  private static final class ProductDetailComponentImpl implements ProductDetailComponent {
    private final ProductDetailComponentImpl productDetailComponentImpl = this;

    /**
     * Each provider field is assigned once during construction, by initialize or initialize2, and
     * is not reassigned afterwards. The factories created there capture these references at that
     * moment, so a field read before its own assignment would be passed along as null.
     */
    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

    private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

    private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<GetOrderUseCase> getOrderUseCaseProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<GetCartUseCase> getCartUseCaseProvider;

    private Provider<AddProductsUseCase> addProductsUseCaseProvider;

    private Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private ProductDetailComponentImpl(CoreComponent coreComponentParam) {

      // initialize must run before initialize2, because initialize2 reads fields that only
      // initialize assigns, such as provideSegmentProvider, provideSharedPreferencesProvider and
      // provideUserRepositoryProvider.
      initialize(coreComponentParam);
      initialize2(coreComponentParam);

    }

    /**
     * Creates a new ViewModelProviderFactory on each call, but every one wraps the same
     * productDetailViewModelProvider field, so all of them build view models through the same
     * wiring.
     */
    private ViewModelProviderFactory<ProductDetailViewModel> viewModelProviderFactoryOfProductDetailViewModel(
        ) {
      return new ViewModelProviderFactory<ProductDetailViewModel>(productDetailViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      // Within this method the order matters line by line. Each create(...) receives the current
      // value of earlier fields; for example, the user DAO factory gets
      // provideUserRoomDatabaseProvider, which the line above it sets. Moving a line above its
      // dependency would hand the factory null.
      this.provideApplicationProvider = new Provider_ProvideApplicationProvider(coreComponentParam);
      // DoubleCheck.provider caches the first result: the first get() builds the user Room
      // database through the module, and every later get() on this component returns that same
      // object. The DAO, local data source and repository that follow are cached the same way.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // One ApolloClient adapter feeds the user, orders and zip-code remote data sources. The
      // adapter is not wrapped in DoubleCheck, so whether they share a client depends on what
      // CoreComponent.provideApolloClient returns.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      // This provider is not wrapped in DoubleCheck, so GetUserFlowUseCase_Factory is consulted on
      // every get(), while the UserRepository provider behind it stays the single cached one.
      this.getUserFlowUseCaseProvider = GetUserFlowUseCase_Factory.create(provideUserRepositoryProvider);
      this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
      this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
      // RestExceptionHandler_Factory is unscoped, but the orders remote data source that takes it
      // is cached, so that data source is built once per component.
      this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
      // Orders and locations each get their own Room database provider, both built from the
      // Application adapter like the user database above. That makes three separate database
      // caches per component.
      this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
      this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Combines the DAO-backed local source with the Apollo-backed zip-code source. It is
      // assigned here because getOrderUseCaseProvider on the next line needs it.
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      // GetOrderUseCase takes the orders, user and location repository providers. All three are
      // DoubleCheck-wrapped, so anything drawn from them is the one cached instance per component.
      this.getOrderUseCaseProvider = GetOrderUseCase_Factory.create(provideOrdersRepositoryProvider, provideUserRepositoryProvider, provideLocationAddressRepositoryProvider);
      this.provideDataStorePreferencesProvider = new Provider_ProvideDataStorePreferencesProviderProvider(coreComponentParam);
      // The storage-layer cart repository is built from the core DataStorePreferencesProvider and
      // cached.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      this.provideSharedPreferencesProvider = new Provider_ProvideSharedPreferencesProvider(coreComponentParam);
      // Assigned here although first used in initialize2. Both SegmentIdentifier and the analytics
      // remote data source take this provider, so it must exist before initialize2 runs.
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
    }

    /**
     * Continues the wiring from initialize and relies on every field that initialize sets.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam) {
      // SegmentIdentifier is unscoped, so each get() on this provider goes back to its factory
      // with the Application, SharedPreferences and the cached segment provider.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
      // The encoder comes from a factory with no arguments and is cached, so the cart and
      // add-products use cases draw the same encoder within this component.
      this.provideBase64EncoderProvider = DoubleCheck.provider(Base64EncoderModule_ProvideBase64EncoderFactory.create());
      // The fully qualified CartModule_ProvideCartRepositoryFactory comes from the
      // android.di.shared package and is distinct from the imported storage-layer one behind
      // provideCartRepositoryProvider. GetCartUseCase takes the shared one first and the storage
      // one second, following its positional create signature.
      this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
      // AddProductsUseCase takes the same two cart sources in the opposite order, storage first
      // and shared second. Arguments are positional, so this list must follow
      // AddProductsUseCase_Factory.create rather than the line above.
      this.addProductsUseCaseProvider = AddProductsUseCase_Factory.create(provideCartRepositoryProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider);
      this.updateOrderUseCaseProvider = UpdateOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      // The analytics chain reuses the cached segment provider, so the analytics remote data
      // source and SegmentIdentifier are given the same segment provider object within this
      // component.
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      this.provideCoroutinesDispatchersProvider = new Provider_ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // The nine arguments are positional and must follow ProductDetailViewModel_Factory.create.
      // The product-detail and category-tree use-case factories are created inline with no
      // arguments and are not kept in fields. Because this provider is not DoubleCheck-wrapped,
      // each get() goes back to the factory, while the repositories and databases underneath stay
      // cached per component.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(getUserFlowUseCaseProvider, getOrderUseCaseProvider, getCartUseCaseProvider, ProductsModule_ProvideGetProductDetailUseCaseFactory.create(), CollectionsModule_ProvideGetCategoryTreeUseCaseFactory.create(), addProductsUseCaseProvider, updateOrderUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * This is the only injection entry point; it delegates to a private helper that also returns
     * the instance.
     */
    @Override
    public void inject(ProductDetailBottomSheetFragment fragment) {
      injectProductDetailBottomSheetFragment(fragment);
    }

    private ProductDetailBottomSheetFragment injectProductDetailBottomSheetFragment(
        ProductDetailBottomSheetFragment instance) {
      // The fragment receives a ViewModelProviderFactory that wraps the view model provider, not a
      // view model instance. Each injection creates a new factory object.
      ProductDetailBottomSheetFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductDetailViewModel());
      return instance;
    }

    /**
     * Adapts CoreComponent.provideApplication to a Provider. get() calls the core component every
     * time and caches nothing, and checkNotNullFromComponent throws a NullPointerException if the
     * core component returns null. It feeds the three Room databases, the segment provider and
     * SegmentIdentifier.
     */
    private static final class Provider_ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      Provider_ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
      }
    }

    /**
     * Forwards to CoreComponent.provideApolloClient on each get(), with no caching and the same
     * null rejection. Its consumers here are the three cached remote data sources.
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
     * Forwards to CoreComponent.provideRetrofit on each get(). Its only consumer in this component
     * is the cached order Retrofit service provider.
     */
    private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      ProvideRetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideRetrofit());
      }
    }

    /**
     * Forwards to CoreComponent.provideDataStorePreferencesProvider on each get(). Its only
     * consumer here is the cached storage-layer cart repository provider.
     */
    private static final class Provider_ProvideDataStorePreferencesProviderProvider implements Provider<DataStorePreferencesProvider> {
      private final CoreComponent coreComponent;

      Provider_ProvideDataStorePreferencesProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DataStorePreferencesProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideDataStorePreferencesProvider());
      }
    }

    /**
     * Forwards to CoreComponent.provideSharedPreferences on each get(). Its only consumer here is
     * the unscoped SegmentIdentifier factory.
     */
    private static final class Provider_ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      Provider_ProvideSharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideSharedPreferences());
      }
    }

    /**
     * Forwards to CoreComponent.provideCoroutinesDispatchers on each get(). It is passed only to
     * the view model factory, and a null from the core component is rejected with a
     * NullPointerException.
     */
    private static final class Provider_ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchers> {
      private final CoreComponent coreComponent;

      Provider_ProvideCoroutinesDispatchersProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutinesDispatchers get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
      }
    }
  }
}
