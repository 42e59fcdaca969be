/*
 * Supplies a fully qualified class name that navigation helpers turn into intents or fragments.
 */
package mx.garsanex.core.navigation

interface NavigateView {
    val className: String
}
