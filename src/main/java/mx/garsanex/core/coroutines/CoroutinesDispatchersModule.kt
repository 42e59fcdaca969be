/*
 * Dagger module that supplies a new, unscoped CoroutinesDispatchers with its defaults on each
 * request.
 */
package mx.garsanex.core.coroutines

import dagger.Module
import dagger.Provides

@Module
object CoroutinesDispatchersModule {
    @Provides
    fun provideCoroutinesDispatchers() = CoroutinesDispatchers()
}
