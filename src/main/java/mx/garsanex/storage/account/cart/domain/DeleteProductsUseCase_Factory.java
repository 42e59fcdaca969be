/*
 * Lets Dagger construct DeleteProductsUseCase: get resolves the AddProductsUseCase provider first,
 * then the GetCartUseCase provider, and hands both to newInstance.
 */
package mx.garsanex.storage.account.cart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds DeleteProductsUseCase from an AddProductsUseCase and a GetCartUseCase. It calls the constructor directly, so unlike
 * the module factories it has no null check.
 */
public final class DeleteProductsUseCase_Factory implements Factory<DeleteProductsUseCase> {
  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  public DeleteProductsUseCase_Factory(Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider) {
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
  }

  @Override
  public DeleteProductsUseCase get() {
    // Arguments go in constructor order, add use case first and cart use case second. Both are
    // resolved on every call, so a new use case is built each time unless a caller caches it.
    return newInstance(addProductsUseCaseProvider.get(), getCartUseCaseProvider.get());
  }

  public static DeleteProductsUseCase_Factory create(
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider) {
    return new DeleteProductsUseCase_Factory(addProductsUseCaseProvider, getCartUseCaseProvider);
  }

  /**
   * Being static, this can build the use case from ready instances without any providers, and it
   * performs no checks of its own.
   */
  public static DeleteProductsUseCase newInstance(AddProductsUseCase addProductsUseCase,
      GetCartUseCase getCartUseCase) {
    return new DeleteProductsUseCase(addProductsUseCase, getCartUseCase);
  }
}
