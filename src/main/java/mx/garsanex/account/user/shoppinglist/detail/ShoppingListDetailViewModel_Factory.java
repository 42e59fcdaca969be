/*
 * Creates ShoppingListDetailViewModel objects for Dagger's Factory contract, wiring nine
 * dependencies. These are the shopping-list read, delete, update and line-deletion use cases, the
 * cart read and add-products use cases, a configuration source, analytics and coroutine
 * dispatchers. The providers are captured once by the constructor or by create. get() resolves all
 * nine on each call and forwards them in the constructor's order to newInstance, the only place
 * the view model is constructed. Code that already holds the nine objects can call newInstance
 * directly and skip the providers.
 */
package mx.garsanex.account.user.shoppinglist.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.shoppinglist.domain.DeleteShoppingListLinesUseCase;
import mx.garsanex.storage.shoppinglist.domain.DeleteShoppingListUseCase;
import mx.garsanex.storage.shoppinglist.domain.GetShoppingListUseCase;
import mx.garsanex.storage.shoppinglist.domain.UpdateShoppingListUseCase;

public final class ShoppingListDetailViewModel_Factory
  implements Factory< ShoppingListDetailViewModel > {
  private final Provider< GetShoppingListUseCase> getShoppingListUseCaseProvider;
  private final Provider< DeleteShoppingListUseCase> deleteShoppingListUseCaseProvider;
  private final Provider< UpdateShoppingListUseCase> updateShoppingListUseCaseProvider;
  private final Provider< DeleteShoppingListLinesUseCase> deleteShoppingListLinesUseCaseProvider;
  private final Provider< GetCartUseCase> getCartUseCaseProvider;
  private final Provider< AddProductsUseCase> addProductsUseCaseProvider;
  /**
   * Unlike its siblings this field name has no Provider suffix, yet it still wraps the dependency;
   * get() on it yields the ConfigurationProvider instance itself.
   */
  private final Provider< ConfigurationProvider> configurationProvider;
  private final Provider< AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider< CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only stores the providers; none is resolved here, so building the factory does no work on the
   * dependency graph.
   */
  public ShoppingListDetailViewModel_Factory(
    Provider< GetShoppingListUseCase> getShoppingListUseCaseProvider,
    Provider< DeleteShoppingListUseCase> deleteShoppingListUseCaseProvider,
    Provider< UpdateShoppingListUseCase> updateShoppingListUseCaseProvider,
    Provider< DeleteShoppingListLinesUseCase> deleteShoppingListLinesUseCaseProvider,
    Provider< GetCartUseCase> getCartUseCaseProvider,
    Provider< AddProductsUseCase> addProductsUseCaseProvider,
    Provider< ConfigurationProvider> configurationProvider,
    Provider< AnalyticsUseCase> analyticsUseCaseProvider,
    Provider< CoroutinesDispatchers> coroutinesDispatchersProvider
  ) {
        this.getShoppingListUseCaseProvider =
          getShoppingListUseCaseProvider;
        this.deleteShoppingListUseCaseProvider =
          deleteShoppingListUseCaseProvider;
        this.updateShoppingListUseCaseProvider =
          updateShoppingListUseCaseProvider;
        this.deleteShoppingListLinesUseCaseProvider =
          deleteShoppingListLinesUseCaseProvider;
        this.getCartUseCaseProvider =
          getCartUseCaseProvider;
        this.addProductsUseCaseProvider =
          addProductsUseCaseProvider;
        this.configurationProvider =
          configurationProvider;
        this.analyticsUseCaseProvider =
          analyticsUseCaseProvider;
        this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ShoppingListDetailViewModel get() {
    // Resolves the nine providers top to bottom on every call and returns a new view model each
    // time. An exception from any provider's get propagates, and no view model is built.
    return newInstance(
      getShoppingListUseCaseProvider.get(),
      deleteShoppingListUseCaseProvider.get(),
      updateShoppingListUseCaseProvider.get(),
      deleteShoppingListLinesUseCaseProvider.get(),
      getCartUseCaseProvider.get(),
      addProductsUseCaseProvider.get(),
      configurationProvider.get(),
      analyticsUseCaseProvider.get(),
      coroutinesDispatchersProvider.get()
    );
  }

  /**
   * Static factory with the same parameter order as the constructor, forwarding the providers
   * without changing them.
   */
  public static  ShoppingListDetailViewModel_Factory create(
    Provider< GetShoppingListUseCase> getShoppingListUseCaseProvider,
    Provider< DeleteShoppingListUseCase> deleteShoppingListUseCaseProvider,
    Provider< UpdateShoppingListUseCase> updateShoppingListUseCaseProvider,
    Provider< DeleteShoppingListLinesUseCase> deleteShoppingListLinesUseCaseProvider,
    Provider< GetCartUseCase> getCartUseCaseProvider,
    Provider< AddProductsUseCase> addProductsUseCaseProvider,
    Provider< ConfigurationProvider> configurationProvider,
    Provider< AnalyticsUseCase> analyticsUseCaseProvider,
    Provider< CoroutinesDispatchers> coroutinesDispatchersProvider) {
      return new ShoppingListDetailViewModel_Factory(
        getShoppingListUseCaseProvider,
        deleteShoppingListUseCaseProvider,
        updateShoppingListUseCaseProvider,
        deleteShoppingListLinesUseCaseProvider,
        getCartUseCaseProvider,
        addProductsUseCaseProvider,
        configurationProvider,
        analyticsUseCaseProvider,
        coroutinesDispatchersProvider);
  }

  /**
   * Parameter order mirrors the view model's constructor. Because all nine types are distinct, a
   * reordering here or in the constructor is caught at compile time rather than passing one use
   * case in another's slot.
   */
  public static ShoppingListDetailViewModel newInstance(
    GetShoppingListUseCase getShoppingListUseCase,
    DeleteShoppingListUseCase deleteShoppingListUseCase,
    UpdateShoppingListUseCase updateShoppingListUseCase,
    DeleteShoppingListLinesUseCase deleteShoppingListLinesUseCase,
    GetCartUseCase getCartUseCase,
    AddProductsUseCase addProductsUseCase,
    ConfigurationProvider configurationProvider,
    AnalyticsUseCase analyticsUseCase,
    CoroutinesDispatchers dispatchers) {
      // The dispatchers argument goes last, matching its position in the constructor's parameter
      // list.
      return new ShoppingListDetailViewModel(getShoppingListUseCase,
        deleteShoppingListUseCase,
        updateShoppingListUseCase,
        deleteShoppingListLinesUseCase,
        getCartUseCase,
        addProductsUseCase,
        configurationProvider,
        analyticsUseCase,
        dispatchers);
  }
}
