/*
 * Fills the two injectable fields of a WalletFragment from providers that are held since
 * construction. injectMembers asks each provider for a value on every call and passes it to a
 * static setter. Whether the values are new instances depends on how the providers are scoped. The
 * static setters can also be called directly to assign one field without any provider.
 */
package mx.garsanex.account.user.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletViewModel> walletViewModelProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public WalletFragment_MembersInjector(
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.walletViewModelProvider = walletViewModelProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new WalletFragment_MembersInjector(walletViewModelProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The wallet view model is set first, then the factory. Neither provider is queried until
    // injectMembers runs, so creating the injector has no side effects.
    injectWalletViewModel(instance, walletViewModelProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly with no null check, so the field must be reachable from
   * this package and a null argument is stored as is.
   */
  public static void injectWalletViewModel(WalletFragment instance, WalletViewModel walletViewModel) {
    instance.walletViewModel = walletViewModel;
  }

  public static void injectSessionExpiredViewModelProviderFactory(WalletFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
