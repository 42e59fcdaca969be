/*
 * Dagger module for the cart feature. It builds the local CartRepository on DataStore preferences,
 * and builds the remote data source from a Retrofit-created service paired with a newly built
 * RestExceptionHandler.
 */
package mx.garsanex.storage.account.cart.di

import dagger.Module
import dagger.Provides
import mx.garsanex.core.datastore.DataStorePreferencesProvider
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.cart.data.datasource.remote.CartRemoteDataSource
import mx.garsanex.storage.account.cart.data.datasource.remote.CartServiceRetrofit
import retrofit2.Retrofit

@Module
object CartModule {

    /**
     * FeatureScope makes consumers within one scoped component share this repository instance,
     * while the two unscoped providers below build a new object on each injection.
     */
    @FeatureScope
    @Provides
    fun provideCartRepository(
        dataStorePreferencesProvider: DataStorePreferencesProvider
    ): CartRepository {
        return CartRepository(
            dataStorePreferencesProvider = dataStorePreferencesProvider
        )
    }

    /** The delivery fee service (v1/cart) of the legacy cart screen. */
    @Provides
    fun provideCartServiceRetrofit(retrofit: Retrofit): CartServiceRetrofit =
        retrofit.create(CartServiceRetrofit::class.java)

    @Provides
    fun provideCartRemoteDataSource(cartServiceRetrofit: CartServiceRetrofit): CartRemoteDataSource =
        CartRemoteDataSource(cartServiceRetrofit, RestExceptionHandler())
}
