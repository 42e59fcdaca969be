/*
 * Wires the search feature's screens to their view models and storage using Dagger. A Builder
 * takes the host Activity and a CoreComponent. Building the component runs six initialize steps in
 * a fixed order, and each step turns module and use-case factories into Provider fields that later
 * steps and the inject methods read. Providers wrapped in DoubleCheck create their object once per
 * component and then return that same object; the others create a new object on every get().
 * Shared objects such as configuration, the application, both Apollo clients, Retrofit,
 * preferences and dispatchers come from the CoreComponent through small adapter providers. Each
 * inject call then hands a fragment or activity one or more ViewModelProviderFactory objects built
 * over the stored view-model providers.
 */
package mx.garsanex.search.di;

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
import mx.garsanex.android.di.featureflag.FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory;
import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.maturation.MaturationViewModel_Factory;
import mx.garsanex.android.di.shared.CollectionsModule_ProvideGetCategoryTreeUseCaseFactory;
import mx.garsanex.android.di.shared.SearchModule_ProvideGetSearchUseCaseFactory;
import mx.garsanex.android.di.shared.SharedAuthModule_ProvideLogoutUseCaseFactory;
import mx.garsanex.android.di.shared.SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory;
import mx.garsanex.android.di.shared.SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel_Factory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.core.exceptions.RestExceptionHandler_Factory;
import mx.garsanex.featureflag.data.FeatureFlagRepository;
import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource;
import mx.garsanex.featureflag.data.datasource.GrowthBookProvider;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideFeatureFlagRepositoryFactory;
import mx.garsanex.featureflag.di.FeatureFlagModule_ProvideGrowthBookProviderFactory;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase_Factory;
import mx.garsanex.featureflag.domain.FeatureFlagUserIdProvider;
import mx.garsanex.search.brands.BrandsActivity;
import mx.garsanex.search.brands.BrandsActivity_MembersInjector;
import mx.garsanex.search.brands.ui.BrandsViewModel;
import mx.garsanex.search.brands.ui.BrandsViewModel_Factory;
import mx.garsanex.search.categories.DepartmentsViewModel;
import mx.garsanex.search.categories.DepartmentsViewModel_Factory;
import mx.garsanex.search.categories.CategoriesFragment;
import mx.garsanex.search.categories.CategoriesFragment_MembersInjector;
import mx.garsanex.search.categories.CategoriesViewModel;
import mx.garsanex.search.categories.CategoriesViewModel_Factory;
import mx.garsanex.search.categories.ui.CategoryTreeFragment;
import mx.garsanex.search.categories.ui.CategoryTreeFragment_MembersInjector;
import mx.garsanex.search.categories.ui.CategoryTreeViewModel;
import mx.garsanex.search.categories.ui.CategoryTreeViewModel_Factory;
import mx.garsanex.search.collections.CollectionActivity;
import mx.garsanex.search.collections.CollectionActivity_MembersInjector;
import mx.garsanex.search.collections.CollectionLegacyFragment;
import mx.garsanex.search.collections.CollectionLegacyFragment_MembersInjector;
import mx.garsanex.search.collections.CollectionLegacyViewModel;
import mx.garsanex.search.collections.CollectionLegacyViewModel_Factory;
import mx.garsanex.search.collections.ui.CollectionViewModel;
import mx.garsanex.search.collections.ui.CollectionViewModel_Factory;
import mx.garsanex.search.departments.DepartmentsFragment;
import mx.garsanex.search.departments.DepartmentsFragment_MembersInjector;
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity;
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionActivity_MembersInjector;
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment;
import mx.garsanex.search.departments.departmentsCollection.DepartmentsCollectionFragment_MembersInjector;
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel;
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel_Factory;
import mx.garsanex.search.products.detail.ProductDetailFragment;
import mx.garsanex.search.products.detail.ProductDetailFragment_MembersInjector;
import mx.garsanex.search.products.detail.ProductDetailLegacyFragment;
import mx.garsanex.search.products.detail.ProductDetailLegacyFragment_MembersInjector;
import mx.garsanex.search.products.detail.ProductDetailLegacyViewModel;
import mx.garsanex.search.products.detail.ProductDetailLegacyViewModel_Factory;
import mx.garsanex.search.products.detail.ProductDetailViewModel;
import mx.garsanex.search.products.detail.ProductDetailViewModel_Factory;
import mx.garsanex.search.search.searchResult.SearchActivity;
import mx.garsanex.search.search.searchResult.SearchActivity_MembersInjector;
import mx.garsanex.search.search.searchResult.ui.SearchViewModel;
import mx.garsanex.search.search.searchResult.ui.SearchViewModel_Factory;
import mx.garsanex.search.search.similar.SimilarProductsFragment;
import mx.garsanex.search.search.similar.SimilarProductsFragment_MembersInjector;
import mx.garsanex.search.search.similar.SimilarProductsViewModel;
import mx.garsanex.search.search.similar.SimilarProductsViewModel_Factory;
import mx.garsanex.search.search.suggestions.SuggestionsActivity;
import mx.garsanex.search.search.suggestions.SuggestionsActivity_MembersInjector;
import mx.garsanex.search.search.suggestions.SuggestionsViewModel;
import mx.garsanex.search.search.suggestions.SuggestionsViewModel_Factory;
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
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase;
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase_Factory;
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
import mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideFiltersLocalDataSourceFactory;
import mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideFiltersRepositoryFactory;
import mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideSearchDaoFactory;
import mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideSearchRoomDataBaseFactory;
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase;
import mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase_Factory;
import mx.garsanex.storage.loyalty.data.LoyaltyRepository;
import mx.garsanex.storage.loyalty.data.datasource.LoyaltyRemoteDataSource;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory;
import mx.garsanex.storage.loyalty.di.StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory;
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
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase_Factory;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase_Factory;
import mx.garsanex.storage.products.data.CollectionsRepository;
import mx.garsanex.storage.products.data.ProductsRepository;
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsDao;
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource;
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase;
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaRemoteDataSource;
import mx.garsanex.storage.products.data.datasource.remote.CollectionsRemoteDataSource;
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource;
import mx.garsanex.storage.products.data.provider.AlgoliaProvider_Factory;
import mx.garsanex.storage.products.data.provider.CollectionAlgoliaFilters_Factory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCacheProductTypeDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCollectionRepositoryFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsDaoFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsLocalDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRemoteDataSourceFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRepositoryFactory;
import mx.garsanex.storage.products.di.StorageProductsModule_ProvideProductsRoomDatabaseFactory;
import mx.garsanex.storage.products.domain.GetCollectionUseCase;
import mx.garsanex.storage.products.domain.GetCollectionUseCase_Factory;
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase;
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase_Factory;
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchDaoFactory;
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory;
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory;
import mx.garsanex.storage.products.domain.GetProductUseCase;
import mx.garsanex.storage.products.domain.GetProductUseCase_Factory;
import mx.garsanex.storage.recommend.data.RecommendRepository;
import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource;
import mx.garsanex.storage.recommend.di.StorageRecommendModule_ProvideRecommendRepositoryFactory;
import mx.garsanex.storage.recommend.di.StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory;
import mx.garsanex.storage.recommend.domain.GetRelatedProductsUseCase;
import mx.garsanex.storage.recommend.domain.GetRelatedProductsUseCase_Factory;
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchDaoFactory;
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory;
import mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory;
import mx.garsanex.storage.searchPanel.data.datasource.SearchPanelServiceRetrofit;
import mx.garsanex.storage.similar.data.SimilarProductsRepository;
import mx.garsanex.storage.similar.data.datasource.remote.SimilarProductsRemoteDataSource;
import mx.garsanex.storage.similar.di.StorageSimilarProductsModule_ProvideSimilarProductsRemoteDataSourceFactory;
import mx.garsanex.storage.similar.di.StorageSimilarProductsModule_ProvideSimilarProductsRepositoryFactory;
import mx.garsanex.storage.similar.domain.GetSimilarProductsUseCase;
import mx.garsanex.storage.similar.domain.GetSimilarProductsUseCase_Factory;
import mx.garsanex.storage.suggestions.data.SuggestionsRepository;
import mx.garsanex.storage.suggestions.data.datasource.SuggestionsRemoteDataSource;
import mx.garsanex.storage.suggestions.di.StorageSuggestionsModule_ProvideSearchPanelServiceRetrofitFactory;
import mx.garsanex.storage.suggestions.di.StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory;
import mx.garsanex.storage.suggestions.di.StorageSuggestionsModule_ProvideSuggestionsRepositoryFactory;
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase;
import mx.garsanex.storage.suggestions.domain.GetSearchPanelUseCase_Factory;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase;
import mx.garsanex.storage.suggestions.domain.GetSuggestionsUseCase_Factory;
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase;
import mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase_Factory;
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
 * Holds only the static entry point. The private constructor keeps it from being instantiated, so
 * every component instance comes from builder().
 */
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build() on it yields an independent component. The
   * memoized databases, repositories and data sources of one component are therefore not shared
   * with a component built earlier or later.
   */
  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and a repeated call
   * replaces the earlier value; whether both were supplied is checked only in build().
   */
  private static final class Builder implements SearchComponent.Builder {
    /**
     * Stays null until activity() is called, and build() refuses to continue while it is null.
     */
    private Activity activity;

    private CoreComponent coreComponent;

    @Override
    public Builder activity(Activity activity) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
      // null activity fails at this setter rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Same rule as the activity setter: a null CoreComponent throws NullPointerException here,
      // and the builder is returned so the calls can be chained.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // checkBuilderRequirement throws IllegalStateException, naming Activity.class, when
      // activity() was never called. The next line does the same for CoreComponent, so a component
      // is never constructed with a missing input.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The arguments go core component first and activity second, which matches the
      // SearchComponentImpl constructor and not the order of the setters above.
      return new SearchComponentImpl(coreComponent, activity);
    }
  }

  /**
   * Keeps one Provider field per binding. The fields are written only during construction and read
   * afterwards by the view-model factory helpers and inject methods, so the component must be
   * fully constructed before any inject call.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<CacheProductTypeDao> provideCacheProductTypeDaoProvider;

    private Provider<AddProductsUseCase> addProductsUseCaseProvider;

    /**
     * The ApolloClient type imported from apollo3. The remote sources for user, zip code, address,
     * loyalty, referral, discovery rules, orders, vouchers, similar products, products,
     * suggestions and recommendations are built over it.
     */
    private Provider<ApolloClient> provideApolloClientProvider;

    /**
     * The second client type, com.apollographql.apollo.ApolloClient. The suggestions, collections,
     * categories and search remote sources read this one; the suggestions source reads both
     * clients.
     */
    private Provider<com.apollographql.apollo.ApolloClient> provideApolloClientLegacyProvider;

    /**
     * Every view-model provider except the session-expired one takes this as its first argument,
     * and so do the Sift, Algolia and GrowthBook bindings. It is not memoized, so each get() asks
     * the CoreComponent again.
     */
    private Provider<ConfigurationProvider> provideConfigurationProvider;

    /**
     * Not memoized, so each get() builds a new use case. Every one of them shares the memoized
     * GrowthBook-backed repository and reads the user-id provider assigned in the third step.
     */
    private Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

    /**
     * Not memoized, so each consumer gets its own SegmentIdentifier. All of them share the one
     * memoized Segment provider and read SharedPreferences from the core component.
     */
    private Provider<SegmentIdentifier> segmentIdentifierProvider;

    /**
     * Passed as the last argument to almost every view-model factory and used by no other binding.
     * It is looked up from the core component on each get().
     */
    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<DepartmentsViewModel> departmentsViewModelProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    /**
     * Memoized per component and built on the DataStore preferences provider. The cart use cases
     * also take a second cart repository from the shared CartModule, and the two are separate
     * bindings.
     */
    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<GetStoreIdByZipCodeUseCase> getStoreIdByZipCodeUseCaseProvider;

    /**
     * One DAO from the user Room database. The user, voucher and auth local data sources all read
     * this same instance.
     */
    private Provider<UserDao> provideUserDaoProvider;

    private Provider<CategoryTreeViewModel> categoryTreeViewModelProvider;

    /**
     * Not memoized. It combines the user repository with a SegmentIdentifier, and the feature-flag
     * use case reads it in the fourth step.
     */
    private Provider<FeatureFlagUserIdProvider> provideFeatureFlagUserIdProvider;

    private Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

    private Provider<SimilarProductsViewModel> similarProductsViewModelProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<GetProductOnShoppingListFlowUseCase> getProductOnShoppingListFlowUseCaseProvider;

    private Provider<RecommendRemoteDataSource> providesRecommendRemoteDataSourceProvider;

    private Provider<RecommendRepository> provideRecommendRepositoryProvider;

    private Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductDetailLegacyViewModel> productDetailLegacyViewModelProvider;

    /**
     * Its factory is injected as a second factory into most detail, list, collection and
     * suggestion screens, next to each screen's main view model.
     */
    private Provider<MaturationViewModel> maturationViewModelProvider;

    /**
     * Built from seven providers, including both cart repositories. The session-expired,
     * similar-products, search and suggestions view models read it.
     */
    private Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

    private Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider;

    private Provider<ProductsRemoteDataSource> provideProductsRemoteDataSourceProvider;

    private Provider<ProductsRepository> provideProductsRepositoryProvider;

    private Provider<ProductDiscoveryRulesRemoteDataSource> provideProductDiscoveryRulesRemoteDataSourceProvider;

    private Provider<ReferralRemoteDataSource> provideReferralRemoteDataSourceProvider;

    private Provider<GetOrderUseCase> getOrderUseCaseProvider;

    private Provider<OrdersRemoteDataSource> provideOrdersRemoteDataSourceProvider;

    private Provider<SimilarProductsRemoteDataSource> provideSimilarProductsRemoteDataSourceProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    /**
     * Memoized, and its module factory takes no inputs. GetCart, AddProducts and LocationAddress
     * use cases all share the single encoder it returns.
     */
    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<VoucherLocalDataSource> provideVoucherLocalDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<VoucherDao> provideVoucherDaoProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ProductDiscoveryRulesLocalDataSource> provideProductDiscoveryRulesLocalDataSourceProvider;

    /**
     * Comes from the core component. It is read by SegmentIdentifier and by the session-expired
     * view model.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ProductsLocalDataSource> provideProductsLocalDataSourceProvider;

    /**
     * Built from the Sift use case, SharedPreferences, the location-address use case, the delete,
     * clear and logout use cases, and the dispatchers. Its factory is injected into the detail,
     * list, collection and similar-products screens.
     */
    private Provider<SessionExpiredViewModel> sessionExpiredViewModelProvider;

    /**
     * The legacy products screens (both copies of the list, their filter sheets and host
     * activities): their view models and the search, category, filter and toggle storage they read.
     */
    private Provider<Activity> activityProvider;

    /**
     * Memoized per component. Its module factory takes no inputs, and the remote-config instance
     * on the next field is built from it.
     */
    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> provideRemoteConfigInstanceProvider;

    /**
     * Not memoized, and built from the Activity of this component together with the memoized
     * remote-config instance.
     */
    private Provider<mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource> provideToggleRemoteDataSourceProvider;

    private Provider<mx.garsanex.toggle.data.ToggleRepository> provideToggleRepositoryProvider;

    private Provider<mx.garsanex.toggle.domain.ToggleUseCase> toggleUseCaseProvider;

    /**
     * Memoized and built on the second Apollo client type. The search repository combines it with
     * the products local data source.
     */
    private Provider<mx.garsanex.storage.search.data.datasource.SearchRemoteDataSource> provideSearchRemoteDataSourceProvider;

    private Provider<mx.garsanex.storage.search.data.SearchRepository> provideSearchRepositoryProvider;

    /**
     * Not memoized. It reads the user, filters, search and location-address repositories.
     */
    private Provider<mx.garsanex.storage.search.domain.SearchUseCase> searchUseCaseProvider;

    private Provider<mx.garsanex.storage.categories.domain.usecase.FetchCategoryUseCase> fetchCategoryUseCaseProvider;

    /**
     * Like the price use case on the next field, it writes through the same memoized filters
     * repository that GetFilters reads.
     */
    private Provider<mx.garsanex.storage.filters.domain.StoreCategoriesUseCase> storeCategoriesUseCaseProvider;

    private Provider<mx.garsanex.storage.filters.domain.StoreFilterPriceUseCase> storeFilterPriceUseCaseProvider;


    /**
     * Read by both legacy products fragments and both legacy filter fragments, each of which lives
     * in its own package.
     */
    private Provider<mx.garsanex.search.products.legacy.ProductsLegacyViewModel> productsLegacyViewModelProvider;

    /**
     * Takes only the toggle use case, configuration and dispatchers; the legacy activity's view
     * model below takes the same three.
     */
    private Provider<mx.garsanex.search.products.ProductsActivityViewModel> productsActivityViewModelProvider;

    private Provider<mx.garsanex.search.products.legacy.ProductsActivityLegacyViewModel> productsActivityLegacyViewModelProvider;

    /**
     * Comes from the core component. The order service and the search panel service are each
     * created from it once per component.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Memoized and built from configuration alone. The feature-flag remote source and repository
     * chain starts here.
     */
    private Provider<GrowthBookProvider> provideGrowthBookProvider;

    private Provider<ReferralRepository> provideReferralRepositoryProvider;

    private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    /**
     * Memoized, and wraps the memoized similar-products remote source built on the apollo3 client.
     */
    private Provider<SimilarProductsRepository> provideSimilarProductsRepositoryProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<SuggestionsViewModel> suggestionsViewModelProvider;

    /**
     * Belongs to the products.searchResult.ui package. The unsuffixed searchViewModelProvider
     * belongs to the search.searchResult.ui package; the two are different classes.
     */
    private Provider<mx.garsanex.search.products.searchResult.ui.SearchViewModel> searchViewModelProvider2;

    /**
     * Belongs to suggestions.ui. Provider 3 belongs to the suggestions package and the unsuffixed
     * one to search.search.suggestions, so the numeric suffix only tells same-named classes apart.
     */
    private Provider<mx.garsanex.search.suggestions.ui.SuggestionsViewModel> suggestionsViewModelProvider2;

    private Provider<mx.garsanex.search.suggestions.SuggestionsViewModel> suggestionsViewModelProvider3;

    /**
     * Memoized. It combines a local source, whose DAO comes from the user Room database, with a
     * remote source on the apollo3 client.
     */
    private Provider<ProductDiscoveryRulesRepository> provideProductDiscoveryRulesRepositoryProvider;

    private Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

    private Provider<GetCartUseCase> getCartUseCaseProvider;

    private Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

    private Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

    /**
     * Comes from the core component. Every Room database binding here (user, location, orders,
     * products, search filters and categories) is created from it.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

    private Provider<ProductDiscoveryRulesDao> provideProductDiscoveryRulesDaoProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    /**
     * Belongs to the search.search.searchResult.ui package. It is injected only into that
     * package's SearchActivity.
     */
    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

    private Provider<VoucherRemoteDataSource> provideVoucherRemoteDataSourceProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    /**
     * Memoized and created from Retrofit. The suggestions remote source is the only binding that
     * reads it.
     */
    private Provider<SearchPanelServiceRetrofit> provideSearchPanelServiceRetrofitProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    /**
     * Memoized. The user DAO, the product-discovery DAO and the voucher DAO are all created from
     * this one database.
     */
    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    private Provider<GetSearchPanelUseCase> getSearchPanelUseCaseProvider;

    private Provider<AuthLocalDataSource> provideAuthLocalDataSourceProvider;

    private Provider<LoyaltyRemoteDataSource> provideLoyaltyRemoteDataSourceProvider;

    private Provider<OrderLocalDataSource> provideOrderLocalDataSourceProvider;

    /**
     * Belongs to search.collections.ui. collectionViewModelProvider2 is the Algolia collection
     * view model in search.collections.algolia.
     */
    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<CollectionsRemoteDataSource> provideCollectionsRemoteDataSourceProvider;

    /**
     * Memoized. Its AlgoliaProvider comes from its own factory, not from the algoliaProvider field
     * assigned in the fifth step.
     */
    private Provider<AlgoliaRemoteDataSource> provideAlgoliaRemoteDataSourceProvider;

    /**
     * Memoized. It combines the products local source, the collections remote source, the Algolia
     * remote source and the collection Algolia filters.
     */
    private Provider<CollectionsRepository> provideCollectionRepositoryProvider;

    private Provider<GetCollectionUseCase> getCollectionUseCaseProvider;

    private Provider<CollectionLegacyViewModel> collectionLegacyViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    /**
     * The legacy collection and Algolia search screens: their view models and the storage they
     * read (collections, filters, categories, recent searches, the Algolia searcher).
     */
    private Provider<mx.garsanex.storage.products.domain.StoreProductUseCase> storeProductUseCaseProvider;

    /**
     * Takes the same eleven providers, in the same order, as collectionAlgoliaViewModelProvider.
     */
    private Provider<mx.garsanex.search.collections.algolia.CollectionViewModel> collectionViewModelProvider2;

    private Provider<mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaViewModel> collectionAlgoliaViewModelProvider;

    /**
     * Memoized, and the stored filters DAO is created from it. It is separate from the products,
     * categories and user databases.
     */
    private Provider<mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase> provideSearchRoomDataBaseProvider;

    private Provider<mx.garsanex.storage.filters.data.datasource.FiltersDao> provideSearchDaoProvider;

    private Provider<mx.garsanex.storage.filters.data.datasource.FiltersLocalDataSource> provideFiltersLocalDataSourceProvider;

    private Provider<mx.garsanex.storage.filters.data.FiltersRepository> provideFiltersRepositoryProvider;

    private Provider<mx.garsanex.storage.filters.domain.GetFiltersUseCase> getFiltersUseCaseProvider;

    /**
     * Not memoized. Categories, both search view models, the third suggestions view model, the
     * legacy suggestions view model and the products view model all take it.
     */
    private Provider<mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase> storeFilterQueryUseCaseProvider;

    /**
     * Not memoized, so every get() builds a new AlgoliaProvider from configuration. Only the
     * legacy Algolia data source reads this field.
     */
    private Provider<mx.garsanex.storage.products.data.provider.AlgoliaProvider> algoliaProvider;

    /**
     * Memoized, so the legacy search repository and use case created over it per get() all reach
     * one data source per component.
     */
    private Provider<mx.garsanex.storage.products.data.datasource.remote.AlgoliaLegacyRemoteDataSource> provideAlgoliaLegacyRemoteDataSourceProvider;

    /**
     * Not memoized: each get() wraps the memoized legacy Algolia data source in a new repository.
     */
    private Provider<mx.garsanex.search.products.algolia.data.SearchProductsRepository> searchProductsRepositoryProvider;

    private Provider<mx.garsanex.search.products.algolia.filter.SearchProductUseCase> searchProductUseCaseProvider;

    /**
     * Memoized. The categories DAO, local source and repository below form a memoized chain on
     * this database.
     */
    private Provider<mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase> provideCategoriesRoomDatabaseProvider;

    private Provider<mx.garsanex.storage.categories.data.datasource.local.CategoriesDao> provideCategoriesDaoProvider;

    private Provider<mx.garsanex.storage.categories.data.datasource.local.CategoriesLocalDataSource> provideCategoriesLocalDataSourceProvider;

    private Provider<mx.garsanex.storage.categories.data.datasource.remote.CategoriesRemoteDataSource> provideCategoriesRemoteDataSourceProvider;

    private Provider<mx.garsanex.storage.categories.data.CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<mx.garsanex.storage.categories.domain.usecase.GetCategoriesUseCase> getCategoriesUseCaseProvider;

    /**
     * Memoized and created from the products database, not from the search filters database.
     */
    private Provider<mx.garsanex.storage.products.recentsearch.data.RecentSearchDao> provideRecentSearchDaoProvider;

    private Provider<mx.garsanex.storage.products.recentsearch.data.RecentSearchLocalDataSource> provideRecentSearchLocalDataSourceProvider;

    private Provider<mx.garsanex.storage.products.recentsearch.data.RecentSearchRepository> provideRecentSearchRepositoryProvider;

    /**
     * Not memoized. It combines the user repository with the memoized recent-search repository.
     */
    private Provider<mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase> recentSearchesUseCaseProvider;

    /**
     * Feeds ProductsFragment in the products.algolia package, which also receives the legacy
     * suggestions factory.
     */
    private Provider<mx.garsanex.search.products.algolia.ProductsViewModel> productsViewModelProvider;

    /**
     * Built from the same fourteen providers, in the same order, as suggestionsViewModelProvider3.
     */
    private Provider<mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel> suggestionsLegacyViewModelProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<DepartmentsCollectionViewModel> departmentsCollectionViewModelProvider;

    /**
     * Not memoized. It combines the user, location-address, loyalty and referral repositories.
     */
    private Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

    private Provider<SuggestionsRemoteDataSource> provideSuggestionsRemoteDataSourceProvider;

    private Provider<SuggestionsRepository> provideSuggestionsRepositoryProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    /**
     * Memoized. The products DAO, cache-type DAO and recent-search DAO are all created from this
     * one database.
     */
    private Provider<ProductsRoomDatabase> provideProductsRoomDatabaseProvider;

    /**
     * Built from configuration only, and read only by the session-expired view model.
     */
    private Provider<SiftUseCase> siftUseCaseProvider;

    private Provider<ClearUserUseCase> clearUserUseCaseProvider;

    private Provider<BrandsViewModel> brandsViewModelProvider;

    /**
     * Memoized. It combines the orders remote source (both the Apollo and Retrofit paths) with the
     * orders local source.
     */
    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<OrderRoomDatabase> provideOrderRoomDatabaseProvider;

    private Provider<OrderRetrofitService> provideOrderRetrofitServiceProvider;

    /**
     * Not memoized. It combines the user repository with the memoized suggestions repository.
     */
    private Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    /**
     * Memoized, and wraps the GrowthBook provider. The repository field above is built over it.
     */
    private Provider<FeatureFlagRemoteDataSource> provideFeatureFlagRemoteDataSourceProvider;

    /**
     * Runs the six steps in a fixed order because each step reads Provider fields written by the
     * steps before it. Moving a line above the assignment it reads would hand a null provider to
     * the factory it creates.
     */
    private SearchComponentImpl(CoreComponent coreComponent, Activity activityParam) {

      // None of the steps builds a database, client or view model. They only create providers, and
      // DoubleCheck wrappers stay empty until the first get(), which happens when a screen asks
      // its factory for a view model.
      initialize(coreComponent, activityParam);
      initialize2(coreComponent, activityParam);
      initialize3(coreComponent, activityParam);
      initialize4(coreComponent, activityParam);
      initialize5(coreComponent, activityParam);
      initialize6(coreComponent, activityParam);

    }

    /**
     * Each call wraps the stored provider in a new ViewModelProviderFactory. The Departments
     * provider is not memoized, so its get() creates a new DepartmentsViewModel every time.
     */
    private ViewModelProviderFactory<DepartmentsViewModel> viewModelProviderFactoryOfDepartmentsViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.departmentsViewModelProvider);
    }

    /**
     * Shared by DepartmentsCollectionActivity and DepartmentsCollectionFragment; each inject call
     * gets its own factory over the same provider.
     */
    private ViewModelProviderFactory<DepartmentsCollectionViewModel> viewModelProviderFactoryOfDepartmentsCollectionViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.departmentsCollectionViewModelProvider);
    }

    private ViewModelProviderFactory<CategoryTreeViewModel> viewModelProviderFactoryOfCategoryTreeViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.categoryTreeViewModelProvider);
    }

    /**
     * Used by more injectors than any factory except the maturation one. Each call returns a new
     * wrapper over the one session-expired provider.
     */
    private ViewModelProviderFactory<SessionExpiredViewModel> viewModelProviderFactoryOfSessionExpiredViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.sessionExpiredViewModelProvider);
    }

    /**
     * Handed to both legacy products fragments and both legacy filter fragments, so all four read
     * view models from the same provider.
     */
    private ViewModelProviderFactory<mx.garsanex.search.products.legacy.ProductsLegacyViewModel> viewModelProviderFactoryOfProductsLegacyViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.productsLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<mx.garsanex.search.products.ProductsActivityViewModel> viewModelProviderFactoryOfProductsActivityViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.productsActivityViewModelProvider);
    }

    private ViewModelProviderFactory<mx.garsanex.search.products.legacy.ProductsActivityLegacyViewModel> viewModelProviderFactoryOfProductsActivityLegacyViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.productsActivityLegacyViewModelProvider);
    }

    /**
     * The similar-products provider is not memoized, so each get() through this factory builds a
     * new SimilarProductsViewModel.
     */
    private ViewModelProviderFactory<SimilarProductsViewModel> viewModelProviderFactoryOfSimilarProductsViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.similarProductsViewModelProvider);
    }

    private ViewModelProviderFactory<ProductDetailViewModel> viewModelProviderFactoryOfProductDetailViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.productDetailViewModelProvider);
    }

    private ViewModelProviderFactory<ProductDetailLegacyViewModel> viewModelProviderFactoryOfProductDetailLegacyViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.productDetailLegacyViewModelProvider);
    }

    /**
     * Each inject helper that needs it calls this once, so every screen gets a separate factory
     * object over the same maturation provider.
     */
    private ViewModelProviderFactory<MaturationViewModel> viewModelProviderFactoryOfMaturationViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.maturationViewModelProvider);
    }

    /**
     * Wraps the provider for the search.search.searchResult.ui view model;
     * viewModelProviderFactoryOfSearchViewModel2 wraps the products.searchResult.ui one.
     */
    private ViewModelProviderFactory<SearchViewModel> viewModelProviderFactoryOfSearchViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.searchViewModelProvider);
    }

    private ViewModelProviderFactory<CollectionViewModel> viewModelProviderFactoryOfCollectionViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.collectionViewModelProvider);
    }

    private ViewModelProviderFactory<CollectionLegacyViewModel> viewModelProviderFactoryOfCollectionLegacyViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.collectionLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<CategoriesViewModel> viewModelProviderFactoryOfCategoriesViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.categoriesViewModelProvider);
    }

    /**
     * The suffix only tells same-named classes apart: this one is for
     * search.collections.algolia.CollectionViewModel.
     */
    private ViewModelProviderFactory<mx.garsanex.search.collections.algolia.CollectionViewModel> viewModelProviderFactoryOfCollectionViewModel2(
        ) {
      return new ViewModelProviderFactory<>(this.collectionViewModelProvider2);
    }

    private ViewModelProviderFactory<mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaViewModel> viewModelProviderFactoryOfCollectionAlgoliaViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.collectionAlgoliaViewModelProvider);
    }

    private ViewModelProviderFactory<mx.garsanex.search.products.algolia.ProductsViewModel> viewModelProviderFactoryOfProductsViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.productsViewModelProvider);
    }

    /**
     * Both the legacy-package products fragment and the legacy suggestions fragment receive a
     * factory from this method.
     */
    private ViewModelProviderFactory<mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel> viewModelProviderFactoryOfSuggestionsLegacyViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.suggestionsLegacyViewModelProvider);
    }

    private ViewModelProviderFactory<BrandsViewModel> viewModelProviderFactoryOfBrandsViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.brandsViewModelProvider);
    }

    private ViewModelProviderFactory<SuggestionsViewModel> viewModelProviderFactoryOfSuggestionsViewModel(
        ) {
      return new ViewModelProviderFactory<>(this.suggestionsViewModelProvider);
    }

    private ViewModelProviderFactory<mx.garsanex.search.products.searchResult.ui.SearchViewModel> viewModelProviderFactoryOfSearchViewModel2(
        ) {
      return new ViewModelProviderFactory<>(this.searchViewModelProvider2);
    }

    private ViewModelProviderFactory<mx.garsanex.search.suggestions.ui.SuggestionsViewModel> viewModelProviderFactoryOfSuggestionsViewModel2(
        ) {
      return new ViewModelProviderFactory<>(this.suggestionsViewModelProvider2);
    }

    /**
     * The products-package legacy fragment and the suggestions-package fragment both use this
     * factory for the suggestions package's view model.
     */
    private ViewModelProviderFactory<mx.garsanex.search.suggestions.SuggestionsViewModel> viewModelProviderFactoryOfSuggestionsViewModel3(
        ) {
      return new ViewModelProviderFactory<>(this.suggestionsViewModelProvider3);
    }

    /**
     * First step: the analytics, user, location and cart chains, plus the departments view model.
     * Steps two to six all read these fields.
     */
    private void initialize(final CoreComponent coreComponent, final Activity activityParam) {
      // Adapters over the CoreComponent. They are not memoized, so each get() calls the core
      // method again and rejects a null result.
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponent);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponent);
      // Segment provider, analytics remote source and analytics repository form a memoized chain.
      // SegmentIdentifier, assigned later in this step, reads the same Segment provider.
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      // Not memoized: each get() builds a new use case over the memoized analytics repository.
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponent);
      // The two SharedCategoriesModule factories are created with no inputs, so those bindings
      // need nothing from this component.
      this.departmentsViewModelProvider = DepartmentsViewModel_Factory.create(provideConfigurationProvider, SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory.create(), SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory.create(), analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The user database, DAO, local source and repository are each memoized, so every
      // user-repository consumer in this component reaches the same local and remote sources.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));
      // Both Apollo clients are assigned before any remote source that reads them; the legacy
      // client is first read in the third step.
      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponent);
      this.provideApolloClientLegacyProvider = new ProvideApolloClientLegacyProvider(coreComponent);
      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));
      // Not memoized. Most view models take it as their user-flow input.
      this.getUserFlowUseCaseProvider = GetUserFlowUseCase_Factory.create(provideUserRepositoryProvider);
      this.provideDataStorePreferencesProvider = new ProvideDataStorePreferencesProviderProvider(coreComponent);
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartModule_ProvideCartRepositoryFactory.create(provideDataStorePreferencesProvider));
      this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(coreComponent);
      // Reads the preferences adapter assigned on the line above, which is why that assignment
      // comes first.
      this.segmentIdentifierProvider = SegmentIdentifier_Factory.create(provideApplicationProvider, this.provideSharedPreferencesProvider, provideSegmentProvider);
      this.provideBase64EncoderProvider = DoubleCheck.provider(StorageVoucherModule_ProvideBase64EncoderFactory.create());
      this.provideRetrofitProvider = new ProvideRetrofitProvider(coreComponent);
      // The location database, DAO, local source, zip-code remote source and repository are all
      // memoized, and the repository combines both sources.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));
      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));
      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
      // Each argument list follows its own constructor's parameter order. That is why the two cart
      // repositories appear here as shared-module first and local second, but in the opposite
      // order for AddProductsUseCase below.
      this.getCartUseCaseProvider = GetCartUseCase_Factory.create(mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideCartRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider, provideLocationAddressRepositoryProvider);
      this.addProductsUseCaseProvider = AddProductsUseCase_Factory.create(provideCartRepositoryProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create(), provideUserRepositoryProvider, segmentIdentifierProvider, provideBase64EncoderProvider);
    }

    /**
     * Second step: loyalty, referral and discovery rules, the departments-collection and
     * category-tree view models, addresses, location and the delete use cases.
     */
    private void initialize2(final CoreComponent coreComponent, final Activity activityParam) {
      // Loyalty and referral each follow the same pattern of a memoized remote source on the
      // apollo3 client wrapped in a memoized repository.
      this.provideLoyaltyRemoteDataSourceProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(StorageLoyaltyModule_ProvideLoyaltyRepositoryFactory.create(provideLoyaltyRemoteDataSourceProvider));
      this.provideReferralRemoteDataSourceProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideReferralRepositoryProvider = DoubleCheck.provider(StoreReferralModule_ProvideReferralRepositoryFactory.create(provideReferralRemoteDataSourceProvider));
      // Reads the user and location repositories from the first step and the two repositories
      // assigned just above, so it has to come after them.
      this.getLoyaltyClubUserUseCaseProvider = GetLoyaltyClubUserUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideLoyaltyRepositoryProvider, provideReferralRepositoryProvider);
      // The discovery-rules DAO is created from the user Room database, so it shares that database
      // with the user and voucher DAOs.
      this.provideProductDiscoveryRulesDaoProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideProductDiscoveryRulesLocalDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesLocalDataSourceFactory.create(provideProductDiscoveryRulesDaoProvider));
      this.provideProductDiscoveryRulesRemoteDataSourceProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideProductDiscoveryRulesRepositoryProvider = DoubleCheck.provider(StorageProductDiscoveryRulesModule_ProvideProductDiscoveryRulesRepositoryFactory.create(provideProductDiscoveryRulesLocalDataSourceProvider, provideProductDiscoveryRulesRemoteDataSourceProvider));
      this.productDiscoveryRulesUseCaseProvider = ProductDiscoveryRulesUseCase_Factory.create(provideUserRepositoryProvider, provideProductDiscoveryRulesRepositoryProvider);
      // The view model takes nine positional providers in its constructor's order. The
      // departments-collection use case comes from a module factory that takes no inputs.
      this.departmentsCollectionViewModelProvider = DepartmentsCollectionViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory.create(), addProductsUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.categoryTreeViewModelProvider = CategoryTreeViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, getCartUseCaseProvider, SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory.create(), addProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The first step already assigned configuration, so the Sift use case needs nothing else
      // from this step.
      this.siftUseCaseProvider = SiftUseCase_Factory.create(provideConfigurationProvider);
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRemoteDataSourceFactory.create(provideApolloClientProvider));
      // Combines the remote address source with the user local data source, so address data
      // reaches the same user DAO as the user repository.
      this.provideAddressRepositoryProvider = DoubleCheck.provider(StoreAddressModule_ProvideAddressRepositoryFactory.create(provideAddressRemoteDataSourceProvider, provideUserLocalDataSourceProvider));
      // Takes seven providers, and the last is the shared CartModule repository built with no
      // inputs.
      this.locationAddressUseCaseProvider = LocationAddressUseCase_Factory.create(provideLocationAddressRepositoryProvider, provideAddressRepositoryProvider, provideUserRepositoryProvider, segmentIdentifierProvider, provideCartRepositoryProvider, provideBase64EncoderProvider, mx.garsanex.android.di.shared.CartModule_ProvideCartRepositoryFactory.create());
      // The delete-cart and delete-discovery use cases, assigned here, are read by the
      // session-expired view model in the third step.
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(provideCartRepositoryProvider);
      this.deleteProductDiscoveryUseCaseProvider = DeleteProductDiscoveryUseCase_Factory.create(provideProductDiscoveryRulesRepositoryProvider);
      // Created from Retrofit now but first read in the third step, by the orders remote source.
      this.provideOrderRetrofitServiceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRetrofitServiceFactory.create(provideRetrofitProvider));
    }

    /**
     * Third step: orders, vouchers, auth, the session-expired view model, similar products,
     * products, suggestions and the feature-flag user id.
     */
    private void initialize3(final CoreComponent coreComponent, final Activity activityParam) {
      // The orders remote source takes the apollo3 client, the Retrofit order service and a
      // RestExceptionHandler from a factory with no inputs.
      this.provideOrdersRemoteDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRemoteDataSourceFactory.create(provideApolloClientProvider, provideOrderRetrofitServiceProvider, RestExceptionHandler_Factory.create()));
      // The orders database, DAO, local source and repository are memoized, and the repository
      // combines the local and remote sources.
      this.provideOrderRoomDatabaseProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideOrderDaoProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderDaoFactory.create(provideOrderRoomDatabaseProvider));
      this.provideOrderLocalDataSourceProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrderLocalDataSourceFactory.create(provideOrderDaoProvider));
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(StorageOrdersModule_ProvideOrdersRepositoryFactory.create(provideOrdersRemoteDataSourceProvider, provideOrderLocalDataSourceProvider));
      this.deleteOrderUseCaseProvider = DeleteOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      // The voucher DAO comes from the user database, and the voucher local source reads both the
      // user DAO and the voucher DAO.
      this.provideVoucherDaoProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherDaoFactory.create(provideUserRoomDatabaseProvider));
      this.provideVoucherLocalDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherLocalDataSourceFactory.create(provideUserDaoProvider, provideVoucherDaoProvider));
      this.provideVoucherRemoteDataSourceProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideVoucherRepositoryProvider = DoubleCheck.provider(StorageVoucherModule_ProvideVoucherRepositoryFactory.create(provideVoucherLocalDataSourceProvider, provideVoucherRemoteDataSourceProvider));
      this.deleteVoucherCodeUseCaseProvider = DeleteVoucherCodeUseCase_Factory.create(provideVoucherRepositoryProvider);
      // The auth local source reads the user DAO, so clearing the user through ClearUserUseCase
      // goes through the same DAO as the user repository.
      this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthLocalDataSourceFactory.create(provideUserDaoProvider));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(StorageAuthModule_ProvideAuthRepositoryFactory.create(provideAuthLocalDataSourceProvider));
      this.clearUserUseCaseProvider = ClearUserUseCase_Factory.create(provideAuthRepositoryProvider);
      // Eleven positional providers. Sift, location and the delete-cart and delete-discovery use
      // cases come from step two, so this line cannot move above initialize2.
      this.sessionExpiredViewModelProvider = SessionExpiredViewModel_Factory.create(siftUseCaseProvider, provideSharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, FacebookLogoutUseCase_Factory.create(), clearUserUseCaseProvider, SharedAuthModule_ProvideLogoutUseCaseFactory.create(), provideCoroutinesDispatchersProvider);
      this.provideSimilarProductsRemoteDataSourceProvider = DoubleCheck.provider(StorageSimilarProductsModule_ProvideSimilarProductsRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideSimilarProductsRepositoryProvider = DoubleCheck.provider(StorageSimilarProductsModule_ProvideSimilarProductsRepositoryFactory.create(provideSimilarProductsRemoteDataSourceProvider));
      // One products database per component, from which both the products DAO and the cache-type
      // DAO are created.
      this.provideProductsRoomDatabaseProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRoomDatabaseFactory.create(provideApplicationProvider));
      this.provideProductsDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsDaoFactory.create(provideProductsRoomDatabaseProvider));
      this.provideCacheProductTypeDaoProvider = DoubleCheck.provider(StorageProductsModule_ProvideCacheProductTypeDaoFactory.create(provideProductsRoomDatabaseProvider));
      this.provideProductsLocalDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsLocalDataSourceFactory.create(provideProductsDaoProvider, provideCacheProductTypeDaoProvider));
      this.provideProductsRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideProductsRepositoryProvider = DoubleCheck.provider(StorageProductsModule_ProvideProductsRepositoryFactory.create(provideProductsLocalDataSourceProvider, provideProductsRemoteDataSourceProvider));
      // Combines the memoized similar-products and products repositories; the use case itself is
      // not memoized.
      this.getSimilarProductsUseCaseProvider = GetSimilarProductsUseCase_Factory.create(provideSimilarProductsRepositoryProvider, provideProductsRepositoryProvider);
      this.similarProductsViewModelProvider = SimilarProductsViewModel_Factory.create(provideConfigurationProvider, locationAddressUseCaseProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getSimilarProductsUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, segmentIdentifierProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Reads the orders repository assigned at the top of this step and the user and location
      // repositories from the first step.
      this.getOrderUseCaseProvider = GetOrderUseCase_Factory.create(provideOrdersRepositoryProvider, provideUserRepositoryProvider, provideLocationAddressRepositoryProvider);
      this.updateOrderUseCaseProvider = UpdateOrderUseCase_Factory.create(provideOrdersRepositoryProvider);
      this.provideSearchPanelServiceRetrofitProvider = DoubleCheck.provider(StorageSuggestionsModule_ProvideSearchPanelServiceRetrofitFactory.create(provideRetrofitProvider));
      // Takes the apollo3 client, the search panel service and the legacy Apollo client, in that
      // order.
      this.provideSuggestionsRemoteDataSourceProvider = DoubleCheck.provider(StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory.create(provideApolloClientProvider, provideSearchPanelServiceRetrofitProvider, provideApolloClientLegacyProvider));
      this.provideSuggestionsRepositoryProvider = DoubleCheck.provider(StorageSuggestionsModule_ProvideSuggestionsRepositoryFactory.create(provideSuggestionsRemoteDataSourceProvider));
      this.getSuggestionsUseCaseProvider = GetSuggestionsUseCase_Factory.create(provideUserRepositoryProvider, provideSuggestionsRepositoryProvider);
      // Not memoized. It is assigned here because the feature-flag use case in the next step reads
      // it.
      this.provideFeatureFlagUserIdProvider = FeatureFlagUserIdModule_ProvideFeatureFlagUserIdProviderFactory.create(provideUserRepositoryProvider, segmentIdentifierProvider);
    }

    /**
     * Fourth step: feature flags, the search, collection and brand view models, product detail,
     * suggestions, stored filters and recent searches.
     */
    private void initialize4(final CoreComponent coreComponent, final Activity activityParam) {
      // GrowthBook provider, feature-flag remote source and repository are a memoized chain built
      // from configuration alone.
      this.provideGrowthBookProvider = DoubleCheck.provider(FeatureFlagModule_ProvideGrowthBookProviderFactory.create(provideConfigurationProvider));
      this.provideFeatureFlagRemoteDataSourceProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRemoteDataSourceFactory.create(provideGrowthBookProvider));
      this.provideFeatureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.create(provideFeatureFlagRemoteDataSourceProvider));
      // Reads the user-id provider from step three and the repository built just above.
      this.featureFlagUseCaseProvider = FeatureFlagUseCase_Factory.create(provideFeatureFlagUserIdProvider, provideFeatureFlagRepositoryProvider);
      // Sixteen positional providers. It takes two separate category-tree bindings, one from
      // SharedCategoriesModule and one from CollectionsModule, each created with no inputs.
      this.searchViewModelProvider = SearchViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, SearchModule_ProvideGetSearchUseCaseFactory.create(), addProductsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory.create(), getSuggestionsUseCaseProvider, featureFlagUseCaseProvider, CollectionsModule_ProvideGetCategoryTreeUseCaseFactory.create(), getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.collectionViewModelProvider = CollectionViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, CollectionsModule_ProvideGetCategoryTreeUseCaseFactory.create(), addProductsUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The collections remote source is built on the legacy Apollo client, not the apollo3 one.
      this.provideCollectionsRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideCollectionsRemoteDataSourceFactory.create(provideApolloClientLegacyProvider));
      // The AlgoliaProvider factory is created inline here. Because AlgoliaProvider is not
      // memoized, this data source and the legacy Algolia data source of step five each get their
      // own provider instance.
      this.provideAlgoliaRemoteDataSourceProvider = DoubleCheck.provider(StorageProductsModule_ProvideAlgoliaRemoteDataSourceFactory.create(AlgoliaProvider_Factory.create(provideConfigurationProvider), RestExceptionHandler_Factory.create()));
      // Reads the products local source from step three and the two remote sources assigned just
      // above.
      this.provideCollectionRepositoryProvider = DoubleCheck.provider(StorageProductsModule_ProvideCollectionRepositoryFactory.create(provideProductsLocalDataSourceProvider, provideCollectionsRemoteDataSourceProvider, provideAlgoliaRemoteDataSourceProvider, CollectionAlgoliaFilters_Factory.create()));
      // Combines the user, location-address and collection repositories.
      this.getCollectionUseCaseProvider = GetCollectionUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideCollectionRepositoryProvider);
      this.getProductOnShoppingListFlowUseCaseProvider = GetProductOnShoppingListFlowUseCase_Factory.create(provideProductsRepositoryProvider);
      // The only view model here that also takes the shopping-list flow use case assigned on the
      // line above.
      this.collectionLegacyViewModelProvider = CollectionLegacyViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getCollectionUseCaseProvider, productDiscoveryRulesUseCaseProvider, getProductOnShoppingListFlowUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserRepositoryProvider);
      // Brands is the only view model here that takes GetUserUseCase as well as
      // GetUserFlowUseCase.
      this.brandsViewModelProvider = BrandsViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getUserUseCaseProvider, addProductsUseCaseProvider, CollectionsModule_ProvideGetCategoryTreeUseCaseFactory.create(), getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Product detail (both versions) and the maturation sheet they open. The recommend source and
      // repository are memoized like the other remote sources; the use cases and view models are not.
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(provideUserRepositoryProvider, provideProductsRepositoryProvider, provideLocationAddressRepositoryProvider);
      // Uses the apollo3 client; its repository, assigned on the next line, wraps only this remote
      // source.
      this.providesRecommendRemoteDataSourceProvider = DoubleCheck.provider(StorageRecommendModule_ProvidesRecommendRemoteDataSourceFactory.create(provideApolloClientProvider));
      this.provideRecommendRepositoryProvider = DoubleCheck.provider(StorageRecommendModule_ProvideRecommendRepositoryFactory.create(providesRecommendRemoteDataSourceProvider));
      // Combines the user, location-address, recommend and products repositories.
      this.getRelatedProductsUseCaseProvider = GetRelatedProductsUseCase_Factory.create(provideUserRepositoryProvider, provideLocationAddressRepositoryProvider, provideRecommendRepositoryProvider, provideProductsRepositoryProvider);
      // Twelve providers. The legacy variant on the next line takes the same list without the
      // shopping-list flow use case and with the feature-flag use case added.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getProductUseCaseProvider, getUserFlowUseCaseProvider, getProductOnShoppingListFlowUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getRelatedProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.productDetailLegacyViewModelProvider = ProductDetailLegacyViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getProductUseCaseProvider, getUserFlowUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getRelatedProductsUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Takes configuration, add-products, update-order, get-cart, analytics and dispatchers. It
      // is the one view-model factory shared by most screens.
      this.maturationViewModelProvider = MaturationViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, updateOrderUseCaseProvider, getCartUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Reads the user repository and the memoized suggestions repository.
      this.getSearchPanelUseCaseProvider = GetSearchPanelUseCase_Factory.create(provideUserRepositoryProvider, provideSuggestionsRepositoryProvider);
      this.getStoreIdByZipCodeUseCaseProvider = GetStoreIdByZipCodeUseCase_Factory.create(provideLocationAddressRepositoryProvider);
      // Fifteen providers, including the departments-collection and CollectionsModule
      // category-tree bindings, which the other suggestion view models do not take.
      this.suggestionsViewModelProvider = SuggestionsViewModel_Factory.create(provideConfigurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getSearchPanelUseCaseProvider, SharedCategoriesModule_ProvideGetDepartmentsCollectionUseCaseFactory.create(), getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, CollectionsModule_ProvideGetCategoryTreeUseCaseFactory.create(), addProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The legacy search and suggestions screens: the stored filter query and the recent searches
      // are kept in their own Room databases.
      this.provideSearchRoomDataBaseProvider = DoubleCheck.provider(mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideSearchRoomDataBaseFactory.create(provideApplicationProvider));
      // The search database, filters DAO, local source and repository are memoized, so GetFilters
      // and StoreFilterQuery always reach the same repository instance within a component.
      this.provideSearchDaoProvider = DoubleCheck.provider(mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideSearchDaoFactory.create(provideSearchRoomDataBaseProvider));
      this.provideFiltersLocalDataSourceProvider = DoubleCheck.provider(mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideFiltersLocalDataSourceFactory.create(provideSearchDaoProvider));
      this.provideFiltersRepositoryProvider = DoubleCheck.provider(mx.garsanex.storage.filters.di.StorageFiltersModule_ProvideFiltersRepositoryFactory.create(provideFiltersLocalDataSourceProvider));
      this.getFiltersUseCaseProvider = mx.garsanex.storage.filters.domain.GetFiltersUseCase_Factory.create(provideFiltersRepositoryProvider);
      this.storeFilterQueryUseCaseProvider = mx.garsanex.storage.filters.domain.StoreFilterQueryUseCase_Factory.create(provideFiltersRepositoryProvider);
      // Recent searches live in the products database.
      this.provideRecentSearchDaoProvider = DoubleCheck.provider(mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchDaoFactory.create(provideProductsRoomDatabaseProvider));
      // The recent-search DAO, local source and repository are each memoized and built on the
      // products database.
      this.provideRecentSearchLocalDataSourceProvider = DoubleCheck.provider(mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchLocalDataSourceFactory.create(provideRecentSearchDaoProvider));
      this.provideRecentSearchRepositoryProvider = DoubleCheck.provider(mx.garsanex.storage.products.recentsearch.di.StorageRecentSearchModule_ProvideRecentSearchRepositoryFactory.create(provideRecentSearchLocalDataSourceProvider));
      // Not memoized. It combines the user repository with the recent-search repository assigned
      // on the line above.
      this.recentSearchesUseCaseProvider = mx.garsanex.storage.suggestions.domain.RecentSearchesUseCase_Factory.create(provideUserRepositoryProvider, provideRecentSearchRepositoryProvider);
      // Seventeen providers. Compared with searchViewModelProvider, it takes the stored filter
      // query and recent searches in place of the CollectionsModule category tree.
      this.searchViewModelProvider2 = mx.garsanex.search.products.searchResult.ui.SearchViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, SearchModule_ProvideGetSearchUseCaseFactory.create(), addProductsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, SharedCategoriesModule_ProvideGetCategoryTreeUseCaseFactory.create(), getSuggestionsUseCaseProvider, featureFlagUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Fourteen providers. Compared with the unsuffixed suggestions view model, it takes recent
      // searches and drops the departments-collection and CollectionsModule category-tree
      // bindings.
      this.suggestionsViewModelProvider2 = mx.garsanex.search.suggestions.ui.SuggestionsViewModel_Factory.create(provideConfigurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getSearchPanelUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, recentSearchesUseCaseProvider, addProductsUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Takes no order use cases but adds the stored filter query and feature flags. Its argument
      // list matches the legacy suggestions view model in step five position for position.
      this.suggestionsViewModelProvider3 = mx.garsanex.search.suggestions.SuggestionsViewModel_Factory.create(provideConfigurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getSearchPanelUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, addProductsUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * Fifth step, for the legacy collection and Algolia search screens. It reads providers from
     * every earlier step (user, location, cart, loyalty, discovery, products, suggestions, feature
     * flags and analytics).
     */
    private void initialize5(final CoreComponent coreComponent, final Activity activityParam) {
      // Not memoized, and built over the products repository from step three.
      this.storeProductUseCaseProvider = mx.garsanex.storage.products.domain.StoreProductUseCase_Factory.create(provideProductsRepositoryProvider);
      // Both collection view models take the same eleven providers in the same order.
      this.collectionViewModelProvider2 = mx.garsanex.search.collections.algolia.CollectionViewModel_Factory.create(provideConfigurationProvider, getCollectionUseCaseProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, addProductsUseCaseProvider, productDiscoveryRulesUseCaseProvider, storeProductUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      this.collectionAlgoliaViewModelProvider = mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaViewModel_Factory.create(provideConfigurationProvider, getCollectionUseCaseProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, addProductsUseCaseProvider, productDiscoveryRulesUseCaseProvider, storeProductUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // The searcher keeps its query, filter state and connections, so the data source is memoized
      // per component like the other module bindings.
      this.algoliaProvider = mx.garsanex.storage.products.data.provider.AlgoliaProvider_Factory.create(provideConfigurationProvider);
      // This RestExceptionHandler comes from its own factory call, as do the ones for the orders
      // source and the other Algolia source.
      this.provideAlgoliaLegacyRemoteDataSourceProvider = DoubleCheck.provider(mx.garsanex.storage.products.di.StorageProductsModule_ProvideAlgoliaLegacyRemoteDataSourceFactory.create(algoliaProvider, RestExceptionHandler_Factory.create()));
      // Neither the repository nor the use case on the next line is memoized: each get() builds
      // new wrappers around the one memoized data source.
      this.searchProductsRepositoryProvider = mx.garsanex.search.products.algolia.data.SearchProductsRepository_Factory.create(provideAlgoliaLegacyRemoteDataSourceProvider);
      this.searchProductUseCaseProvider = mx.garsanex.search.products.algolia.filter.SearchProductUseCase_Factory.create(searchProductsRepositoryProvider);
      // Categories are read through the Apollo 2 client (assigned in the first step), unlike the
      // other remote sources here.
      this.provideCategoriesRoomDatabaseProvider = DoubleCheck.provider(mx.garsanex.storage.categories.di.CategoriesModule_ProvideCategoriesRoomDatabaseFactory.create(provideApplicationProvider));
      // The categories DAO, local source, remote source and repository are memoized, and the
      // categories database is separate from the others.
      this.provideCategoriesDaoProvider = DoubleCheck.provider(mx.garsanex.storage.categories.di.CategoriesModule_ProvideCategoriesDaoFactory.create(provideCategoriesRoomDatabaseProvider));
      this.provideCategoriesLocalDataSourceProvider = DoubleCheck.provider(mx.garsanex.storage.categories.di.CategoriesModule_ProvideCategoriesLocalDataSourceFactory.create(provideCategoriesDaoProvider));
      this.provideCategoriesRemoteDataSourceProvider = DoubleCheck.provider(mx.garsanex.storage.categories.di.CategoriesModule_ProvideCategoriesRemoteDataSourceFactory.create(provideApolloClientLegacyProvider));
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(mx.garsanex.storage.categories.di.CategoriesModule_ProvideCategoriesRepositoryFactory.create(provideCategoriesLocalDataSourceProvider, provideCategoriesRemoteDataSourceProvider));
      // Combines the categories repository with a SegmentIdentifier and the user repository.
      this.getCategoriesUseCaseProvider = mx.garsanex.storage.categories.domain.usecase.GetCategoriesUseCase_Factory.create(provideCategoriesRepositoryProvider, segmentIdentifierProvider, provideUserRepositoryProvider);
      // The categories view model stores its filter query through the same memoized filters
      // repository that the search screens read.
      this.categoriesViewModelProvider = CategoriesViewModel_Factory.create(provideConfigurationProvider, getCategoriesUseCaseProvider, storeFilterQueryUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Seventeen positional arguments in the ProductsViewModel constructor order.
      this.productsViewModelProvider = mx.garsanex.search.products.algolia.ProductsViewModel_Factory.create(provideConfigurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, getFiltersUseCaseProvider, storeProductUseCaseProvider, addProductsUseCaseProvider, featureFlagUseCaseProvider, getSuggestionsUseCaseProvider, productDiscoveryRulesUseCaseProvider, searchProductUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getCategoriesUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
      // Fourteen providers, in the same order as suggestionsViewModelProvider3.
      this.suggestionsLegacyViewModelProvider = mx.garsanex.search.suggestions.legacy.SuggestionsLegacyViewModel_Factory.create(provideConfigurationProvider, getSuggestionsUseCaseProvider, getCartUseCaseProvider, getSearchPanelUseCaseProvider, getStoreIdByZipCodeUseCaseProvider, locationAddressUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, storeFilterQueryUseCaseProvider, recentSearchesUseCaseProvider, addProductsUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * Sixth step, for the legacy products screens. It reads the filters and recent-search chains
     * of the fourth step and the categories repository of the fifth.
     */
    private void initialize6(final CoreComponent coreComponent, final Activity activityParam) {
      // InstanceFactory returns the builder's Activity on every get(). Only the toggle remote
      // source reads it, and this is the only step that uses activityParam.
      this.activityProvider = dagger.internal.InstanceFactory.create(activityParam);
      // The remote-config settings and instance are memoized per component. The instance is built
      // from the settings on the next line.
      this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(mx.garsanex.toggle.di.ToggleModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
      this.provideRemoteConfigInstanceProvider = DoubleCheck.provider(mx.garsanex.toggle.di.ToggleModule_ProvideRemoteConfigInstanceFactory.create(provideFirebaseRemoteConfigSettingsProvider));
      // Not memoized, so each get() of the toggle use case leads to a new toggle data source for
      // the same Activity.
      this.provideToggleRemoteDataSourceProvider = mx.garsanex.toggle.di.ToggleModule_ProvideToggleRemoteDataSourceFactory.create(activityProvider, provideRemoteConfigInstanceProvider);
      this.provideToggleRepositoryProvider = mx.garsanex.toggle.di.ToggleModule_ProvideToggleRepositoryFactory.create(provideToggleRemoteDataSourceProvider);
      this.toggleUseCaseProvider = mx.garsanex.toggle.domain.ToggleUseCase_Factory.create(provideToggleRepositoryProvider);
      // The search remote source uses the legacy Apollo client; the repository below also reads
      // the products local source from step three.
      this.provideSearchRemoteDataSourceProvider = DoubleCheck.provider(mx.garsanex.storage.search.di.StorageSearchModule_ProvideSearchRemoteDataSourceFactory.create(provideApolloClientLegacyProvider));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(mx.garsanex.storage.search.di.StorageSearchModule_ProvideSearchRepositoryFactory.create(provideSearchRemoteDataSourceProvider, provideProductsLocalDataSourceProvider));
      // Reads the filters repository from step four and the search repository assigned just above,
      // so it has to come after both.
      this.searchUseCaseProvider = mx.garsanex.storage.search.domain.SearchUseCase_Factory.create(provideUserRepositoryProvider, provideFiltersRepositoryProvider, provideSearchRepositoryProvider, provideLocationAddressRepositoryProvider);
      // Reads the categories repository assigned in step five.
      this.fetchCategoryUseCaseProvider = mx.garsanex.storage.categories.domain.usecase.FetchCategoryUseCase_Factory.create(provideCategoriesRepositoryProvider);
      this.storeCategoriesUseCaseProvider = mx.garsanex.storage.filters.domain.StoreCategoriesUseCase_Factory.create(provideFiltersRepositoryProvider);
      this.storeFilterPriceUseCaseProvider = mx.garsanex.storage.filters.domain.StoreFilterPriceUseCase_Factory.create(provideFiltersRepositoryProvider);
      // Eighteen positional arguments in the ProductsLegacyViewModel constructor order.
      this.productsLegacyViewModelProvider = mx.garsanex.search.products.legacy.ProductsLegacyViewModel_Factory.create(provideConfigurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getLoyaltyClubUserUseCaseProvider, searchUseCaseProvider, fetchCategoryUseCaseProvider, getFiltersUseCaseProvider, getUserFlowUseCaseProvider, getOrderUseCaseProvider, productDiscoveryRulesUseCaseProvider, updateOrderUseCaseProvider, storeCategoriesUseCaseProvider, storeFilterPriceUseCaseProvider, getProductOnShoppingListFlowUseCaseProvider, toggleUseCaseProvider, analyticsUseCaseProvider, mx.garsanex.search.products.legacy.FiltersExceptionHandler_Factory.create(), provideCoroutinesDispatchersProvider);
      // The activity view model and its legacy counterpart on the next line take the same three
      // providers in the same order.
      this.productsActivityViewModelProvider = mx.garsanex.search.products.ProductsActivityViewModel_Factory.create(toggleUseCaseProvider, provideConfigurationProvider, provideCoroutinesDispatchersProvider);
      this.productsActivityLegacyViewModelProvider = mx.garsanex.search.products.legacy.ProductsActivityLegacyViewModel_Factory.create(toggleUseCaseProvider, provideConfigurationProvider, provideCoroutinesDispatchersProvider);
    }

    /**
     * Each public inject delegates to a private helper. The helper returns the instance, but the
     * returned value is not used here.
     */
    @Override
    public void inject(DepartmentsFragment fragment) {
      injectDepartmentsFragment(fragment);
    }

    @Override
    public void inject(DepartmentsCollectionActivity activity) {
      injectDepartmentsCollectionActivity(activity);
    }

    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);
    }

    @Override
    public void inject(ProductDetailLegacyFragment fragment) {
      injectProductDetailLegacyFragment(fragment);
    }

    @Override
    public void inject(CategoryTreeFragment fragment) {
      injectCategoryTreeFragment(fragment);
    }

    /**
     * ProductsActivity in the products package gets the ProductsActivityViewModel factory, while
     * ProductsLegacyActivity gets the legacy activity view model.
     */
    @Override
    public void inject(mx.garsanex.search.products.ProductsActivity activity) {
      injectProductsActivity(activity);
    }

    /**
     * Shares its simple name with the fragment in the legacy package, which is why the helper for
     * the other one is named injectProductsLegacyFragment2.
     */
    @Override
    public void inject(mx.garsanex.search.products.ProductsLegacyFragment fragment) {
      injectProductsLegacyFragment(fragment);
    }

    @Override
    public void inject(mx.garsanex.search.products.ProductsLegacyFilterFragment fragment) {
      injectProductsLegacyFilterFragment(fragment);
    }

    @Override
    public void inject(mx.garsanex.search.products.legacy.ProductsLegacyActivity activity) {
      injectProductsLegacyActivity(activity);
    }

    @Override
    public void inject(mx.garsanex.search.products.legacy.ProductsLegacyFragment fragment) {
      injectProductsLegacyFragment2(fragment);
    }

    @Override
    public void inject(mx.garsanex.search.products.legacy.ProductsLegacyFilterFragment fragment) {
      injectProductsLegacyFilterFragment2(fragment);
    }

    /**
     * Legacy SuggestionsFragment, handled by the helper with suffix 2; the suggestions-package
     * SuggestionsFragment uses injectSuggestionsFragment.
     */
    @Override
    public void inject(mx.garsanex.search.suggestions.legacy.SuggestionsFragment fragment) {
      injectSuggestionsFragment2(fragment);
    }

    @Override
    public void inject(SimilarProductsFragment fragment) {
      injectSimilarProductsFragment(fragment);
    }

    /**
     * SearchActivity in search.search.searchResult. The one in products.searchResult is handled by
     * injectSearchActivity2.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(CategoriesFragment fragment) {
      injectCategoriesFragment(fragment);
    }

    @Override
    public void inject(CollectionLegacyFragment fragment) {
      injectCollectionLegacyFragment(fragment);
    }

    @Override
    public void inject(DepartmentsCollectionFragment fragment) {
      injectDepartmentsCollectionFragment(fragment);
    }

    @Override
    public void inject(CollectionActivity activity) {
      injectCollectionActivity(activity);
    }

    @Override
    public void inject(mx.garsanex.search.collections.algolia.CollectionFragment fragment) {
      injectCollectionFragment(fragment);
    }

    /**
     * The activity has no injected fields; it only hosts CollectionAlgoliaFragment.
     */
    @Override
    public void inject(mx.garsanex.search.collections.legacy.CollectionLegacyActivity activity) {
    }

    @Override
    public void inject(mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment fragment) {
      injectCollectionAlgoliaFragment(fragment);
    }

    @Override
    public void inject(mx.garsanex.search.products.algolia.ProductsFragment fragment) {
      injectProductsFragment(fragment);
    }

    @Override
    public void inject(BrandsActivity activity) {
      injectBrandsActivity(activity);
    }

    /**
     * SuggestionsActivity in search.search.suggestions. The suggestions-package activity uses
     * injectSuggestionsActivity2 and a different view model.
     */
    @Override
    public void inject(SuggestionsActivity activity) {
      injectSuggestionsActivity(activity);
    }

    @Override
    public void inject(mx.garsanex.search.products.searchResult.SearchActivity activity) {
      injectSearchActivity2(activity);
    }

    @Override
    public void inject(mx.garsanex.search.suggestions.SuggestionsActivity activity) {
      injectSuggestionsActivity2(activity);
    }

    @Override
    public void inject(mx.garsanex.search.suggestions.SuggestionsFragment fragment) {
      injectSuggestionsFragment(fragment);
    }

    /**
     * Sets the single factory field through its members injector; the factory passed is created
     * fresh for this call.
     */
    private DepartmentsFragment injectDepartmentsFragment(DepartmentsFragment instance) {
      DepartmentsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfDepartmentsViewModel());
      return instance;
    }

    private DepartmentsCollectionActivity injectDepartmentsCollectionActivity(
        DepartmentsCollectionActivity instance) {
      DepartmentsCollectionActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfDepartmentsCollectionViewModel());
      return instance;
    }

    /**
     * Sets three factory fields, for the detail view model, the maturation view model and the
     * session-expired view model.
     */
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      ProductDetailFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductDetailViewModel());
      ProductDetailFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      ProductDetailFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private ProductDetailLegacyFragment injectProductDetailLegacyFragment(
        ProductDetailLegacyFragment instance) {
      // The same three fields as the non-legacy detail fragment, but the main factory builds the
      // legacy detail view model.
      ProductDetailLegacyFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductDetailLegacyViewModel());
      ProductDetailLegacyFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      ProductDetailLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private CategoryTreeFragment injectCategoryTreeFragment(CategoryTreeFragment instance) {
      CategoryTreeFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCategoryTreeViewModel());
      return instance;
    }

    private mx.garsanex.search.products.ProductsActivity injectProductsActivity(
        mx.garsanex.search.products.ProductsActivity instance) {
      mx.garsanex.search.products.ProductsActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsActivityViewModel());
      return instance;
    }

    /**
     * The list, its filter sheet and the suggestions over it share one ProductsLegacyViewModel
     * per activity, as their fragments ask for it by the same factory.
     */
    private mx.garsanex.search.products.ProductsLegacyFragment injectProductsLegacyFragment(
        mx.garsanex.search.products.ProductsLegacyFragment instance) {
      // This fragment's suggestions factory builds the suggestions-package view model (provider
      // 3). The legacy-package fragment uses the legacy suggestions view model instead, whose
      // argument list is the same.
      mx.garsanex.search.products.ProductsLegacyFragment_MembersInjector.injectProductsLegacyViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsLegacyViewModel());
      mx.garsanex.search.products.ProductsLegacyFragment_MembersInjector.injectSuggestionsViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsViewModel3());
      mx.garsanex.search.products.ProductsLegacyFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      mx.garsanex.search.products.ProductsLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private mx.garsanex.search.products.ProductsLegacyFilterFragment injectProductsLegacyFilterFragment(
        mx.garsanex.search.products.ProductsLegacyFilterFragment instance) {
      // The filter fragment receives only the ProductsLegacyViewModel factory, the same one as its
      // list fragment.
      mx.garsanex.search.products.ProductsLegacyFilterFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsLegacyViewModel());
      return instance;
    }

    private mx.garsanex.search.products.legacy.ProductsLegacyActivity injectProductsLegacyActivity(
        mx.garsanex.search.products.legacy.ProductsLegacyActivity instance) {
      // Receives the factory for ProductsActivityLegacyViewModel, which is built from the toggle
      // use case, configuration and dispatchers.
      mx.garsanex.search.products.legacy.ProductsLegacyActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsActivityLegacyViewModel());
      return instance;
    }

    private mx.garsanex.search.products.legacy.ProductsLegacyFragment injectProductsLegacyFragment2(
        mx.garsanex.search.products.legacy.ProductsLegacyFragment instance) {
      // Sets four factories: products, legacy suggestions, maturation and session expired.
      mx.garsanex.search.products.legacy.ProductsLegacyFragment_MembersInjector.injectProductsLegacyViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsLegacyViewModel());
      mx.garsanex.search.products.legacy.ProductsLegacyFragment_MembersInjector.injectSuggestionsLegacyViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsLegacyViewModel());
      mx.garsanex.search.products.legacy.ProductsLegacyFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      mx.garsanex.search.products.legacy.ProductsLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private mx.garsanex.search.products.legacy.ProductsLegacyFilterFragment injectProductsLegacyFilterFragment2(
        mx.garsanex.search.products.legacy.ProductsLegacyFilterFragment instance) {
      mx.garsanex.search.products.legacy.ProductsLegacyFilterFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsLegacyViewModel());
      return instance;
    }

    private mx.garsanex.search.suggestions.legacy.SuggestionsFragment injectSuggestionsFragment2(
        mx.garsanex.search.suggestions.legacy.SuggestionsFragment instance) {
      // Gets the legacy suggestions factory and the maturation factory, but no session-expired
      // factory.
      mx.garsanex.search.suggestions.legacy.SuggestionsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsLegacyViewModel());
      mx.garsanex.search.suggestions.legacy.SuggestionsFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    private SimilarProductsFragment injectSimilarProductsFragment(SimilarProductsFragment instance) {
      // Sets the session-expired factory and the similar-products factory. No maturation factory
      // is injected here.
      SimilarProductsFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      SimilarProductsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSimilarProductsViewModel());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSearchViewModel());
      return instance;
    }

    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      // Receives the departments factory, the same one that DepartmentsFragment gets, plus the
      // categories factory on the next line.
      CategoriesFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfDepartmentsViewModel());
      CategoriesFragment_MembersInjector.injectCategoriesViewModelProviderFactory(instance, viewModelProviderFactoryOfCategoriesViewModel());
      return instance;
    }

    private CollectionLegacyFragment injectCollectionLegacyFragment(
        CollectionLegacyFragment instance) {
      // Sets three factories: the legacy collection view model, maturation and session expired.
      CollectionLegacyFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCollectionLegacyViewModel());
      CollectionLegacyFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      CollectionLegacyFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private DepartmentsCollectionFragment injectDepartmentsCollectionFragment(
        DepartmentsCollectionFragment instance) {
      // Sets two factories, the departments-collection view model and maturation, and no
      // session-expired factory.
      DepartmentsCollectionFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfDepartmentsCollectionViewModel());
      DepartmentsCollectionFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      CollectionActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCollectionViewModel());
      return instance;
    }

    private mx.garsanex.search.collections.algolia.CollectionFragment injectCollectionFragment(
        mx.garsanex.search.collections.algolia.CollectionFragment instance) {
      // Gets the factory for the collections.algolia view model (provider 2), plus the maturation
      // and session-expired factories.
      mx.garsanex.search.collections.algolia.CollectionFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCollectionViewModel2());
      mx.garsanex.search.collections.algolia.CollectionFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      mx.garsanex.search.collections.algolia.CollectionFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment injectCollectionAlgoliaFragment(
        mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment instance) {
      // Same three kinds of factory as the Algolia collection fragment, but the main one builds
      // the legacy Algolia collection view model.
      mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCollectionAlgoliaViewModel());
      mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment_MembersInjector.injectSessionExpiredViewModelProviderFactory(instance, viewModelProviderFactoryOfSessionExpiredViewModel());
      return instance;
    }

    private mx.garsanex.search.products.algolia.ProductsFragment injectProductsFragment(
        mx.garsanex.search.products.algolia.ProductsFragment instance) {
      // Gets the products.algolia view model factory, the legacy suggestions factory and the
      // maturation factory, and no session-expired factory.
      mx.garsanex.search.products.algolia.ProductsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfProductsViewModel());
      mx.garsanex.search.products.algolia.ProductsFragment_MembersInjector.injectSuggestionsLegacyViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsLegacyViewModel());
      mx.garsanex.search.products.algolia.ProductsFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    /**
     * Only the brands view-model factory is set on this activity.
     */
    private BrandsActivity injectBrandsActivity(BrandsActivity instance) {
      BrandsActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfBrandsViewModel());
      return instance;
    }

    private SuggestionsActivity injectSuggestionsActivity(SuggestionsActivity instance) {
      SuggestionsActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsViewModel());
      return instance;
    }

    private mx.garsanex.search.products.searchResult.SearchActivity injectSearchActivity2(
        mx.garsanex.search.products.searchResult.SearchActivity instance) {
      // Receives the products.searchResult.ui search view-model factory (provider 2) and the
      // maturation factory.
      mx.garsanex.search.products.searchResult.SearchActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSearchViewModel2());
      mx.garsanex.search.products.searchResult.SearchActivity_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    private mx.garsanex.search.suggestions.SuggestionsActivity injectSuggestionsActivity2(
        mx.garsanex.search.suggestions.SuggestionsActivity instance) {
      // Receives the suggestions.ui view-model factory (provider 2) and the maturation factory.
      mx.garsanex.search.suggestions.SuggestionsActivity_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsViewModel2());
      mx.garsanex.search.suggestions.SuggestionsActivity_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    private mx.garsanex.search.suggestions.SuggestionsFragment injectSuggestionsFragment(
        mx.garsanex.search.suggestions.SuggestionsFragment instance) {
      // Receives the suggestions-package view-model factory (provider 3), the same one used by the
      // products-package legacy fragment.
      mx.garsanex.search.suggestions.SuggestionsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfSuggestionsViewModel3());
      mx.garsanex.search.suggestions.SuggestionsFragment_MembersInjector.injectMaturationViewModelProviderFactory(instance, viewModelProviderFactoryOfMaturationViewModel());
      return instance;
    }

    /**
     * Adapts the core component's configuration method to a Provider. Nothing is cached, so each
     * get() calls the core component again.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null, so a null never reaches a factory.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    /**
     * Adapts the core component's application method. Every Room database binding in this
     * component is created from the value it returns.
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
     * Adapts the dispatchers method. Not memoized, so each view model's get() fetches the
     * dispatchers from the core component again.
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
     * Adapts the DataStore preferences method; only the cart repository binding reads it.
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
     * Adapts the apollo3 client method. Each memoized remote source calls this at most once, on
     * its first get().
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
     * Adapts the legacy Apollo client method, read by the suggestions, collections, categories and
     * search remote sources.
     */
    private static final class ProvideApolloClientLegacyProvider implements Provider<com.apollographql.apollo.ApolloClient> {
      private final CoreComponent coreComponent;

      ProvideApolloClientLegacyProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public com.apollographql.apollo.ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClientLegacy());
      }
    }

    /**
     * Adapts the SharedPreferences method, read by SegmentIdentifier and the session-expired view
     * model.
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
     * Adapts the Retrofit method; the order service and the search panel service are the two
     * bindings built from it.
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
  }
}
