/*
 * Resolves every bean definition in the Koin context the app starts under Robolectric, by its
 * primary type and qualifier. Each failure is turned into a short message, so one assertion lists
 * every definition that fails to resolve.
 */
package mx.garsanex.mobile.di

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class KoinModulesTest {

    /** The Dagger screens pull their mobile use cases from the Koin context the App starts. */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionTheAppStartsResolves() {
        val koin = GlobalContext.get()
        // distinct is needed because one definition can sit under several registry keys, for
        // example its secondary types. Without it, failures would repeat.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()

        // runCatching keeps one failing definition from stopping the rest from being checked.
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                ?.let { "${definition.primaryType.simpleName}: $it" }
        }

        // The size check keeps an empty or barely filled registry from passing with no failures.
        assertTrue(definitions.size > 50)
        assertEquals(emptyList<String>(), failures)
    }
}
