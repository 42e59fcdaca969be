package mx.garsanex.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/**
 * Default when no count is given, so only the first emission is skipped; drop rejects a negative
 * count.
 */
private const val ONE_EMISSION = 1

/**
 * Extensión para omitir n cantidad de emisiones al inicio de un Flow de tipo T
 * */
fun <T> Flow<T>.dropEmission(count: Int = ONE_EMISSION) = drop(count)
