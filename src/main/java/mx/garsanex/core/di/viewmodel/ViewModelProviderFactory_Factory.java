/*
 * Supplies ViewModelProviderFactory objects: the instance keeps a Provider of the view model type
 * and passes it, unresolved, into each factory it builds. Because get() hands over the Provider
 * instead of calling its get(), no view model is created here, and every call yields a new
 * ViewModelProviderFactory.
 */
package mx.garsanex.core.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A Dagger factory for {@link ViewModelProviderFactory}. */
public final class ViewModelProviderFactory_Factory<VM extends ViewModel> implements Factory<ViewModelProviderFactory<VM>> {
  private final Provider<VM> providerProvider;

  public ViewModelProviderFactory_Factory(Provider<VM> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProviderFactory<VM> get() {
    return newInstance(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelProviderFactory_Factory<VM> create(
      Provider<VM> providerProvider) {
    // create() only stores the Provider; nothing is resolved until get() is called.
    return new ViewModelProviderFactory_Factory<VM>(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelProviderFactory<VM> newInstance(
      Provider<VM> provider) {
    return new ViewModelProviderFactory<VM>(provider);
  }
}
