/*
 * Creates VoucherViewModel objects from four dependencies, each held behind its own Provider: a
 * voucher-code store use case, a user lookup, analytics and coroutine dispatchers. The static
 * create wraps the four providers in a factory. get then resolves every provider and forwards the
 * results to newInstance, which calls the view model constructor. No view model is kept between
 * calls, so repeated get calls produce separate instances.
 */
package mx.garsanex.android.vouchers.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase;

@SuppressWarnings("ALL")
public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public VoucherViewModel_Factory(Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.storeVoucherCodeUseCaseProvider = storeVoucherCodeUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * All four providers are resolved on every call, left to right, so any work a provider does on
   * get runs in that fixed order before the constructor is reached.
   */
  @Override
  public VoucherViewModel get() {
    return newInstance(storeVoucherCodeUseCaseProvider.get(), getUserUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Equivalent to the constructor; the parameter order here must match the constructor and
   * newInstance one for one.
   */
  public static VoucherViewModel_Factory create(
      Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new VoucherViewModel_Factory(storeVoucherCodeUseCaseProvider, getUserUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the four dependencies can
   * build a view model without wrapping them.
   */
  public static VoucherViewModel newInstance(StoreVoucherCodeUseCase storeVoucherCodeUseCase,
      GetUserUseCase getUserUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new VoucherViewModel(storeVoucherCodeUseCase, getUserUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
