/*
 * Dagger module that wires voucher storage for the feature scope. It builds the remote data source
 * from the Apollo client and takes the voucher DAO from the user Room database. It combines that
 * DAO with the user DAO into the local data source, and joins local and remote into the
 * repository. Every provider is @FeatureScope, so each object is created once per feature
 * component and shared. It also supplies the Base64Encoder that decodes user ids.
 */
package mx.garsanex.storage.voucher.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.storage.account.user.data.UserDao
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.storage.voucher.data.VoucherRepository
import mx.garsanex.storage.voucher.data.datasource.local.VoucherDao
import mx.garsanex.storage.voucher.data.datasource.local.VoucherLocalDataSource
import mx.garsanex.storage.voucher.data.datasource.remote.VoucherRemoteDataSource

@Module
object StorageVoucherModule {
    @FeatureScope
    @Provides
    fun provideVoucherRemoteDataSource(
        apolloClient: ApolloClient,
    ): VoucherRemoteDataSource = VoucherRemoteDataSource(apolloClient)

    @FeatureScope
    @Provides
    fun provideVoucherDao(userRoomDatabase: UserRoomDatabase): VoucherDao =
        userRoomDatabase.voucherDao()

    @FeatureScope
    @Provides
    fun provideVoucherLocalDataSource(
        userDao: UserDao,
        voucherDao: VoucherDao,
    ): VoucherLocalDataSource = VoucherLocalDataSource(userDao, voucherDao)

    @FeatureScope
    @Provides
    fun provideVoucherRepository(
        voucherLocalDataSource: VoucherLocalDataSource,
        voucherRemoteDataSource: VoucherRemoteDataSource,
    ): VoucherRepository = VoucherRepository(voucherLocalDataSource, voucherRemoteDataSource)

    @FeatureScope
    @Provides
    fun provideBase64Encoder(): Base64Encoder = Base64Encoder()
}
