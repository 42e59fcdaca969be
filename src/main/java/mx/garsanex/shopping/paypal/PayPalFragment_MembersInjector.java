/*
 * Gives a PayPalFragment its PayPalViewModel factory. injectMembers takes one value from the
 * stored Provider and assigns it straight to the fragment's viewModelProviderFactory field, which
 * must be reachable from this package.
 */
package mx.garsanex.shopping.paypal;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPalFragment_MembersInjector implements MembersInjector<PayPalFragment> {
  private final Provider<ViewModelProviderFactory<PayPalViewModel>> viewModelProviderFactoryProvider;

  public PayPalFragment_MembersInjector(Provider<ViewModelProviderFactory<PayPalViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<PayPalFragment> create(Provider<ViewModelProviderFactory<PayPalViewModel>> viewModelProviderFactoryProvider) {
    return new PayPalFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(PayPalFragment instance) {
    // The Provider is queried on every injection, so injecting again overwrites the field with
    // whatever the binding currently yields.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(PayPalFragment instance, ViewModelProviderFactory<PayPalViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
