/*
 * Sets the viewModelProviderFactory field of a CheckoutLegacyActivity. The injector keeps a
 * Provider and, on each injectMembers call, asks it for a factory and assigns it through the
 * static helper, which can also be called alone.
 */
package mx.garsanex.shopping.legacy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CheckoutLegacyActivity_MembersInjector implements MembersInjector<CheckoutLegacyActivity> {
  private final Provider<ViewModelProviderFactory<CheckoutLegacyViewModel>> viewModelProviderFactoryProvider;

  public CheckoutLegacyActivity_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutLegacyViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutLegacyActivity> create(
      Provider<ViewModelProviderFactory<CheckoutLegacyViewModel>> viewModelProviderFactoryProvider) {
    return new CheckoutLegacyActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutLegacyActivity instance) {
    // A value is fetched from the provider on each call, not cached, so repeated injection may
    // assign a different factory.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * The annotation ties this method to the activity field it writes; direct assignment needs that
   * field to be non-private.
   */
  @InjectedFieldSignature("mx.garsanex.shopping.legacy.CheckoutLegacyActivity.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(CheckoutLegacyActivity instance,
      ViewModelProviderFactory<CheckoutLegacyViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
