/*
 * Wires up the object graph that gives TransactionInProgressDialogFragment its view-model factory,
 * with a CoreComponent as the only outside dependency. A caller gets a Builder from builder(),
 * passes a non-null CoreComponent, and calls build(). build() creates the component, whose
 * initialize step chains a provider that reads ConfigurationProvider from the CoreComponent into
 * the TransactionInProgressViewModel factory. Each inject call then wraps that view-model provider
 * in a new ViewModelProviderFactory and stores it on the fragment.
 */
package mx.garsanex.android.di.transaction;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.android.transaction.TransactionInProgressDialogFragment;
import mx.garsanex.android.transaction.TransactionInProgressDialogFragment_MembersInjector;
import mx.garsanex.android.transaction.TransactionInProgressViewModel;
import mx.garsanex.android.transaction.TransactionInProgressViewModel_Factory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class DaggerTransactionInProgressComponent {

  /**
   * Private so that instances are never made; the only entry point is the static builder().
   */
  private DaggerTransactionInProgressComponent() {
  }

  public static TransactionInProgressComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements TransactionInProgressComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull throws on a null argument here, so a null core component fails at this call
      // rather than later inside build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public TransactionInProgressComponent build() {
      // Throws if coreComponent(...) was never called, so a component is never built without its
      // one upstream dependency.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new TransactionInProgressComponentImpl(coreComponent);
    }
  }

  private static final class TransactionInProgressComponentImpl
      implements TransactionInProgressComponent {
    private final TransactionInProgressComponentImpl transactionInProgressComponentImpl = this;

    /**
     * Does not cache: each get() asks the CoreComponent again for its ConfigurationProvider.
     */
    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<TransactionInProgressViewModel> transactionInProgressViewModelProvider;

    private TransactionInProgressComponentImpl(CoreComponent coreComponentParam) {

      initialize(coreComponentParam);
    }

    /**
     * Each call returns a new factory object, but all of them share the same
     * transactionInProgressViewModelProvider built in initialize.
     */
    private ViewModelProviderFactory<TransactionInProgressViewModel>
        viewModelProviderFactoryOfTransactionInProgressViewModel() {
      return new ViewModelProviderFactory<TransactionInProgressViewModel>(
          transactionInProgressViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      // Must be assigned before the view-model factory below is created, because create() receives
      // this field's current value; reversing the two statements would pass null.
      this.provideConfigurationProvider =
          new ProvideConfigurationProviderProvider(coreComponentParam);
      this.transactionInProgressViewModelProvider =
          TransactionInProgressViewModel_Factory.create(provideConfigurationProvider);
    }

    @Override
    public void inject(TransactionInProgressDialogFragment transactionInProgressDialogFragment) {
      injectTransactionInProgressDialogFragment(transactionInProgressDialogFragment);
    }

    private TransactionInProgressDialogFragment injectTransactionInProgressDialogFragment(
        TransactionInProgressDialogFragment instance) {
      // Writes the fragment's field directly, so it only needs to run once per fragment instance
      // before the fragment reads its factory.
      TransactionInProgressDialogFragment_MembersInjector.injectViewModelProviderFactory(instance,
          viewModelProviderFactoryOfTransactionInProgressViewModel());
      return instance;
    }

    private static final class ProvideConfigurationProviderProvider
        implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // If the core component returns null, this fails here with an error that blames the
        // component method rather than passing null on to the view model.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }
  }
}
