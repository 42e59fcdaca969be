/*
 * Package name for class-name intents; reading it before assignment throws.
 */
package mx.garsanex.core.navigation

object AppNavigation {
    lateinit var packageName: String
}
