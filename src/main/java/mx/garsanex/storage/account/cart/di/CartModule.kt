package mx.garsanex.storage.account.cart.di

import dagger.Module
import dagger.Provides
import mx.garsanex.core.datastore.DataStorePreferencesProvider
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.account.cart.data.CartRepository

@Module
object CartModule {

    /**
     * Feature-scoped, so every consumer in one feature component shares a single CartRepository
     * reading the same stored cart id.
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

}
