/*
 * Supplies the Android HttpClientEngine as one Koin singleton: an OkHttp engine with 60-second
 * connect, write and read timeouts.
 */
package mx.garsanex.mobile.di

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.Interceptor
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

val httpClientEngineModule = module {
    single<HttpClientEngine> {
        OkHttp.create {
            config {
                connectTimeout(60000, TimeUnit.MILLISECONDS)
                writeTimeout(60000, TimeUnit.MILLISECONDS)
                readTimeout(60000, TimeUnit.MILLISECONDS)
            }
            // Needs an Interceptor bound in Koin, resolved when the engine is first built.
            addInterceptor(get<Interceptor>())
        }
    }
}
