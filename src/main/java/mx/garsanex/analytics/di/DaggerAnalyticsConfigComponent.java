/*
 * Wires the analytics configuration graph on top of a CoreComponent. The builder must receive a
 * CoreComponent before build. The component then adapts that CoreComponent's application and
 * configuration into providers and feeds them into five config factories. Each factory is wrapped
 * in DoubleCheck, so its value is created on the first request and reused for the life of the
 * component instance. The public accessors only read those memoized providers.
 */
package mx.garsanex.analytics.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.datasource.providers.sift.SiftConfigProvider;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.di.CoreComponent;

public final class DaggerAnalyticsConfigComponent {
  private DaggerAnalyticsConfigComponent() {
  }

  public static AnalyticsConfigComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AnalyticsConfigComponent.Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null immediately, so a null argument fails at this call rather than later at
      // build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AnalyticsConfigComponent build() {
      // Throws IllegalStateException if coreComponent was never set, because every provider in the
      // graph reads from it.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AnalyticsConfigComponentImpl(coreComponent);
    }
  }

  private static final class AnalyticsConfigComponentImpl implements AnalyticsConfigComponent {
    private final AnalyticsConfigComponentImpl analyticsConfigComponentImpl = this;

    private Provider<Application> provideApplicationProvider;

    private Provider<ConfigurationProvider> provideConfigurationProvider;

    private Provider<SegmentConfigProvider> provideSegmentConfigProvider;

    private Provider<BrazeConfigProvider> provideBrazeConfigProvider;

    private Provider<SiftConfigProvider> provideSiftConfigProvider;

    private Provider<InstabugConfigProvider> provideInstabugConfigProvider;

    private Provider<MmpConfigProvider> provideMmpConfigProvider;

    /**
     * All providers are assigned during construction, so the accessors can be called as soon as
     * build returns.
     */
    private AnalyticsConfigComponentImpl(CoreComponent coreComponent) {

      initialize(coreComponent);
    }

    private void initialize(final CoreComponent coreComponent) {
      // The two adapter providers must be assigned before the factories that take them. The
      // factories receive the field values at this moment and would otherwise capture null.
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponent);
      this.provideConfigurationProvider = new ProvideConfigurationProviderProvider(coreComponent);
      // DoubleCheck gives thread-safe lazy memoization: the segment config is built at most once
      // per component, and only when first requested.
      this.provideSegmentConfigProvider = DoubleCheck.provider(AnalyticsConfigModule_ProvideSegmentConfigProviderFactory.create(provideApplicationProvider, provideConfigurationProvider));
      this.provideBrazeConfigProvider = DoubleCheck.provider(AnalyticsConfigModule_ProvideBrazeConfigFactory.create(provideApplicationProvider, provideConfigurationProvider));
      // Sift, Instabug and MMP configs take only the application and never receive the
      // configuration provider.
      this.provideSiftConfigProvider = DoubleCheck.provider(AnalyticsConfigModule_ProvideSiftConfigFactory.create(provideApplicationProvider));
      this.provideInstabugConfigProvider = DoubleCheck.provider(AnalyticsConfigModule_ProvideInstabugConfigProviderFactory.create(provideApplicationProvider));
      this.provideMmpConfigProvider = DoubleCheck.provider(AnalyticsConfigModule_ProvideMmpConfigProviderFactory.create(provideApplicationProvider));
    }

    @Override
    public SegmentConfigProvider provideSegmentConfigProvider() {
      // Returns the memoized instance. Repeated calls on the same component return the same
      // object.
      return provideSegmentConfigProvider.get();
    }

    @Override
    public BrazeConfigProvider provideBrazeConfigProvider() {
      return provideBrazeConfigProvider.get();
    }

    @Override
    public SiftConfigProvider provideSiftConfigProvider() {
      return provideSiftConfigProvider.get();
    }

    @Override
    public InstabugConfigProvider provideInstabugConfigProvider() {
      return provideInstabugConfigProvider.get();
    }

    @Override
    public MmpConfigProvider provideMmpConfigProvider() {
      return provideMmpConfigProvider.get();
    }

    /**
     * Not memoized: each get asks the core component again, and checkNotNullFromComponent throws
     * if it returns null.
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

    /**
     * Same pattern as the application adapter. Memoization happens only in the DoubleCheck-wrapped
     * factories that consume it.
     */
    private static final class ProvideConfigurationProviderProvider implements Provider<ConfigurationProvider> {
      private final CoreComponent coreComponent;

      ProvideConfigurationProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider());
      }
    }
  }
}
