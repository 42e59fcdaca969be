/*
 * Fills the three view-model factory fields of ProductDetailLegacyFragment: one for its own view
 * model, one for the maturation view model and one for the session-expired view model. The
 * constructor or create stores a provider for each, and injectMembers pulls one value from each
 * provider and writes it through the matching static method in that fixed order. Each static
 * method writes the single field named in its annotation and can be called on its own.
 */
package mx.garsanex.search.products.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class ProductDetailLegacyFragment_MembersInjector implements MembersInjector<ProductDetailLegacyFragment> {
  /**
   * Held as providers rather than values, so nothing is fetched until injectMembers runs, and each
   * run fetches again.
   */
  private final Provider<ViewModelProviderFactory<ProductDetailLegacyViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public ProductDetailLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ProductDetailLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ProductDetailLegacyFragment> create(
      Provider<ViewModelProviderFactory<ProductDetailLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new ProductDetailLegacyFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailLegacyFragment instance) {
    // Each assignment is independent, so if a provider throws, the fields before it are already
    // written and the fields after it keep their previous values.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.search.products.detail.ProductDetailLegacyFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(ProductDetailLegacyFragment instance,
      ViewModelProviderFactory<ProductDetailLegacyViewModel> viewModelProviderFactory) {
    // Plain field assignment with no check; whatever the provider returned is stored as is.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.search.products.detail.ProductDetailLegacyFragment.maturationViewModelProviderFactory")
  public static void injectMaturationViewModelProviderFactory(ProductDetailLegacyFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.search.products.detail.ProductDetailLegacyFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(ProductDetailLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    // Assigned last, so it is the only field left unchanged if either earlier provider throws.
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
