/*
 * Supplies a ReferralRemoteDataSource to Dagger. It takes an ApolloClient from the provider it
 * holds and passes that client to StoreReferralModule.INSTANCE.provideReferralRemoteDataSource.
 */
package mx.garsanex.storage.account.referral.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.referral.data.datasource.ReferralRemoteDataSource;

public final class StoreReferralModule_ProvideReferralRemoteDataSourceFactory implements Factory<ReferralRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StoreReferralModule_ProvideReferralRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ReferralRemoteDataSource get() {
    // Nothing is cached here. Each get() resolves the client again and asks the module for a new
    // result.
    return provideReferralRemoteDataSource(apolloClientProvider.get());
  }

  public static StoreReferralModule_ProvideReferralRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StoreReferralModule_ProvideReferralRemoteDataSourceFactory(apolloClientProvider);
  }

  /**
   * Callers that already hold a client can use this static path and skip the provider.
   */
  public static ReferralRemoteDataSource provideReferralRemoteDataSource(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a null data source is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(StoreReferralModule.INSTANCE.provideReferralRemoteDataSource(apolloClient));
  }
}
