package mx.garsanex.account.user.orders.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase;
import mx.garsanex.storage.orders.domain.EditOrderUseCase;
import mx.garsanex.storage.orders.domain.GetOrderPaymentMethodUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.StoreOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditOrderViewModel_Factory implements Factory<EditOrderViewModel> {
  private final Provider<EditOrderUseCase> editOrderUseCaseProvider;

  private final Provider<GetOrderPaymentMethodUseCase> getOrderPaymentMethodUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<StoreOrderUseCase> storeOrderUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

  private final Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public EditOrderViewModel_Factory(Provider<EditOrderUseCase> editOrderUseCaseProvider,
      Provider<GetOrderPaymentMethodUseCase> getOrderPaymentMethodUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<StoreOrderUseCase> storeOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.editOrderUseCaseProvider = editOrderUseCaseProvider;
    this.getOrderPaymentMethodUseCaseProvider = getOrderPaymentMethodUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.storeOrderUseCaseProvider = storeOrderUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.deleteOrderUseCaseProvider = deleteOrderUseCaseProvider;
    this.validateStockProductsUseCaseProvider = validateStockProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public EditOrderViewModel get() {
    return newInstance(editOrderUseCaseProvider.get(), getOrderPaymentMethodUseCaseProvider.get(), configurationProvider.get(), getOrderUseCaseProvider.get(), storeOrderUseCaseProvider.get(), updateOrderUseCaseProvider.get(), deleteOrderUseCaseProvider.get(), validateStockProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static EditOrderViewModel_Factory create(Provider<EditOrderUseCase> editOrderUseCaseProvider,
      Provider<GetOrderPaymentMethodUseCase> getOrderPaymentMethodUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<StoreOrderUseCase> storeOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new EditOrderViewModel_Factory(editOrderUseCaseProvider, getOrderPaymentMethodUseCaseProvider, configurationProvider, getOrderUseCaseProvider, storeOrderUseCaseProvider, updateOrderUseCaseProvider, deleteOrderUseCaseProvider, validateStockProductsUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static EditOrderViewModel newInstance(EditOrderUseCase editOrderUseCase,
      GetOrderPaymentMethodUseCase getOrderPaymentMethodUseCase,
      ConfigurationProvider configurationProvider,
      GetOrderUseCase getOrderUseCase,
      StoreOrderUseCase storeOrderUseCase,
      UpdateOrderUseCase updateOrderUseCase,
      DeleteOrderUseCase deleteOrderUseCase,
      ValidateStockProductsUseCase validateStockProductsUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new EditOrderViewModel(editOrderUseCase, getOrderPaymentMethodUseCase, configurationProvider, getOrderUseCase, storeOrderUseCase, updateOrderUseCase, deleteOrderUseCase, validateStockProductsUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
