/*
 * Supplies the PaymentMethodRepository by passing a PaymentMethodRemoteDataSource, resolved on
 * each get, to StorePaymentMethodModule's provider method. Unlike the location repository, it
 * takes only a remote source and no local one.
 */
package mx.garsanex.storage.account.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodRemoteDataSource;

public final class StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory implements Factory<PaymentMethodRepository> {
  private final Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

  public StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory(Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider) {
    this.paymentMethodRemoteDataSourceProvider = paymentMethodRemoteDataSourceProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // This class keeps no instance, so repeated get calls ask the module again unless the provider
    // wrapping this factory caches the result.
    return providePaymentMethodRepository(paymentMethodRemoteDataSourceProvider.get());
  }

  public static StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory create(Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider) {
    return new StorePaymentMethodModule_ProvidePaymentMethodRepositoryFactory(paymentMethodRemoteDataSourceProvider);
  }

  public static PaymentMethodRepository providePaymentMethodRepository(PaymentMethodRemoteDataSource paymentMethodRemoteDataSource) {
    // A null repository from the module throws NullPointerException instead of being passed to the
    // payment use cases.
    return Preconditions.checkNotNullFromProvides(StorePaymentMethodModule.INSTANCE.providePaymentMethodRepository(paymentMethodRemoteDataSource));
  }
}
