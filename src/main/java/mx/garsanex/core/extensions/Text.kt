/*
 * Models UI text as either a string resource id with format arguments or a literal string,
 * resolved later by getString in TextKt.
 */
package mx.garsanex.core.extensions

import androidx.annotation.StringRes

sealed class Text {
    class StringResource(
        @StringRes val resId: Int,
        vararg val arguments: Any
    ) : Text() {

        /**
         * The vararg array is compared by content because arrays otherwise compare by identity;
         * hashCode uses contentHashCode to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is StringResource) return super.equals(other)

            return other.resId == resId &&
                arguments.contentEquals(other.arguments)
        }

        override fun hashCode(): Int {
            return 31 * resId + arguments.contentHashCode()
        }
    }

    data class StringValue(val text: String) : Text()

    companion object
}
