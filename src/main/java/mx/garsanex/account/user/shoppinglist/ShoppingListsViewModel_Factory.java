/*
 * Creates ShoppingListsViewModel objects for Dagger's Factory contract. Five Providers are stored
 * at construction and not touched until get(). get() resolves each provider and passes the results
 * in fixed order to newInstance, the single place that calls the view model's constructor. create
 * builds the factory from providers, while newInstance serves callers that already hold the five
 * dependencies.
 */
package mx.garsanex.account.user.shoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.shoppinglist.domain.AddShoppingListLineUseCase;
import mx.garsanex.storage.shoppinglist.domain.CreateShoppingListUseCase;
import mx.garsanex.storage.shoppinglist.domain.GetShoppingListsUseCase;

public final class ShoppingListsViewModel_Factory
  implements Factory< ShoppingListsViewModel > {
  /**
   * Dependencies are held as providers rather than values, so nothing is resolved until a view
   * model is actually requested.
   */
  private final Provider< GetShoppingListsUseCase> getShoppingListsUseCaseProvider;
  private final Provider< CreateShoppingListUseCase> createShoppingListUseCaseProvider;
  private final Provider< AddShoppingListLineUseCase> addShoppingListLineUseCaseProvider;
  private final Provider< AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider< CoroutinesDispatchers> coroutinesDispatchersProvider;

  public ShoppingListsViewModel_Factory(
    Provider< GetShoppingListsUseCase> getShoppingListsUseCaseProvider,
    Provider< CreateShoppingListUseCase> createShoppingListUseCaseProvider,
    Provider< AddShoppingListLineUseCase> addShoppingListLineUseCaseProvider,
    Provider< AnalyticsUseCase> analyticsUseCaseProvider,
    Provider< CoroutinesDispatchers> coroutinesDispatchersProvider) {
        this.getShoppingListsUseCaseProvider =
          getShoppingListsUseCaseProvider;
        this.createShoppingListUseCaseProvider =
          createShoppingListUseCaseProvider;
        this.addShoppingListLineUseCaseProvider =
          addShoppingListLineUseCaseProvider;
        this.analyticsUseCaseProvider =
          analyticsUseCaseProvider;
        this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ShoppingListsViewModel get() {
    // Each call builds a new view model and resolves every provider again. Whether the use cases
    // behind it are shared between view models depends on how each provider is bound.
    return newInstance(
      getShoppingListsUseCaseProvider.get(),
      createShoppingListUseCaseProvider.get(),
      addShoppingListLineUseCaseProvider.get(),
      analyticsUseCaseProvider.get(),
      coroutinesDispatchersProvider.get()
    );
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static  ShoppingListsViewModel_Factory create(
    Provider< GetShoppingListsUseCase> getShoppingListsUseCaseProvider,
    Provider< CreateShoppingListUseCase> createShoppingListUseCaseProvider,
    Provider< AddShoppingListLineUseCase> addShoppingListLineUseCaseProvider,
    Provider< AnalyticsUseCase> analyticsUseCaseProvider,
    Provider< CoroutinesDispatchers> coroutinesDispatchersProvider) {
      return new ShoppingListsViewModel_Factory(
        getShoppingListsUseCaseProvider,
        createShoppingListUseCaseProvider,
        addShoppingListLineUseCaseProvider,
        analyticsUseCaseProvider,
        coroutinesDispatchersProvider);
  }

  /**
   * Argument order must match the constructor. Since all five parameter types differ, a mismatch
   * fails to compile rather than silently swapping dependencies.
   */
  public static ShoppingListsViewModel newInstance(
    GetShoppingListsUseCase getShoppingListsUseCase,
    CreateShoppingListUseCase createShoppingListUseCase,
    AddShoppingListLineUseCase addShoppingListLineUseCase,
    AnalyticsUseCase analyticsUseCase,
    CoroutinesDispatchers dispatchers) {
      return new ShoppingListsViewModel(getShoppingListsUseCase,
        createShoppingListUseCase,
        addShoppingListLineUseCase,
        analyticsUseCase,
        dispatchers);
  }
}
