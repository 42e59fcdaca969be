/*
 * Supplies the product-detail use case by delegating to the ProductsModule singleton. It keeps no
 * state, so create() always hands back the same factory.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.product.domain.IGetProductDetailUseCase;

public final class ProductsModule_ProvideGetProductDetailUseCaseFactory implements Factory<IGetProductDetailUseCase> {
  @Override
  public IGetProductDetailUseCase get() {
    return provideGetProductDetailUseCase();
  }

  public static ProductsModule_ProvideGetProductDetailUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again and throws NullPointerException if it returns null.
   */
  public static IGetProductDetailUseCase provideGetProductDetailUseCase() {
    return Preconditions.checkNotNullFromProvides(ProductsModule.INSTANCE.provideGetProductDetailUseCase());
  }

  /**
   * Initialized lazily, on first use of create().
   */
  private static final class InstanceHolder {
    private static final ProductsModule_ProvideGetProductDetailUseCaseFactory INSTANCE = new ProductsModule_ProvideGetProductDetailUseCaseFactory();
  }
}
