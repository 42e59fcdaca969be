/*
 * Assembles a VouchersViewModel from eleven dependencies: voucher-code read and store use cases, a
 * user-vouchers fetch, user and cart lookups, discount-code application, analytics,
 * SharedPreferences, a coupon setter, a Base64Encoder and coroutine dispatchers. Each is held as a
 * Provider. create wraps them in a factory, and get resolves all eleven and passes them to
 * newInstance, which calls the view model constructor. The argument order is positional and the
 * same across the constructor, create, get and newInstance, so adding or reordering a dependency
 * means editing all four in step.
 */
package mx.garsanex.android.vouchers.list;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.encoding.Base64Encoder;
import mx.garsanex.mobile.features.shopping.coupon.domain.ISetCouponUseCase;
import mx.garsanex.mobile.features.shopping.voucher.domain.IFetchUserVouchersUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase;

@SuppressWarnings("ALL")
public final class VouchersViewModel_Factory implements Factory<VouchersViewModel> {
  private final Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

  /**
   * Typed by the interface, so whichever implementation the binding supplies is passed through
   * unchanged.
   */
  private final Provider<IFetchUserVouchersUseCase> fetchUserVouchersUseCaseProvider;

  private final Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * The SharedPreferences instance comes from its binding; this factory does not pick the file or
   * open it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISetCouponUseCase> setCouponUseCaseProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * All eleven parameter types differ, so passing a provider in the wrong position fails at
   * compile time instead of miswiring silently.
   */
  public VouchersViewModel_Factory(Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<IFetchUserVouchersUseCase> fetchUserVouchersUseCaseProvider,
      Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISetCouponUseCase> setCouponUseCaseProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getVoucherCodeUseCaseProvider = getVoucherCodeUseCaseProvider;
    this.fetchUserVouchersUseCaseProvider = fetchUserVouchersUseCaseProvider;
    this.storeVoucherCodeUseCaseProvider = storeVoucherCodeUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.applyDiscountCodeUseCaseProvider = applyDiscountCodeUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.setCouponUseCaseProvider = setCouponUseCaseProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public VouchersViewModel get() {
    // Every provider is resolved on each call, even for dependencies the view model may never use,
    // and each call returns a fresh VouchersViewModel; whether the dependencies are shared depends
    // on their own bindings' scope.
    return newInstance(getVoucherCodeUseCaseProvider.get(), fetchUserVouchersUseCaseProvider.get(), storeVoucherCodeUseCaseProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), applyDiscountCodeUseCaseProvider.get(), analyticsUseCaseProvider.get(), sharedPreferencesProvider.get(), setCouponUseCaseProvider.get(), base64EncoderProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Same as the constructor; it lets callers build the factory without naming the constructor.
   */
  public static VouchersViewModel_Factory create(
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<IFetchUserVouchersUseCase> fetchUserVouchersUseCaseProvider,
      Provider<StoreVoucherCodeUseCase> storeVoucherCodeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISetCouponUseCase> setCouponUseCaseProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new VouchersViewModel_Factory(getVoucherCodeUseCaseProvider, fetchUserVouchersUseCaseProvider, storeVoucherCodeUseCaseProvider, getUserUseCaseProvider, getCartUseCaseProvider, applyDiscountCodeUseCaseProvider, analyticsUseCaseProvider, sharedPreferencesProvider, setCouponUseCaseProvider, base64EncoderProvider, coroutinesDispatchersProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies without any Provider, in the same
   * positional order that get uses.
   */
  public static VouchersViewModel newInstance(GetVoucherCodeUseCase getVoucherCodeUseCase,
      IFetchUserVouchersUseCase fetchUserVouchersUseCase,
      StoreVoucherCodeUseCase storeVoucherCodeUseCase, GetUserUseCase getUserUseCase,
      GetCartUseCase getCartUseCase, ApplyDiscountCodeUseCase applyDiscountCodeUseCase,
      AnalyticsUseCase analyticsUseCase, SharedPreferences sharedPreferences,
      ISetCouponUseCase setCouponUseCase, Base64Encoder base64Encoder,
      CoroutinesDispatchers coroutinesDispatchers) {
    // If the VouchersViewModel constructor changes its parameters, this call, get and create all
    // have to change together to keep compiling.
    return new VouchersViewModel(getVoucherCodeUseCase, fetchUserVouchersUseCase, storeVoucherCodeUseCase, getUserUseCase, getCartUseCase, applyDiscountCodeUseCase, analyticsUseCase, sharedPreferences, setCouponUseCase, base64Encoder, coroutinesDispatchers);
  }
}
