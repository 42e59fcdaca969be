/*
 * Builds a ReferralRepository for Dagger. get() resolves a ReferralRemoteDataSource from its
 * provider and hands it to StoreReferralModule.INSTANCE.provideReferralRepository. The static
 * provideReferralRepository lets a caller pass a data source directly.
 */
package mx.garsanex.storage.account.referral.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.account.referral.data.ReferralRepository;
import mx.garsanex.storage.account.referral.data.datasource.ReferralRemoteDataSource;

public final class StoreReferralModule_ProvideReferralRepositoryFactory implements Factory<ReferralRepository> {
  private final Provider<ReferralRemoteDataSource> referralRemoteDataSourceProvider;

  public StoreReferralModule_ProvideReferralRepositoryFactory(
      Provider<ReferralRemoteDataSource> referralRemoteDataSourceProvider) {
    this.referralRemoteDataSourceProvider = referralRemoteDataSourceProvider;
  }

  @Override
  public ReferralRepository get() {
    // No instance is kept between calls. Each get() asks the data source provider again and calls
    // the module method again.
    return provideReferralRepository(referralRemoteDataSourceProvider.get());
  }

  public static StoreReferralModule_ProvideReferralRepositoryFactory create(
      Provider<ReferralRemoteDataSource> referralRemoteDataSourceProvider) {
    return new StoreReferralModule_ProvideReferralRepositoryFactory(referralRemoteDataSourceProvider);
  }

  public static ReferralRepository provideReferralRepository(
      ReferralRemoteDataSource referralRemoteDataSource) {
    // A null from the module method becomes an exception here rather than a null repository
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(StoreReferralModule.INSTANCE.provideReferralRepository(referralRemoteDataSource));
  }
}
