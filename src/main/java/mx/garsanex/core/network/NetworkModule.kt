/*
 * Wires the app's HTTP stack: one singleton OkHttpClient with fixed timeouts and logging and
 * Chucker interceptors, which the Apollo 3, Apollo 2 and Retrofit clients share. The Apollo 3 and
 * Retrofit clients come from singleton caching providers but are resolved on every injection, so a
 * later change of configured URL reaches later injections.
 */
package mx.garsanex.core.network

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.kotlinConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.apollographql.apollo.ApolloClient as ApolloClientLegacy

@Module
object NetworkModule {
  @Provides
  @Singleton
  fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
    // At NONE the interceptor stays in the chain but logs nothing.
    level = HttpLoggingInterceptor.Level.NONE
  }

  @Provides
  @Singleton
  fun provideChuckerInterceptor(application: Application): ChuckerInterceptor =
    ChuckerInterceptor.Builder(application)
      .collector(ChuckerCollector(application))
      .maxContentLength(INTERCEPTOR_MAX_CONTENT_LENGTH)
      .redactHeaders(emptySet())
      .alwaysReadResponseBody(false)
      .build()

  @Provides
  @Singleton
  fun provideOkHttpClientBuilder(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    chuckerInterceptor: ChuckerInterceptor,
  ): OkHttpClient.Builder {
    return OkHttpClient.Builder().apply {
      readTimeout(HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      connectTimeout(HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      writeTimeout(HTTP_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      /*ORDER MATTERS*/
      addInterceptor(httpLoggingInterceptor)
      // Application interceptors run in the order they are added, so logging sees each request
      // before Chucker and each response after it.
      addInterceptor(chuckerInterceptor)
    }
  }

  @Provides
  @Singleton
  fun provideOkHttpClient(
    okHttpClientBuilder: OkHttpClient.Builder,
  ): OkHttpClient = okHttpClientBuilder.build()

  @Provides
  @Singleton
  fun providerApolloClientProvider(
    okHttpClient: OkHttpClient,
    configurationProvider: ConfigurationProvider,
  ): ApolloClientProvider {
    return ApolloClientProvider(okHttpClient, configurationProvider)
  }

  /**
   * Has no scope, so each injection asks the singleton provider, which returns its cached client
   * unless the URL has changed.
   */
  @Provides
  fun provideApolloClient(
    apolloClientProvider: ApolloClientProvider,
  ): ApolloClient = apolloClientProvider.getApolloClient()

  /**
   * The Apollo 2 client of the category, search, collection and shopping list sources: the same
   * OkHttp client and GraphQL URL, read again on each injection.
   */
  @Provides
  fun provideApolloClientLegacy(
    okHttpClient: OkHttpClient,
    configurationProvider: ConfigurationProvider,
  ): ApolloClientLegacy = ApolloClientLegacy.builder()
    .serverUrl(configurationProvider.getUrl())
    .okHttpClient(okHttpClient)
    .build()

  @Provides
  @Singleton
  fun providerRetrofitClientProvider(
    okHttpClient: OkHttpClient,
    configurationProvider: ConfigurationProvider,
  ) = RetrofitClientProvider(okHttpClient, configurationProvider)

  /**
   * The same per-injection lookup as the Apollo client, against the REST URL.
   */
  @Provides
  fun provideRetrofitClient(
    retrofitClientProvider: RetrofitClientProvider,
  ): Retrofit = retrofitClientProvider.getRetrofitClient()

  /**
   * Gives a builder with the converter and the shared client but no base URL, which callers must
   * set before build().
   */
  @Provides
  @Singleton
  fun provideRetrofitBuilder(
    okHttpClient: OkHttpClient,
  ) = Retrofit.Builder()
    .addConverterFactory(kotlinConverterFactory)
    .client(okHttpClient)
}
