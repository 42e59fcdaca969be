/*
 * Sets the viewModelProviderFactory field of a HomeActivity from a provider, resolving a fresh
 * value each time injectMembers runs.
 */
package mx.garsanex.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * This provider is read only inside injectMembers, never in the constructor.
   */
  private final Provider<ViewModelProviderFactory<HomeActivityViewModel>> viewModelProviderFactoryProvider;

  public HomeActivity_MembersInjector(
      Provider<ViewModelProviderFactory<HomeActivityViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProviderFactory<HomeActivityViewModel>> viewModelProviderFactoryProvider) {
    return new HomeActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * This is static and writes the field directly, so the field must be reachable from this
   * package. A component can use it to set an already-resolved factory without creating an
   * injector.
   */
  public static void injectViewModelProviderFactory(HomeActivity instance,
      ViewModelProviderFactory<HomeActivityViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
