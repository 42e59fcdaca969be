/*
 * Builds and wires the objects that give CountryFragment a factory for CountriesViewModel. The
 * Builder collects an Activity, a CoreComponent and an AnalyticsConfigComponent, and build()
 * creates the component only once all three are set. initialize then chains providers.
 * Configuration, Segment and Braze config, Application and coroutine dispatchers are pulled from
 * the two parent components on request. The Segment provider, analytics remote data source and
 * repository are each cached, while the use case and view model are not cached here. inject passes
 * the fragment a ViewModelProviderFactory backed by the view-model provider, so every view model
 * the fragment gets comes from this chain.
 */
package mx.garsanex.onboarding.auth.country.di;

import android.app.Activity;
import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.AnalyticsRepository;
import mx.garsanex.analytics.data.datasource.AnalyticsRemoteDataSource;
import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsConfigComponent;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.di.BrazeConfigProvider;
import mx.garsanex.analytics.di.SegmentConfigProvider;
import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.AnalyticsUseCase_Factory;
import mx.garsanex.android.di.shared.SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.onboarding.auth.country.view.CountryFragment;
import mx.garsanex.onboarding.auth.country.view.CountryFragment_MembersInjector;
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel;
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel_Factory;

public final class DaggerCountryComponent {
  private DaggerCountryComponent() {
  }

  /**
   * Entry point: each call returns a fresh builder, and all three setters must be called on it
   * before build.
   */
  public static CountryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs until build; setters may be called in any order, and calling the same
   * setter again replaces the earlier value.
   */
  private static final class Builder implements CountryComponent.Builder {
    private Activity activity;

    private CoreComponent coreComponent;

    private AnalyticsConfigComponent analyticsConfigComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once for a null argument, so a field here
      // stays null only if its setter was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder analyticsConfigComponent(AnalyticsConfigComponent analyticsConfigComponent) {
      this.analyticsConfigComponent = Preconditions.checkNotNull(analyticsConfigComponent);
      return this;
    }

    @Override
    public CountryComponent build() {
      // Each check throws IllegalStateException naming the missing type when its setter was
      // skipped, so a component is never created with an absent parent.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(analyticsConfigComponent, AnalyticsConfigComponent.class);
      return new CountryComponentImpl(coreComponent, analyticsConfigComponent, activity);
    }
  }

  /**
   * All providers are fixed once in the constructor and then shared by every later inject call on
   * this instance.
   */
  private static final class CountryComponentImpl implements CountryComponent {
    private final CountryComponentImpl countryComponentImpl = this;

    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<SegmentConfigProvider> provideSegmentConfigProvider;

    private Provider<BrazeConfigProvider> provideBrazeConfigProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<AnalyticsRemoteDataSource> provideAnalyticsRemoteDataSourceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    private Provider<CoroutinesDispatchers> provideCoroutinesDispatchersProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private CountryComponentImpl(CoreComponent coreComponentParam,
        AnalyticsConfigComponent analyticsConfigComponentParam, Activity activityParam) {

      initialize(coreComponentParam, analyticsConfigComponentParam, activityParam);
    }

    /**
     * Creates a new wrapper on each call, so each injected fragment gets its own factory object,
     * but all of them draw on the same countriesViewModelProvider.
     */
    private ViewModelProviderFactory<CountriesViewModel> viewModelProviderFactoryOfCountriesViewModel(
        ) {
      return new ViewModelProviderFactory<CountriesViewModel>(countriesViewModelProvider);
    }

    private void initialize(final CoreComponent coreComponentParam,
        final AnalyticsConfigComponent analyticsConfigComponentParam,
        final Activity activityParam) {
      // These bridge providers only forward to the parent components when asked, so nothing is
      // fetched from the parents while the graph is being wired.
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponentParam);
      this.provideSegmentConfigProvider = new ProvideSegmentConfigProviderProvider(analyticsConfigComponentParam);
      this.provideBrazeConfigProvider = new ProvideBrazeConfigProviderProvider(analyticsConfigComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);
      // Order matters: each create call receives the field's current value, so a provider must be
      // assigned before any line that passes it on, or the factory would capture null. DoubleCheck
      // keeps the first object produced and returns it afterwards, so the Segment provider, remote
      // data source and repository are each made at most once per component and shared.
      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));
      this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRemoteDataSourceFactory.create(provideSegmentProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(provideAnalyticsRemoteDataSourceProvider));
      // Not wrapped in DoubleCheck, so this component does not cache the use case and asks its
      // factory again for each view model built.
      this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideAnalyticsRepositoryProvider);
      this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(coreComponentParam);
      // The configuration use-case factory takes no dependencies from this component. The
      // view-model factory is not cached, so each get builds a new CountriesViewModel from the six
      // providers.
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory.create(), provideConfigurationProvider, provideSegmentConfigProvider, provideBrazeConfigProvider, analyticsUseCaseProvider, provideCoroutinesDispatchersProvider);
    }

    @Override
    public void inject(CountryFragment countryFragment) {
      injectCountryFragment(countryFragment);
    }

    private CountryFragment injectCountryFragment(CountryFragment instance) {
      // Uses the static assigner directly with a freshly built factory; this is the only member
      // set on the fragment here.
      CountryFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryOfCountriesViewModel());
      return instance;
    }

    /**
     * Bridge to the core component: get calls the parent on every request and keeps nothing.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // null value never reaches the view model; the other bridges below do the same.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }

    private static final class ProvideSegmentConfigProviderProvider implements Provider<SegmentConfigProvider> {
      private final AnalyticsConfigComponent analyticsConfigComponent;

      ProvideSegmentConfigProviderProvider(AnalyticsConfigComponent analyticsConfigComponent) {
        this.analyticsConfigComponent = analyticsConfigComponent;
      }

      @Override
      public SegmentConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(analyticsConfigComponent.provideSegmentConfigProvider());
      }
    }

    private static final class ProvideBrazeConfigProviderProvider implements Provider<BrazeConfigProvider> {
      private final AnalyticsConfigComponent analyticsConfigComponent;

      ProvideBrazeConfigProviderProvider(AnalyticsConfigComponent analyticsConfigComponent) {
        this.analyticsConfigComponent = analyticsConfigComponent;
      }

      @Override
      public BrazeConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(analyticsConfigComponent.provideBrazeConfigProvider());
      }
    }

    /**
     * The Segment provider factory is the only consumer of this Application in this component, and
     * that factory is wrapped in DoubleCheck.
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ProvideApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApplication());
      }
    }

    private static final class ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchers> {
      private final CoreComponent coreComponent;

      ProvideCoroutinesDispatchersProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutinesDispatchers get() {
        // Fetched anew from the core component each time a view model is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideCoroutinesDispatchers());
      }
    }
  }
}
