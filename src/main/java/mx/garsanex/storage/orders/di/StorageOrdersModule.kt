/*
 * Dagger module wiring the orders feature: the Retrofit service and Apollo client feed the remote
 * data source, the Room database yields the DAO behind the local data source, and the repository
 * combines both sources. Every provider is @FeatureScope, so each object is built once per scoped
 * component and then shared; Dagger orders the calls from their parameters.
 */
package mx.garsanex.storage.orders.di

import android.app.Application

import com.apollographql.apollo3.ApolloClient

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.orders.data.OrdersRepository
import mx.garsanex.storage.orders.data.datasource.OrdersRemoteDataSource
import mx.garsanex.storage.orders.data.datasource.local.OrderDao
import mx.garsanex.storage.orders.data.datasource.local.OrderLocalDataSource
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase
import mx.garsanex.storage.orders.data.datasource.remote.rest.OrderRetrofitService

import retrofit2.Retrofit

@Module
object StorageOrdersModule {
	
	@Provides
	@FeatureScope
	fun provideOrderRetrofitService(retrofit: Retrofit): OrderRetrofitService {
		// Retrofit generates an implementation of the interface, using the base URL and converters
		// configured on the injected instance.
		return retrofit.create(OrderRetrofitService::class.java)
	}

	@Provides
	@FeatureScope
	fun provideOrdersRemoteDataSource(
		apolloClient: ApolloClient,
		ordersRetrofit: OrderRetrofitService,
		restExceptionHandler: RestExceptionHandler,
	): OrdersRemoteDataSource {
		return OrdersRemoteDataSource(apolloClient, ordersRetrofit, restExceptionHandler)
	}
	
	@Provides
	@FeatureScope
	fun provideOrderRoomDatabase(application: Application): OrderRoomDatabase {
		return OrderRoomDatabase.getInstance(application)
	}

	@Provides
	@FeatureScope
	fun provideOrderDao(orderRoomDatabase: OrderRoomDatabase): OrderDao {
		return orderRoomDatabase.orderDao()
	}

	@Provides
	@FeatureScope
	fun provideOrderLocalDataSource(orderDao: OrderDao): OrderLocalDataSource {
		return OrderLocalDataSource(orderDao)
	}

	@Provides
	@FeatureScope
	fun provideOrdersRepository(
		ordersRemoteDataSource: OrdersRemoteDataSource,
		orderLocalDataSource: OrderLocalDataSource,
	): OrdersRepository {
		// The remote source goes first and the local source second, matching the constructor's
		// positional order.
		return OrdersRepository(
			ordersRemoteDataSource,
			orderLocalDataSource
		)
	}
}
