/*
 * Supplies a MercadoPagoFragment with its ViewModelProviderFactory by assigning the fragment's
 * viewModelProviderFactory field directly. The injector holds a Provider rather than a factory, so
 * each injectMembers call fetches a value at that moment; the static
 * injectViewModelProviderFactory lets callers set the field with a factory they already have.
 */
package mx.garsanex.shopping.mercadopago;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class MercadoPagoFragment_MembersInjector implements MembersInjector<MercadoPagoFragment> {
  private final Provider<ViewModelProviderFactory<MercadoPagoViewModel>> viewModelProviderFactoryProvider;

  public MercadoPagoFragment_MembersInjector(
      Provider<ViewModelProviderFactory<MercadoPagoViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<MercadoPagoFragment> create(
      Provider<ViewModelProviderFactory<MercadoPagoViewModel>> viewModelProviderFactoryProvider) {
    return new MercadoPagoFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(MercadoPagoFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(MercadoPagoFragment instance,
      ViewModelProviderFactory<MercadoPagoViewModel> viewModelProviderFactory) {
    // A plain assignment, so the fragment's field must be reachable from this package, and
    // whatever is passed, null included, is stored as is.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
