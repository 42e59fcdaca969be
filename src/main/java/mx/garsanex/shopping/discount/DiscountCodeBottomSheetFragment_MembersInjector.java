/*
 * Injects one dependency, a view model provider factory for the session-expired view model, into a
 * DiscountCodeBottomSheetFragment. An injector built by create or by the constructor holds a
 * Provider. On each injectMembers call it pulls one value from that Provider and writes it into
 * the fragment through the static helper.
 */
package mx.garsanex.shopping.discount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class DiscountCodeBottomSheetFragment_MembersInjector implements MembersInjector<DiscountCodeBottomSheetFragment> {
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public DiscountCodeBottomSheetFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<DiscountCodeBottomSheetFragment> create(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new DiscountCodeBottomSheetFragment_MembersInjector(sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DiscountCodeBottomSheetFragment instance) {
    // Provider.get runs on every injection, so two fragments share a factory only if the provider
    // itself returns a shared instance.
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes. Because the field is assigned directly
   * from this package, it cannot be private in the fragment.
   */
  @InjectedFieldSignature("mx.garsanex.shopping.discount.DiscountCodeBottomSheetFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(
      DiscountCodeBottomSheetFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
