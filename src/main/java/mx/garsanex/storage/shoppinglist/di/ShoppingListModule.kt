package mx.garsanex.storage.shoppinglist.di

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.shoppinglist.data.ShoppingListRepository
import mx.garsanex.storage.shoppinglist.data.datasource.ShoppingListRemoteDataSource

/**
 * This module contains the declaration of all the modules related on Shopping list's feature access.
 */
@Module
object ShoppingListModule {

  /**
   * Provides [ShoppingListRemoteDataSource] instance.
   */
  @Provides
  @FeatureScope
  fun provideShoppingListRemoteDataSource(apolloClient: ApolloClient): ShoppingListRemoteDataSource {
    // FeatureScope keeps one data source, and so one shared Apollo client, per feature component.
    return ShoppingListRemoteDataSource(apolloClient)
  }

  /**
   * Provides [ShoppingListRepository] instance.
   */
  @Provides
  @FeatureScope
  fun provideShoppingListRepository(shoppingListRemoteDataSource: ShoppingListRemoteDataSource): ShoppingListRepository{
    // Gets the same scoped data source instance that is provided above.
    return ShoppingListRepository(shoppingListRemoteDataSource)
  }
}
