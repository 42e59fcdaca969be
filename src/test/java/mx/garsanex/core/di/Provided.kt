package mx.garsanex.core.di

import javax.inject.Provider

/**
 * What the provider field [name] of a generated component gives: the instance the component's
 * injections hand to the screens' view models.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.provided(name: String): T =
    (javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as Provider<T>).get()

