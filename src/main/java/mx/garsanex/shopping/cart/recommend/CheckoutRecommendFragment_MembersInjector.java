/*
 * Gives a CheckoutRecommendFragment its two view-model factories from Dagger providers. The
 * constructor, or create, stores one provider per fragment field. injectMembers then pulls a value
 * from each provider, the checkout recommend factory first and then the maturation factory, and
 * passes each one to a static setter that writes the fragment field directly. The static setters
 * can also be called alone with ready values, which bypasses the providers.
 */
package mx.garsanex.shopping.cart.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CheckoutRecommendFragment_MembersInjector implements MembersInjector<CheckoutRecommendFragment> {
  private final Provider<ViewModelProviderFactory<CheckoutRecommendViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  public CheckoutRecommendFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CheckoutRecommendViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CheckoutRecommendFragment> create(
      Provider<ViewModelProviderFactory<CheckoutRecommendViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    return new CheckoutRecommendFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
  }

  /**
   * Calls get() on each provider at injection time, so whether the fragment receives a shared or a
   * new factory depends on the provider's own scoping; this class caches nothing.
   */
  @Override
  public void injectMembers(CheckoutRecommendFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CheckoutRecommendFragment instance,
      ViewModelProviderFactory<CheckoutRecommendViewModel> viewModelProviderFactory) {
    // Direct field assignment requires the fragment field to be accessible from this package, so
    // it cannot be made private without breaking this setter.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(CheckoutRecommendFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }
}
