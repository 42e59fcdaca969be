/*
 * Builds CollectionAlgoliaViewModel instances for the dependency graph from eleven dependencies:
 * configuration, collection and user-flow lookups, cart reading and adding, store-by-zip-code
 * lookup, loyalty-club user, product discovery rules, product storage, analytics and coroutine
 * dispatchers. The constructor or create() keeps one provider per dependency. get() resolves all
 * of them and passes the values to newInstance, which calls the view model's constructor. Nothing
 * is cached here, so each get() yields a new view model.
 */
package mx.garsanex.search.collections.legacy.algolia;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.products.domain.GetCollectionUseCase;
import mx.garsanex.storage.products.domain.StoreProductUseCase;

public final class CollectionAlgoliaViewModel_Factory implements Factory<CollectionAlgoliaViewModel> {
  /**
   * Field order matches the view model's constructor parameter order, and newInstance relies on
   * that positional match. Adding or reordering a dependency means changing the fields,
   * constructor, create, get and newInstance together.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<StoreProductUseCase> storeProductUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency.
   */
  public CollectionAlgoliaViewModel_Factory(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<StoreProductUseCase> storeProductUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Each provider is kept as given. A null provider would fail only later, when get() calls it.
    this.configurationProvider = configurationProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.storeIdByZipCodeUseCaseProvider = storeIdByZipCodeUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.storeProductUseCaseProvider = storeProductUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Each call resolves all eleven providers in field order and builds a new view model. If a
   * provider throws, no view model is created and the exception propagates.
   */
  @Override
  public CollectionAlgoliaViewModel get() {
    return newInstance(configurationProvider.get(), getCollectionUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getCartUseCaseProvider.get(), storeIdByZipCodeUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), addProductsUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), storeProductUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry point matching the constructor, with the arguments in the same order.
   */
  public static CollectionAlgoliaViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<StoreProductUseCase> storeProductUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CollectionAlgoliaViewModel_Factory(configurationProvider, getCollectionUseCaseProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, storeIdByZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, addProductsUseCaseProvider, productDiscoveryRulesUseCaseProvider, storeProductUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Creates the view model from values that are already resolved, without using any provider.
   * Arguments are forwarded positionally to the constructor.
   */
  public static CollectionAlgoliaViewModel newInstance(ConfigurationProvider configurationProvider,
      GetCollectionUseCase getCollectionUseCase, GetUserFlowUseCase getUserFlowUseCase,
      GetCartUseCase getCartUseCase, GetStoreIdByZipCodeUseCase storeIdByZipCodeUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase, AddProductsUseCase addProductsUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      StoreProductUseCase storeProductUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Every parameter has a distinct type, so the compiler rejects a call that passes arguments in
    // the wrong order.
    return new CollectionAlgoliaViewModel(configurationProvider, getCollectionUseCase, getUserFlowUseCase, getCartUseCase, storeIdByZipCodeUseCase, getLoyaltyClubUserUseCase, addProductsUseCase, productDiscoveryRulesUseCase, storeProductUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
