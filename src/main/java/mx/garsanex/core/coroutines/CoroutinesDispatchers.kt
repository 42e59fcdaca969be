/*
 * Bundles three coroutine dispatchers into one value; each defaults to the standard Main, Default
 * or IO dispatcher and can be overridden per argument.
 */
package mx.garsanex.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatchers(
        val main: CoroutineDispatcher = Dispatchers.Main,
        val computation: CoroutineDispatcher = Dispatchers.Default,
        val io: CoroutineDispatcher = Dispatchers.IO
)
