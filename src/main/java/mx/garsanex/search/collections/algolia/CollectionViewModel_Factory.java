/*
 * Builds CollectionViewModel instances from eleven dependencies: configuration, collection lookup,
 * user flow, cart, store lookup by zip code, loyalty club user, product adding, product discovery
 * rules, product storage, analytics and coroutine dispatchers. The factory keeps one Provider per
 * dependency. Each call to get() resolves all eleven and passes them to newInstance, which calls
 * the view-model constructor. Because newInstance runs new on every call, each get() returns a
 * fresh CollectionViewModel. Whether the dependencies themselves are shared between those view
 * models depends on the providers passed in.
 */
package mx.garsanex.search.collections.algolia;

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

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  /**
   * Despite its name, this field is a Provider whose value is the ConfigurationProvider. That
   * value becomes the first constructor argument.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * The field name drops the leading "get" of its type GetStoreIdByZipCodeUseCase. Its value feeds
   * the fifth constructor argument.
   */
  private final Provider<GetStoreIdByZipCodeUseCase> storeIdByZipCodeUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<StoreProductUseCase> storeProductUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the providers only and invokes none of them, so building the factory creates no
   * dependencies.
   */
  public CollectionViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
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

  @Override
  public CollectionViewModel get() {
    return newInstance(configurationProvider.get(), getCollectionUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getCartUseCaseProvider.get(), storeIdByZipCodeUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), addProductsUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), storeProductUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Equivalent to the constructor. The returned factory holds the providers and resolves nothing
   * until get() is called.
   */
  public static CollectionViewModel_Factory create(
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
    return new CollectionViewModel_Factory(configurationProvider, getCollectionUseCaseProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, storeIdByZipCodeUseCaseProvider, getLoyaltyClubUserUseCaseProvider, addProductsUseCaseProvider, productDiscoveryRulesUseCaseProvider, storeProductUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Lets a caller that already holds the eleven dependencies build a view model without any
   * providers. Arguments are forwarded positionally with no null checks, so their order must match
   * the constructor's parameter order.
   */
  public static CollectionViewModel newInstance(ConfigurationProvider configurationProvider,
      GetCollectionUseCase getCollectionUseCase, GetUserFlowUseCase getUserFlowUseCase,
      GetCartUseCase getCartUseCase, GetStoreIdByZipCodeUseCase storeIdByZipCodeUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase, AddProductsUseCase addProductsUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      StoreProductUseCase storeProductUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CollectionViewModel(configurationProvider, getCollectionUseCase, getUserFlowUseCase, getCartUseCase, storeIdByZipCodeUseCase, getLoyaltyClubUserUseCase, addProductsUseCase, productDiscoveryRulesUseCase, storeProductUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
