/*
 * Builds the core object graph from a single Application. The builder insists the Application was
 * given. The component then wires every factory once, in dependency order, during construction.
 * Most bindings are wrapped in DoubleCheck, so each yields one shared instance per component, made
 * lazily on its first get(). The Apollo client, the legacy Apollo client, the Retrofit client and
 * the coroutine dispatchers are instead asked of their modules on every call, on top of the shared
 * providers and configuration beneath them. Callers reach objects only through the CoreComponent
 * methods.
 */
package mx.garsanex.core.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.apollographql.apollo3.ApolloClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.core.configuration.di.ConfigurationModule_ProviderConfigurationProviderFactory;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.core.coroutines.CoroutinesDispatchersModule_ProvideCoroutinesDispatchersFactory;
import mx.garsanex.core.datastore.DataStorePreferencesProvider;
import mx.garsanex.core.datastore.di.DataStorePreferencesModule_ProvideDataStorePreferencesProviderFactory;
import mx.garsanex.core.network.ApolloClientProvider;
import mx.garsanex.core.network.NetworkModule_ProvideApolloClientFactory;
import mx.garsanex.core.network.NetworkModule_ProvideApolloClientLegacyFactory;
import mx.garsanex.core.network.NetworkModule_ProvideChuckerInterceptorFactory;
import mx.garsanex.core.network.NetworkModule_ProvideLoggingInterceptorFactory;
import mx.garsanex.core.network.NetworkModule_ProvideOkHttpClientBuilderFactory;
import mx.garsanex.core.network.NetworkModule_ProvideOkHttpClientFactory;
import mx.garsanex.core.network.NetworkModule_ProvideRetrofitBuilderFactory;
import mx.garsanex.core.network.NetworkModule_ProvideRetrofitClientFactory;
import mx.garsanex.core.network.NetworkModule_ProviderApolloClientProviderFactory;
import mx.garsanex.core.network.NetworkModule_ProviderRetrofitClientProviderFactory;
import mx.garsanex.core.network.RetrofitClientProvider;
import mx.garsanex.core.preferences.di.PreferencesModule_ProvideConfigurationSharedPreferencesFactory;
import mx.garsanex.core.preferences.di.PreferencesModule_ProvidePreferencesProviderFactory;
import mx.garsanex.core.preferences.di.PreferencesModule_ProvideSharedPreferencesFactory;
import mx.garsanex.core.preferences.di.PreferencesProvider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Has no instances; builder() is the way in.
 */
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the Application until build() so the component can be created with it in one step.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here at once rather than later inside a factory.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Throws if application() was never called, so a built component always has its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new CoreComponentImpl(application);
    }
  }

  /**
   * One graph instance. Every scoped object lives in these provider fields, so two components
   * built from the same Application still hold separate instances of each binding.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    private final Application application;

    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<SharedPreferences> provideConfigurationSharedPreferencesProvider;

    private Provider<ConfigurationProvider> providerConfigurationProvider;

    private Provider<ApolloClientProvider> providerApolloClientProvider;

    private Provider<RetrofitClientProvider> providerRetrofitClientProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreferencesProvider> providePreferencesProvider;

    private Provider<DataStorePreferencesProvider> provideDataStorePreferencesProvider;

    /**
     * initialize must finish inside the constructor, because every provide method reads the
     * provider fields, which stay null until it has run.
     */
    private CoreComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      initialize(applicationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // InstanceFactory wraps the already-built Application so factories can ask for it like any
      // other dependency; it needs no DoubleCheck because it returns the same object each time.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The order matters. Each provider is created after the fields passed to its factory, since
      // create() stores the field's current value; a field still null here would surface as a
      // failure at get() time.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create());
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideChuckerInterceptorFactory.create(applicationProvider));
      // DoubleCheck makes this one builder object, shared by the OkHttpClient below and by every
      // provideOkHttpClientBuilder() caller.
      this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(provideLoggingInterceptorProvider, provideChuckerInterceptorProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(provideOkHttpClientBuilderProvider));
      // This is one of two separate SharedPreferences bindings. This one feeds only the
      // ConfigurationProvider, while provideSharedPreferences() and the PreferencesProvider get
      // the one created further down.
      this.provideConfigurationSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideConfigurationSharedPreferencesFactory.create(applicationProvider));
      this.providerConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProviderConfigurationProviderFactory.create(provideConfigurationSharedPreferencesProvider));
      // The Apollo and Retrofit client providers are built on the same cached OkHttpClient and
      // ConfigurationProvider.
      this.providerApolloClientProvider = DoubleCheck.provider(NetworkModule_ProviderApolloClientProviderFactory.create(provideOkHttpClientProvider, providerConfigurationProvider));
      this.providerRetrofitClientProvider = DoubleCheck.provider(NetworkModule_ProviderRetrofitClientProviderFactory.create(provideOkHttpClientProvider, providerConfigurationProvider));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(provideOkHttpClientProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(applicationProvider));
      this.providePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesProviderFactory.create(provideSharedPreferencesProvider));
      this.provideDataStorePreferencesProvider = DoubleCheck.provider(DataStorePreferencesModule_ProvideDataStorePreferencesProviderFactory.create(applicationProvider));
    }

    @Override
    public Application provideApplication() {
      // Returns the field directly; it is the same object the applicationProvider hands to the
      // factories.
      return application;
    }

    /**
     * Unscoped: the client is asked from the provider on every call, so a changed URL takes effect.
     */
    @Override
    public ApolloClient provideApolloClient() {
      return NetworkModule_ProvideApolloClientFactory.provideApolloClient(providerApolloClientProvider.get());
    }

    @Override
    public com.apollographql.apollo.ApolloClient provideApolloClientLegacy() {
      // Also uncached: each call hands the shared OkHttpClient and ConfigurationProvider to the
      // module again instead of reusing an earlier client.
      return NetworkModule_ProvideApolloClientLegacyFactory.provideApolloClientLegacy(provideOkHttpClientProvider.get(), providerConfigurationProvider.get());
    }

    @Override
    public Retrofit provideRetrofit() {
      // Same pattern as the Apollo client: the RetrofitClientProvider is cached, and the Retrofit
      // is asked of it on each call.
      return NetworkModule_ProvideRetrofitClientFactory.provideRetrofitClient(providerRetrofitClientProvider.get());
    }

    @Override
    public Retrofit.Builder provideRetrofitBuilder() {
      // Returns the one cached Retrofit.Builder; every caller receives the same builder object.
      return provideRetrofitBuilderProvider.get();
    }

    @Override
    public OkHttpClient.Builder provideOkHttpClientBuilder() {
      return provideOkHttpClientBuilderProvider.get();
    }

    @Override
    public HttpLoggingInterceptor provideLoggingInterceptor() {
      return provideLoggingInterceptorProvider.get();
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public CoroutinesDispatchers provideCoroutinesDispatchers() {
      // No cached field here: the dispatchers come straight from the module on each call.
      return CoroutinesDispatchersModule_ProvideCoroutinesDispatchersFactory.provideCoroutinesDispatchers();
    }

    @Override
    public PreferencesProvider providePreferencesProvider() {
      return providePreferencesProvider.get();
    }

    @Override
    public ConfigurationProvider provideConfigurationProvider() {
      // The same instance the Apollo and Retrofit client providers were built with.
      return providerConfigurationProvider.get();
    }

    @Override
    public DataStorePreferencesProvider provideDataStorePreferencesProvider() {
      return provideDataStorePreferencesProvider.get();
    }
  }
}
