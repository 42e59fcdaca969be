/*
 * Fills the five view-model factory fields of a HomeFragment: the home, rating,
 * required-account-info, session-expired and voucher factories. Each field has its own provider.
 * injectMembers resolves all five providers and assigns the results in a fixed order. A static
 * inject method for each field lets a caller that already holds a resolved factory set just that
 * one field. Every field is assigned directly, so all five must be reachable from this package.
 */
package mx.garsanex.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.home.user.RequiredAccountInfoViewModel;
import mx.garsanex.android.rating.RatingViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.vouchers.bottomsheet.VoucherViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * These five providers are stored in the same order as the constructor and create() parameters.
   * Adding a sixth factory field on the fragment means adding it to the constructor, create(),
   * injectMembers and a new static setter.
   */
  private final Provider<ViewModelProviderFactory<HomeViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<RatingViewModel>> ratingViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<RequiredAccountInfoViewModel>> requiredAccountInfoViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<VoucherViewModel>> voucherViewModelProviderFactoryProvider;

  /**
   * The constructor only keeps the providers; no factory is resolved until injectMembers is
   * called.
   */
  public HomeFragment_MembersInjector(
      Provider<ViewModelProviderFactory<HomeViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RatingViewModel>> ratingViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredAccountInfoViewModel>> requiredAccountInfoViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<VoucherViewModel>> voucherViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.ratingViewModelProviderFactoryProvider = ratingViewModelProviderFactoryProvider;
    this.requiredAccountInfoViewModelProviderFactoryProvider = requiredAccountInfoViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.voucherViewModelProviderFactoryProvider = voucherViewModelProviderFactoryProvider;
  }

  /**
   * This gives the same result as the constructor but is typed as MembersInjector<HomeFragment>
   * for callers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProviderFactory<HomeViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RatingViewModel>> ratingViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<RequiredAccountInfoViewModel>> requiredAccountInfoViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<VoucherViewModel>> voucherViewModelProviderFactoryProvider) {
    return new HomeFragment_MembersInjector(viewModelProviderFactoryProvider, ratingViewModelProviderFactoryProvider, requiredAccountInfoViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, voucherViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The five fields are set one after another. If a provider throws, the fields assigned before
    // it keep their new values and the later ones are left as they were.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectRatingViewModelProviderFactory(instance, ratingViewModelProviderFactoryProvider.get());
    injectRequiredAccountInfoViewModelProviderFactory(instance, requiredAccountInfoViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectVoucherViewModelProviderFactory(instance, voucherViewModelProviderFactoryProvider.get());
  }

  /**
   * The fragment's main HomeViewModel factory is stored in the field named plainly
   * viewModelProviderFactory.
   */
  public static void injectViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory<HomeViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * The static setters do no null check, so a null factory is stored as given.
   */
  public static void injectRatingViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory<RatingViewModel> ratingViewModelProviderFactory) {
    instance.ratingViewModelProviderFactory = ratingViewModelProviderFactory;
  }

  /**
   * Like the other setters, this replaces any earlier value, so calling injection twice leaves the
   * most recently resolved factory in place.
   */
  public static void injectRequiredAccountInfoViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory<RequiredAccountInfoViewModel> requiredAccountInfoViewModelProviderFactory) {
    instance.requiredAccountInfoViewModelProviderFactory = requiredAccountInfoViewModelProviderFactory;
  }

  /**
   * This can be called on its own to set just the session-expired factory, without touching the
   * other four fields.
   */
  public static void injectSessionExpiredViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  /**
   * This is the last field injectMembers writes, so it is still unset if an earlier provider
   * failed.
   */
  public static void injectVoucherViewModelProviderFactory(HomeFragment instance,
      ViewModelProviderFactory<VoucherViewModel> voucherViewModelProviderFactory) {
    instance.voucherViewModelProviderFactory = voucherViewModelProviderFactory;
  }
}
