/*
 * Builds the shared Android object graph on top of a CoreComponent: callers get the Builder from
 * builder(), supply the core component, and build() returns the implementation. Its initialize
 * step wires lazy, memoized providers for the user and location storage chains and for the Segment
 * provider, taking the application and the Apollo client from the core component. The three public
 * methods then combine those providers into platform headers, an auth-token use case and a
 * zip-code use case. Each call creates a new use case object, while the repositories underneath
 * are shared for the life of the component.
 */
package mx.garsanex.android.di.shared;

import android.app.Application;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider;
import mx.garsanex.analytics.di.AnalyticsModule_ProvideSegmentProviderFactory;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.android.shared.AndroidPlatformHeaders;
import mx.garsanex.android.shared.GetAuthTokenUseCase;
import mx.garsanex.android.shared.GetZipCodeUseCase;
import mx.garsanex.core.di.CoreComponent;
import mx.garsanex.storage.account.location.data.LocationAddressRepository;
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource;
import mx.garsanex.storage.account.location.data.datasource.local.LocationDao;
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase;
import mx.garsanex.storage.account.location.data.datasource.remote.ZipCodeRemoteDataSource;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationDaoFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory;
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory;
import mx.garsanex.storage.account.user.data.UserDao;
import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.account.user.data.UserRoomDatabase;
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource;
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserDaoFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserLocalDataSourceFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRemoteDataSourceFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRepositoryFactory;
import mx.garsanex.storage.account.user.di.StorageUserModule_ProvideUserRoomDatabaseFactory;

public final class DaggerAndroidSharedComponent {
  /**
   * Private constructor: the class serves only as an entry point for builder().
   */
  private DaggerAndroidSharedComponent() {}

  public static AndroidSharedComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required dependency; build() succeeds only after coreComponent(...) has been
   * given a non-null value.
   */
  private static final class Builder implements AndroidSharedComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument throws at once instead of surfacing later inside the graph.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AndroidSharedComponent build() {
      // Throws IllegalStateException if coreComponent(...) was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AndroidSharedComponentImpl(coreComponent);
    }
  }

  private static final class AndroidSharedComponentImpl implements AndroidSharedComponent {
    /**
     * These fields are filled only by initialize(); the constructor calls it, so they are set
     * before any public method runs.
     */
    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserRoomDatabase> provideUserRoomDatabaseProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<UserLocalDataSource> provideUserLocalDataSourceProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SegmentProvider> provideSegmentProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<LocationRoomDatabase> provideLocationRoomDataBaseProvider;

    private Provider<LocationAddressLocalDataSource> provideLocationAddressLocalDataSourceProvider;

    private Provider<ZipCodeRemoteDataSource> provideZipCodeRemoteDataSourceProvider;

    private Provider<LocationAddressRepository> provideLocationAddressRepositoryProvider;

    /**
     * Kept for direct calls that are not wrapped in providers, such as segmentIdentifier() and
     * provideAndroidPlatformHeaders().
     */
    private final CoreComponent coreComponent;

    private final AndroidSharedComponentImpl androidSharedComponentImpl = this;

    private AndroidSharedComponentImpl(CoreComponent coreComponentParam) {

      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);

    }

    /**
     * Builds a new SegmentIdentifier on each call from the core component's application and shared
     * preferences plus the memoized SegmentProvider, so every identifier shares one provider.
     */
    private SegmentIdentifier segmentIdentifier() {
      return new SegmentIdentifier(Preconditions.checkNotNullFromComponent(coreComponent.provideApplication()), Preconditions.checkNotNullFromComponent(coreComponent.provideSharedPreferences()), provideSegmentProvider.get());
    }

    /**
     * Order matters: each factory is created with provider fields assigned above it, so moving a
     * line below its consumer would pass a null provider. Creating providers builds nothing yet;
     * objects appear only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      this.provideApplicationProvider = new ProvideApplicationProvider(coreComponentParam);

      // DoubleCheck memoizes the first result, so one user database exists per component instance;
      // the application provider itself is not memoized and asks the core component each time.
      this.provideUserRoomDatabaseProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRoomDatabaseFactory.create(provideApplicationProvider));

      this.provideUserDaoProvider = DoubleCheck.provider(StorageUserModule_ProvideUserDaoFactory.create(provideUserRoomDatabaseProvider));

      this.provideUserLocalDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserLocalDataSourceFactory.create(provideUserDaoProvider));

      this.provideApolloClientProvider = new ProvideApolloClientProvider(coreComponentParam);

      this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRemoteDataSourceFactory.create(provideApolloClientProvider));

      // The repository depends on both the local chain (database, DAO, local data source) and the
      // Apollo-backed remote data source, which is why both are built first.
      this.provideUserRepositoryProvider = DoubleCheck.provider(StorageUserModule_ProvideUserRepositoryFactory.create(provideUserLocalDataSourceProvider, provideUserRemoteDataSourceProvider));

      this.provideSegmentProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentProviderFactory.create(provideApplicationProvider));

      // The location chain mirrors the user chain: database, DAO, local data source, zip-code
      // remote source, and then the repository that combines the last two.
      this.provideLocationRoomDataBaseProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationRoomDataBaseFactory.create(provideApplicationProvider));

      this.provideLocationDaoProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationDaoFactory.create(provideLocationRoomDataBaseProvider));

      this.provideLocationAddressLocalDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressLocalDataSourceFactory.create(provideLocationDaoProvider));

      this.provideZipCodeRemoteDataSourceProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideZipCodeRemoteDataSourceFactory.create(provideApolloClientProvider));

      this.provideLocationAddressRepositoryProvider = DoubleCheck.provider(StoreLocationAddressModule_ProvideLocationAddressRepositoryFactory.create(provideLocationAddressLocalDataSourceProvider, provideZipCodeRemoteDataSourceProvider));
    }

    @Override
    public AndroidPlatformHeaders provideAndroidPlatformHeaders() {
      // Not memoized: each call creates fresh headers around the core component's configuration
      // provider and throws if that provider is null.
      return new AndroidPlatformHeaders(Preconditions.checkNotNullFromComponent(coreComponent.provideConfigurationProvider()));
    }

    @Override
    public GetAuthTokenUseCase provideGetAuthTokenUseCase() {
      // Creates a new use case on each call, but over the shared memoized user repository;
      // segmentIdentifier() is built fresh here as well.
      return new GetAuthTokenUseCase(provideUserRepositoryProvider.get(), segmentIdentifier());
    }

    @Override
    public GetZipCodeUseCase provideGetZipCodeUseCase() {
      // Creates a fresh use case on each call over the one memoized location address repository.
      return new GetZipCodeUseCase(provideLocationAddressRepositoryProvider.get());
    }

    /**
     * Adapts the core component's application method to a Provider so that factories can take it;
     * each get() calls through again with a null check.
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
     * Does the same adaptation for the Apollo client, which the user and zip-code remote data
     * sources share; it is not memoized at this level.
     */
    private static final class ProvideApolloClientProvider implements Provider<ApolloClient> {
      private final CoreComponent coreComponent;

      ProvideApolloClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApolloClient());
      }
    }
  }
}
