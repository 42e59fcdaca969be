/*
 * Wires the object graph for the home screen and injects it into HomeActivity, HomeFragment and
 * RecentProductsBottomSheetFragment. A builder collects an Activity and a CoreComponent, build()
 * checks both and constructs HomeComponentImpl, whose constructor assigns the provider fields in
 * four ordered initialize passes. App-wide objects (Application, both Apollo clients, Retrofit,
 * SharedPreferences, data-store preferences, dispatchers, configuration) are fetched from
 * CoreComponent on every request. Room databases, DAOs and most data sources and repositories are
 * memoized per component with DoubleCheck, while use cases and view models come from unwrapped
 * factories that build a new instance per get(). Each inject call hands the target freshly built
 * ViewModelProviderFactory objects that wrap the view model providers.
 */
package mx.garsanex.android.di.home;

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
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.di.MmpConfigProvider;
import mx.garsanex.analytics.di.MmpConfigProvider_Factory;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.analytics.domain.SegmentIdentifier_Factory;
import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.analytics.domain.SiftUseCase_Factory;
import mx.garsanex.android.di.shared.CollectionsModule_ProvideGetCategoryTreeUseCaseFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory;
import mx.garsanex.android.di.shared.VoucherModule_ProvideFetchVoucherWalletUseCaseFactory;
import mx.garsanex.android.home.HomeActivity;
import mx.garsanex.android.home.HomeActivityViewModel;
import mx.garsanex.android.home.HomeActivityViewModel_Factory;
import mx.garsanex.android.home.HomeActivity_MembersInjector;
import mx.garsanex.android.home.HomeFragment;
import mx.garsanex.android.home.HomeFragment_MembersInjector;
import mx.garsanex.android.home.HomeViewModel;
import mx.garsanex.android.home.HomeViewModel_Factory;
import mx.garsanex.android.home.user.RequiredAccountInfoViewModel;
import mx.garsanex.android.home.user.RequiredAccountInfoViewModel_Factory;
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment;
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment_MembersInjector;
import mx.garsanex.android.products.recent.view.RecentViewModel;
import mx.garsanex.android.products.recent.view.RecentViewModel_Factory;
import mx.garsanex.android.rating.RatingViewModel;
import mx.garsanex.android.rating.RatingViewModel_Factory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.android.vouchers.bottomsheet.VoucherViewModel;
import mx.garsanex.android.vouchers.bottomsheet.VoucherViewModel_Factory;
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
import mx.garsanex.storage.account.referral.data.ReferralRepository;
import mx.garsanex.storage.account.referral.data.datasource.ReferralRemoteDataSource;
import mx.garsanex.storage.account.referral.di.StoreReferralModule_ProvideReferralRemoteDataSourceFactory;
import mx.garsanex.storage.account.referral.di.StoreReferralModule_ProvideReferralRepositoryFactory;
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
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase_Factory;
import mx.garsanex.storage.home.data.HomeRepository;
import mx.garsanex.storage.home.data.datasource.HomeRemoteDataSource;
import mx.garsanex.storage.home.data.datasource.HomeRetrofit;
import mx.garsanex.storage.home.di.HomeModule_ProvideHomeRemoteDataSourceFactory;
import mx.garsanex.storage.home.di.HomeModule_ProvideHomeRepositoryFactory;
import mx.garsanex.storage.home.di.HomeModule_ProvideHomeServiceRetrofitFactory;
import mx.garsanex.storage.home.domain.usecase.GetHomeDataUseCase;
import mx.garsanex.storage.home.domain.usecase.GetHomeDataUseCase_Factory;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyBannersUseCase_Factory;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase_Factory;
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
import mx.garsanex.storage.orders.domain.FetchLastOrderTrackingUseCase;
import mx.garsanex.storage.orders.domain.FetchLastOrderTrackingUseCase_Factory;
import mx.garsanex.storage.orders.rating.data.RatingRepository;
import mx.garsanex.storage.orders.rating.data.datasource.RatingRemoteDataSource;
import mx.garsanex.storage.orders.rating.di.StorageRatingModule_ProvideRatingRemoteDataSourceFactory;
import mx.garsanex.storage.orders.rating.di.StorageRatingModule_ProvideRatingRepositoryFactory;
import mx.garsanex.storage.orders.rating.domain.GetRatingOrderSurveyUseCase;
import mx.garsanex.storage.orders.rating.domain.GetRatingOrderSurveyUseCase_Factory;
import mx.garsanex.storage.orders.rating.domain.RateOrderUseCase;
import mx.garsanex.storage.orders.rating.domain.RateOrderUseCase_Factory;
import mx.garsanex.storage.products.data.CollectionsRepository;
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaRemoteDataSource;
import mx.garsanex.storage.products.data.datasource.remote.CollectionsRemoteDataSource;
import mx.garsanex.storage.products.data.provider.AlgoliaProvider_Factory;
import mx.garsanex.storage.products.data.provider.CollectionAlgoliaFilters_Factory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCacheProductTypeDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCollectionRepositoryFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsLocalDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRoomDatabaseFactory;
import mx.garsanex.storage.recommend.domain.GetRecentCollectionUseCase;
import mx.garsanex.storage.recommend.domain.GetRecentCollectionUseCase_Factory;
import mx.garsanex.storage.support.data.CustomerSupportRepository;
import mx.garsanex.storage.support.data.remote.CustomerSupportRemoteDataSource;
import mx.garsanex.storage.support.di.StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory;
import mx.garsanex.storage.support.di.StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase;
import mx.garsanex.storage.support.domain.GetCustomerSupportInfoUseCase_Factory;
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
import mx.garsanex.toggle.data.ToggleRepository;
import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource;
import mx.garsanex.toggle.di.ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideRemoteConfigInstanceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRemoteDataSourceFactory;
import mx.garsanex.toggle.di.ToggleModule_ProvideToggleRepositoryFactory;
import mx.garsanex.toggle.domain.ToggleUseCase;
import mx.garsanex.toggle.domain.ToggleUseCase_Factory;

import retrofit2.Retrofit;

/**
 * Dagger generated code.
 */
public final class DaggerHomeComponent {
    /**
     * Return a new Home component builder.
     *
     */
    public static HomeComponent.Builder builder() {
        // Each call returns a new, empty builder, so two callers never share inputs; both setters
        // must be called before build() or it throws.
        return new Builder();
    }

    /**
     * The private constructor leaves builder() as the only entry point; the outer class holds no
     * state of its own.
     */
    private DaggerHomeComponent() {
    }

    /**
     * Collects the two required inputs for one component; both fields stay null until their setter
     * runs, and build() rejects a builder where either is still null.
     */
    private static final class Builder implements HomeComponent.Builder {

        /**
         * The host activity; it ends up in activityProvider, whose only consumer is the toggle
         * remote data source.
         */
        private Activity activity;

        /**
         * The parent graph that supplies every app-wide dependency; the component keeps no copy of
         * it beyond what the Provide*Provider adapters capture.
         */
        private CoreComponent coreComponent;

        @Override
        public Builder activity(Activity activity) {
            // Preconditions.checkNotNull throws NullPointerException at once on a null argument,
            // so a bad activity fails here at the call site rather than later inside build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // Like the activity setter, this returns the builder for chaining; calling it a second
            // time simply replaces the earlier value.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        /**
         * Creates an instance of {@code HomeComponent} initialized by this builder.
         */
        @Override
        public HomeComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was never called; for example builder().activity(a).build() passes this line
            // and then fails on the next one because coreComponent is still null.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            // The constructor takes the core component first, the reverse of the setter names
            // above. Every build() produces an independent graph with its own DoubleCheck caches,
            // so memoized repositories and DAO providers are never shared between two built
            // components.
            return new HomeComponentImpl(coreComponent, activity);
        }
    }

    /**
     * Owns every provider for one home graph; the fields are assigned once by the constructor and
     * read afterwards only by the view model factory helpers and the inject methods.
     */
    private static final class HomeComponentImpl implements HomeComponent {
        private final HomeComponentImpl homeComponentImpl = this;

        /**
         * Returns the exact Activity passed to the builder on each get(); read only by the toggle
         * remote data source factory.
         */
        private Provider<Activity> activityProvider;

        /**
         * Delegates to CoreComponent on each get(); consumed by the location, user, order and
         * products Room databases, the Segment provider, SegmentIdentifier and MmpConfigProvider.
         */
        private Provider<Application> provideApplicationProvider;

        private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

        private Provider<LocationDao> provideLocationDaoProvider;

        private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

        /**
         * The apollo3 client from CoreComponent, feeding most remote data sources here (zip code,
         * address, user, customer support, discovery rules, orders, loyalty, referral, voucher,
         * rating); the collections remote data source instead uses the legacy client below.
         */
        private Provider<ApolloClient> provideApolloClientProvider;

        private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

        private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

        private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

        /**
         * Memoized user database; it backs three DAOs (user, product discovery rules and voucher),
         * so all three are derived from the single database instance held by this provider.
         */
        private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

        /**
         * Memoized UserDao shared by the user, voucher and auth local data sources, so those three
         * data sources all read through one DAO instance.
         */
        private Provider<UserDao> provideUserDaoProvider;

        private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

        private Provider<AddressRepository> provideAddressRepositoryProvider;

        private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

        private Provider<UserRepository> provideUserRepositoryProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<SegmentProvider> provideSegmentProvider;

        /**
         * Not wrapped in DoubleCheck, so every consumer (location, cart, order tracking and home
         * data use cases, HomeActivityViewModel) gets its own SegmentIdentifier, each built from
         * the shared SegmentProvider.
         */
        private Provider<SegmentIdentifier> segmentIdentifierProvider;

        private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

        private Provider<CartRepository> provideCartRepositoryProvider;

        /**
         * Memoized encoder built with no inputs; the same instance goes to location, cart and home
         * view model consumers.
         */
        private Provider<Base64Encoder> provideBase64EncoderProvider;

        private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

        private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

        private Provider<FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;

        /**
         * The toggle chain (this data source, its repository and ToggleUseCase) is unscoped, so
         * each ToggleUseCase request builds a new repository over a new data source, while the
         * remote config instance beneath them stays memoized.
         */
        private Provider<ToggleRemoteDataSource> provideToggleRemoteDataSourceProvider;

        private Provider<ToggleRepository> provideToggleRepositoryProvider;

        private Provider<ToggleUseCase> toggleUseCaseProvider;

        private Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

        /**
         * Built from the Application on each get(); its only consumer is HomeActivityViewModel.
         */
        private Provider<MmpConfigProvider> mmpConfigProvider;

        private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

        private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

        private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

        private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

        private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

        private Provider<ConfigurationProvider> provideConfigurationProvider;

        private Provider<AddProductsUseCase> addProductsUseCaseProvider;

        private Provider<GetCartUseCase> getCartUseCaseProvider;

        private Provider<CustomerSupportRemoteDataSource> provideCustomerSupportRemoteDataSourceProvider;

        private Provider<CustomerSupportRepository> provideCustomerSupportRepositoryProvider;

        private Provider<GetCustomerSupportInfoUseCase> getCustomerSupportInfoUseCaseProvider;

        private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

        private Provider<ProductDiscoveryRulesLocalDataSource> provideProductDiscoveryRulesLocalDataSourceProvider;

        private Provider<ProductDiscoveryRulesRemoteDataSource> provideProductDiscoveryRulesRemoteDataSourceProvider;

        private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

        private Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

        /**
         * The core Retrofit instance; both OrderRetrofitService and HomeRetrofit are created from
         * it and then memoized.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

        private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

        private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

        private Provider<OrderDao> provideOrderDaoProvider;

        private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

        private Provider<OrdersRepository> provideOrdersRepositoryProvider;

        private Provider<FetchLastOrderTrackingUseCase> fetchLastOrderTrackingUseCaseProvider;

        private Provider<LoyaltyRemoteDataSource> provideLoyaltyRemoteDataSourceProvider;

        private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

        private Provider<GetLoyaltyBannersUseCase> getLoyaltyBannersUseCaseProvider;

        private Provider<ReferralRemoteDataSource> provideReferralRemoteDataSourceProvider;

        private Provider<ReferralRepository> provideReferralRepositoryProvider;

        private Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

        private Provider<ProductsRoomDatabase> provideProductsRoomDatabaseProvider;

        private Provider<ProductsDao> provideProductsDaoProvider;

        private Provider<CacheProductTypeDao> provideCacheProductTypeDaoProvider;

        private Provider<ProductsLocalDataSource> provideProductsLocalDataSourceProvider;

        /**
         * The legacy com.apollographql.apollo client, a different type from the apollo3 client
         * above; only the collections remote data source reads it.
         */
        private Provider<com.apollographql.apollo.ApolloClient> provideApolloClientLegacyProvider;

        private Provider<CollectionsRemoteDataSource> provideCollectionsRemoteDataSourceProvider;

        private Provider<AlgoliaRemoteDataSource> provideAlgoliaRemoteDataSourceProvider;

        private Provider<CollectionsRepository> provideCollectionRepositoryProvider;

        private Provider<GetRecentCollectionUseCase> getRecentCollectionUseCaseProvider;

        private Provider<VoucherRemoteDataSource> provideVoucherRemoteDataSourceProvider;

        private Provider<VoucherDao> provideVoucherDaoProvider;

        private Provider<VoucherLocalDataSource> provideVoucherLocalDataSourceProvider;

        private Provider<VoucherRepository> provideVoucherRepositoryProvider;

        private Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

        private Provider<HomeRetrofit> provideHomeServiceRetrofitProvider;

        private Provider<HomeRemoteDataSource> provideHomeRemoteDataSourceProvider;

        private Provider<HomeRepository> provideHomeRepositoryProvider;

        private Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;

        /**
         * Builds a new HomeViewModel on each get(); HomeFragment reaches it only through the
         * ViewModelProviderFactory made in viewModelProviderFactoryOfHomeViewModel.
         */
        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<RatingRemoteDataSource> provideRatingRemoteDataSourceProvider;

        private Provider<RatingRepository> provideRatingRepositoryProvider;

        private Provider<GetRatingOrderSurveyUseCase> getRatingOrderSurveyUseCaseProvider;

        private Provider<RateOrderUseCase> rateOrderUseCaseProvider;

        private Provider<RatingViewModel> ratingViewModelProvider;

        private Provider<GetUserUseCase> getUserUseCaseProvider;

        private Provider<RequiredAccountInfoViewModel> requiredAccountInfoViewModelProvider;

        private Provider<SiftUseCase> siftUseCaseProvider;

        private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

        private Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

        private Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

        private Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

        private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

        private Provider<AuthRepository> provideAuthRepositoryProvider;

        private Provider<ClearUserUseCase> clearUserUseCaseProvider;

        /**
         * Builds a SessionExpiredViewModel from eleven inputs, mostly the delete and logout use
         * cases assigned in initialize4.
         */
        private Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

        private Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider;

        private Provider<VoucherViewModel> voucherViewModelProvider;

        private Provider<RecentViewModel> recentViewModelProvider;

        /**
         * Provider fields are passed by value into factory create() calls, so a field must already
         * be assigned when a later factory captures it; the four passes run in a fixed order that
         * keeps every producer ahead of its consumers.
         */
        private HomeComponentImpl(CoreComponent coreComponentParam, Activity activityParam) {
            // Assigns the location, address, user, cart, Segment and toggle providers that the
            // later passes read, ending with the toggle remote data source.
            initialize(coreComponentParam, activityParam);
            // Must run after initialize because it starts with provideToggleRepositoryProvider,
            // which captures provideToggleRemoteDataSourceProvider set on the last line of the
            // first pass; swapping the calls would hand that factory a null field.
            initialize2(coreComponentParam, activityParam);
            // Depends on initialize2 for provideOrderDaoProvider, provideConfigurationProvider and
            // the order remote data source, which its first lines capture.
            initialize3(coreComponentParam, activityParam);
            // Runs last because the rating, session and voucher view models capture use case and
            // repository providers set in all three earlier passes.
            initialize4(coreComponentParam, activityParam);
        }

        /**
         * Each call makes a new ViewModelProviderFactory around the same
         * homeActivityViewModelProvider; nothing is cached here, so repeated injections receive
         * distinct factory objects backed by one provider.
         */
        private ViewModelProviderFactory<HomeActivityViewModel> viewModelProviderFactoryOfHomeActivityViewModel(
        ) {
            return new ViewModelProviderFactory<HomeActivityViewModel>(homeActivityViewModelProvider);
        }

        /**
         * Wraps homeViewModelProvider, whose twenty inputs are assembled at the end of
         * initialize3.
         */
        private ViewModelProviderFactory<HomeViewModel> viewModelProviderFactoryOfHomeViewModel() {
            return new ViewModelProviderFactory<HomeViewModel>(homeViewModelProvider);
        }

        /**
         * Wraps ratingViewModelProvider; called once per HomeFragment injection.
         */
        private ViewModelProviderFactory<RatingViewModel> viewModelProviderFactoryOfRatingViewModel(
        ) {
            return new ViewModelProviderFactory<RatingViewModel>(ratingViewModelProvider);
        }

        /**
         * Wraps the provider built from configuration, dispatchers, GetUserUseCase and
         * SharedPreferences in initialize4.
         */
        private ViewModelProviderFactory<RequiredAccountInfoViewModel> viewModelProviderFactoryOfRequiredAccountInfoViewModel(
        ) {
            return new ViewModelProviderFactory<RequiredAccountInfoViewModel>(requiredAccountInfoViewModelProvider);
        }

        /**
         * Wraps sessionExpiredViewModelProvider; like the others, a new wrapper is made on each
         * call.
         */
        private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
            return new ViewModelProviderFactory<SessionExpiredViewModel>(sessionExpiredViewModelProvider);
        }

        /**
         * Wraps voucherViewModelProvider, which stores voucher codes through the memoized voucher
         * repository.
         */
        private ViewModelProviderFactory<VoucherViewModel> viewModelProviderFactoryOfVoucherViewModel(
        ) {
            return new ViewModelProviderFactory<VoucherViewModel>(voucherViewModelProvider);
        }

        /**
         * Used only for RecentProductsBottomSheetFragment; the wrapped provider shares cart, user
         * and analytics use case providers with the home view models.
         */
        private ViewModelProviderFactory<RecentViewModel> viewModelProviderFactoryOfRecentViewModel(
        ) {
            return new ViewModelProviderFactory<RecentViewModel>(recentViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CoreComponent coreComponentParam, final Activity activityParam) {
            // InstanceFactory returns the same Activity object on every get(); it cannot be null
            // because the builder checked it.
            this.activityProvider = InstanceFactory.create(activityParam);
            // Core-backed adapters such as this one do not cache, so whatever reuse of the
            // Application (and the other core objects) happens depends on CoreComponent itself.
            this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
            // DoubleCheck memoizes the database: the first get() creates it and later calls return
            // that object, with double-checked locking so concurrent first calls still produce one
            // instance. The DAO and local data source above it are memoized the same way.
            this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
            this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
            this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
            // Adapter for the apollo3 client; the zip code, address and user remote data sources
            // built next all capture this same provider.
            this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);
            this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
            // Combines the Room-backed local data source with the zip code remote data source;
            // this memoized repository is later passed to the location, cart, order tracking,
            // loyalty, recent collection and home data use cases.
            this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
            this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
            this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
            this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
            // Mixes the address remote data source with the user local data source, so address
            // lookups reach the same UserDao that the user repository uses.
            this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
            this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
            // The memoized user repository is the most widely shared binding here, passed to
            // nearly every use case in the later passes.
            this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
            this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponentParam);
            this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
            // Unwrapped: each get() builds a new SegmentIdentifier from the Application,
            // SharedPreferences and the memoized SegmentProvider.
            this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, provideSharedPreferencesProvider, provideSegmentProvider);
            this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponentParam);
            // The cart repository is built from data-store preferences supplied by CoreComponent
            // rather than from a Room database.
            this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
            this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
            // Seven inputs; two distinct cart sources appear, the memoized storage-module cart
            // repository and a second binding from the shared CartModule factory, which takes no
            // inputs and is created fresh at this call site.
            this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
            // The settings object is memoized and fed into the remote config instance on the next
            // line, so both are built at most once per component.
            this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
            this.provideRemoteConfigInstanceProvider = DoubleCheck.provider(ToggleModule_ProvideRemoteConfigInstanceFactory.create(provideFirebaseRemoteConfigSettingsProvider));
            // Left unwrapped, so every get() builds a new toggle data source over the current
            // activity and the memoized remote config instance.
            this.provideToggleRemoteDataSourceProvider = ToggleModule_ProvideToggleRemoteDataSourceFactory.create(activityProvider, provideRemoteConfigInstanceProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Captures provideToggleRemoteDataSourceProvider from the end of initialize, which is
            // why this pass must run second.
            this.provideToggleRepositoryProvider = ToggleModule_ProvideToggleRepositoryFactory.create(provideToggleRemoteDataSourceProvider);
            this.toggleUseCaseProvider = ToggleUseCase_Factory.create(provideToggleRepositoryProvider);
            // GetUserFlowUseCase is rebuilt per get() but always wraps the single memoized user
            // repository.
            this.getUserFlowUseCaseProvider = GetUserFlowUseCase_Factory.create(provideUserRepositoryProvider);
            this.mmpConfigProvider = MmpConfigProvider_Factory.create(provideApplicationProvider);
            // Reuses the same memoized SegmentProvider as SegmentIdentifier, so analytics and
            // identification go through one provider instance.
            this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
            this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
            this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
            this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
            // Eight inputs; locationAddressUseCaseProvider and segmentIdentifierProvider come from
            // the first pass, the rest from lines just above.
            this.homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(locationAddressUseCaseProvider, toggleUseCaseProvider, getUserFlowUseCaseProvider, segmentIdentifierProvider, mmpConfigProvider, analyticsUseCaseProvider, provideSharedPreferencesProvider, provideCoroutinesDispatchersProvider);
            // Assigned here and first read in initialize3 by the Algolia provider and
            // HomeViewModel, and in initialize4 by the rating-adjacent and session view models.
            this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
            // The two cart sources are passed in opposite positions in this call and the next one;
            // each order must match its factory's parameter list, so they cannot be swapped to
            // look alike.
            this.addProductsUseCaseProvider = AddProductsUseCase_Factory.create(provideCartRepositoryProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider);
            // Also takes the location repository, which AddProductsUseCase above does not.
            this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
            this.provideCustomerSupportRemoteDataSourceProvider = DoubleCheck.provider(StorageCustomerSupportModule_ProvideCustomerSupportRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideCustomerSupportRepositoryProvider = DoubleCheck.provider(StorageCustomerSupportModule_ProvideCustomerSupportRepositoryFactory.create(provideCustomerSupportRemoteDataSourceProvider));
            this.getCustomerSupportInfoUseCaseProvider = GetCustomerSupportInfoUseCase_Factory.create(provideCustomerSupportRepositoryProvider);
            // The product discovery rules DAO is derived from the user database, not a database of
            // its own.
            this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
            this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
            this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
            this.productDiscoveryRulesUseCaseProvider = ProductDiscoveryRulesUseCase_Factory.create(provideUserRepositoryProvider, provideProductDiscoveryRulesRepositoryProvider);
            // Adapter for core Retrofit; the order and home Retrofit services are created from it.
            this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponentParam);
            this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
            // RestExceptionHandler_Factory.create() is called at each use site, so this call and
            // the Algolia one below each get their own factory object.
            this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
            this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
            // Last line of the second pass; initialize3 starts by capturing this field.
            this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
        }

        @SuppressWarnings("unchecked")
        private void initialize3(final CoreComponent coreComponentParam, final Activity activityParam) {
            // Builds the order local data source over the DAO set at the end of initialize2, then
            // combines it with the remote side in the repository.
            this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
            this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
            // Combines location, user and order repositories with SegmentIdentifier; the orders
            // repository here is the same memoized one later used by GetRecentCollectionUseCase
            // and DeleteOrderUseCase.
            this.fetchLastOrderTrackingUseCaseProvider = FetchLastOrderTrackingUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideUserRepositoryProvider, provideOrdersRepositoryProvider, segmentIdentifierProvider);
            this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory.create(provideLoyaltyRemoteDataSourceProvider));
            this.getLoyaltyBannersUseCaseProvider = GetLoyaltyBannersUseCase_Factory.create(provideUserRepositoryProvider, provideLoyaltyRepositoryProvider);
            this.provideReferralRemoteDataSourceProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideReferralRepositoryProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRepositoryFactory.create(provideReferralRemoteDataSourceProvider));
            // Four repositories feed this use case; the referral repository appears nowhere else
            // in this component.
            this.getLoyaltyClubUserUseCaseProvider = GetLoyaltyClubUserUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideLoyaltyRepositoryProvider, provideReferralRepositoryProvider);
            this.provideProductsRoomDatabaseProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRoomDatabaseFactory.create(provideApplicationProvider));
            this.provideProductsDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsDaoFactory.create(provideProductsRoomDatabaseProvider));
            this.provideCacheProductTypeDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideCacheProductTypeDaoFactory.create(provideProductsRoomDatabaseProvider));
            this.provideProductsLocalDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsLocalDataSourceFactory.create(provideProductsDaoProvider, provideCacheProductTypeDaoProvider));
            // Adapter for the legacy Apollo client, read only by the collections remote data
            // source on the next line.
            this.provideApolloClientLegacyProvider = new ProvideApolloClientLegacyProvider(coreComponentParam);
            this.provideCollectionsRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory.create(provideApolloClientLegacyProvider));
            // The Algolia data source is built from an AlgoliaProvider created from the
            // configuration provider plus its own exception handler.
            this.provideAlgoliaRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory.create(AlgoliaProvider_Factory.create(provideConfigurationProvider), RestExceptionHandler_Factory.create()));
            // Four inputs: products local, collections remote, Algolia remote and a
            // CollectionAlgoliaFilters factory created here with no inputs.
            this.provideCollectionRepositoryProvider = DoubleCheck.provider(StorageProductsModule_ProvideCollectionRepositoryFactory.create(provideProductsLocalDataSourceProvider, provideCollectionsRemoteDataSourceProvider, provideAlgoliaRemoteDataSourceProvider, CollectionAlgoliaFilters_Factory.create()));
            // Reads from user, location, collection and order repositories, all memoized, so it
            // shares state with the order tracking use case.
            this.getRecentCollectionUseCaseProvider = GetRecentCollectionUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideCollectionRepositoryProvider, provideOrdersRepositoryProvider);
            this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
            // The voucher local data source takes both UserDao and VoucherDao, both derived from
            // the user database.
            this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
            this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
            this.getVoucherCodeUseCaseProvider = GetVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
            // The home chain (HomeRetrofit, remote data source, repository) is memoized at every
            // step and rooted in core Retrofit.
            this.provideHomeServiceRetrofitProvider = DoubleCheck.provider(HomeModule_ProvideHomeServiceRetrofitFactory.create(provideRetrofitProvider));
            this.provideHomeRemoteDataSourceProvider = DoubleCheck.provider(HomeModule_ProvideHomeRemoteDataSourceFactory.create(provideHomeServiceRetrofitProvider));
            this.provideHomeRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeRepositoryFactory.create(provideHomeRemoteDataSourceProvider));
            // Combines the home repository with user, Segment and location inputs.
            this.getHomeDataUseCaseProvider = GetHomeDataUseCase_Factory.create(provideHomeRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideLocationAddressRepositoryProvider);
            // Twenty inputs in fixed positional order; two of them, the shared loyalty user
            // information and voucher wallet bindings, come from factories created with no inputs
            // at this call site rather than from fields.
            this.homeViewModelProvider = HomeViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, locationAddressUseCaseProvider, getCustomerSupportInfoUseCaseProvider, getUserFlowUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, fetchLastOrderTrackingUseCaseProvider, getLoyaltyBannersUseCaseProvider, getLoyaltyClubUserUseCaseProvider, SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory.create(), getRecentCollectionUseCaseProvider, getVoucherCodeUseCaseProvider, VoucherModule_ProvideFetchVoucherWalletUseCaseFactory.create(), provideSharedPreferencesProvider, toggleUseCaseProvider, getHomeDataUseCaseProvider, provideBase64EncoderProvider, provideCoroutinesDispatchersProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize4(final CoreComponent coreComponentParam, final Activity activityParam) {
            // The rating data source and repository are memoized; both rating use cases below
            // share that one repository.
            this.provideRatingRemoteDataSourceProvider = DoubleCheck.provider(StorageRatingModule_ProvideRatingRemoteDataSourceFactory.create(provideApolloClientProvider));
            this.provideRatingRepositoryProvider = DoubleCheck.provider(StorageRatingModule_ProvideRatingRepositoryFactory.create(provideRatingRemoteDataSourceProvider));
            this.getRatingOrderSurveyUseCaseProvider = GetRatingOrderSurveyUseCase_Factory.create(provideUserRepositoryProvider, provideRatingRepositoryProvider);
            this.rateOrderUseCaseProvider = RateOrderUseCase_Factory.create(provideUserRepositoryProvider, provideRatingRepositoryProvider);
            // Three inputs: the survey use case, the rate use case and dispatchers.
            this.ratingViewModelProvider = RatingViewModel_Factory.create(getRatingOrderSurveyUseCaseProvider, rateOrderUseCaseProvider, provideCoroutinesDispatchersProvider);
            this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
            // Uses GetUserUseCase from the line above, which also feeds VoucherViewModel.
            this.requiredAccountInfoViewModelProvider = RequiredAccountInfoViewModel_Factory.create(provideConfigurationProvider, provideCoroutinesDispatchersProvider, getUserUseCaseProvider, provideSharedPreferencesProvider);
            // SiftUseCase depends only on the configuration provider.
            this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
            // The four delete use cases wrap the same memoized cart, discovery rules, order and
            // voucher repositories that the home use cases read, so clearing through them acts on
            // those shared instances.
            this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
            this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
            this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
            this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
            // The auth local data source reuses the memoized UserDao, so clearing the user works
            // on the same DAO the user repository reads.
            this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
            this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
            this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
            // Eleven inputs; the Facebook logout and shared logout bindings come from factories
            // created with no inputs at this call site.
            this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
            this.storeVoucherCodeUseCaseProvider = StoreVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
            // Stores voucher codes through the memoized voucher repository and reports through
            // AnalyticsUseCase.
            this.voucherViewModelProvider = VoucherViewModel_Factory.create(storeVoucherCodeUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
            // CollectionsModule's category tree binding is created here with no inputs; the other
            // providers are shared with the home view models.
            this.recentViewModelProvider = RecentViewModel_Factory.create(provideConfigurationProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, CollectionsModule_ProvideGetCategoryTreeUseCaseFactory.create(), addProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            // Delegates to the private injector; each call builds a new ViewModelProviderFactory
            // for the activity.
            injectHomeActivity(homeActivity);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            // Delegates to the injector that sets five factories on the fragment.
            injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(RecentProductsBottomSheetFragment recentProductsBottomSheetFragment) {
            // Delegates to the injector that sets the recent products factory.
            injectRecentProductsBottomSheetFragment(recentProductsBottomSheetFragment);
        }

        private HomeActivity injectHomeActivity(HomeActivity instance) {
            // The activity receives only the HomeActivityViewModel factory.
            HomeActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfHomeActivityViewModel());
            return instance;
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
            // Five separate setters give the fragment five factories (home, rating, required
            // account info, session expired, voucher), each a new wrapper around its provider.
            HomeFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfHomeViewModel());
            HomeFragment_MembersInjector.injectRatingViewModelProviderFactory(instance, viewModelProviderFactoryOfRatingViewModel());
            HomeFragment_MembersInjector.injectRequiredAccountInfoViewModelProviderFactory(instance, viewModelProviderFactoryOfRequiredAccountInfoViewModel());
            HomeFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
            HomeFragment_MembersInjector.injectVoucherViewModelProviderFactory(instance, viewModelProviderFactoryOfVoucherViewModel());
            return instance;
        }

        private RecentProductsBottomSheetFragment injectRecentProductsBottomSheetFragment(
            RecentProductsBottomSheetFragment instance) {
            // The bottom sheet receives only the RecentViewModel factory.
            RecentProductsBottomSheetFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfRecentViewModel());
            return instance;
        }

        /**
         * Adapters that turn a CoreComponent method into a Provider; each get() calls through to
         * CoreComponent without caching.
         */
        private static final class ProvideApplicationProvider implements Provider<Application> {
            private final CoreComponent coreComponent;

            ProvideApplicationProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Application get() {
                // checkNotNullFromComponent throws NullPointerException if CoreComponent returns
                // null, so a missing Application fails at the first get() rather than deeper in a
                // factory.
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
                // Same null rule; this is the apollo3 client, a different type from the legacy
                // client adapter below.
                return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
            }
        }

        private static final class ProvideApolloClientLegacyProvider implements Provider<com.apollographql.apollo.ApolloClient> {
            private final CoreComponent coreComponent;

            ProvideApolloClientLegacyProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public com.apollographql.apollo.ApolloClient get() {
                // Returns the legacy com.apollographql.apollo client, consumed only by the
                // collections remote data source.
                return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClientLegacy());
            }
        }

        private static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
            private final CoreComponent coreComponent;

            ProvideSharedPreferencesProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public SharedPreferences get() {
                // Re-read from CoreComponent on each get(); consumers such as SegmentIdentifier
                // and the view models capture this adapter, not a fixed SharedPreferences object.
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
                // Source of the memoized cart repository; its get() runs only when that repository
                // is first built.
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
                // Dispatchers are requested again each time a view model factory builds an
                // instance.
                return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
            }
        }

        private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
            private final CoreComponent coreComponent;

            ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ConfigurationProvider get() {
                // Feeds Algolia, Sift, HomeViewModel, RecentViewModel and
                // RequiredAccountInfoViewModel.
                return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
            }
        }

        private static final class ProvideRetrofitProvider implements Provider<Retrofit> {
            private final CoreComponent coreComponent;

            ProvideRetrofitProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Retrofit get() {
                // Read when the memoized order and home Retrofit services are first built; later
                // gets come from their DoubleCheck caches.
                return Preconditions.checkNotNullFromComponent(coreComponent.provideRetrofit());
            }
        }
    }
}
