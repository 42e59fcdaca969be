/*
 * Turns a list of maturation options into one display string by formatting each option through a
 * plurals resource.
 */
package mx.garsanex.storage.products

import android.content.Context
import androidx.annotation.PluralsRes
import mx.garsanex.core.extensions.default_
import mx.garsanex.storage.products.domain.MaturationOption

fun List<MaturationOption>.getMaturation(context: Context, @PluralsRes resource: Int): String {
    return this
        .filter { it.quantity > Int.default_() }
        .joinToString {
            // The quantity picks the plural form and is also the first format argument, with the
            // name second; joinToString separates entries with a comma and space.
            context.resources.getQuantityString(resource, it.quantity, it.quantity, it.name)
        }
}
