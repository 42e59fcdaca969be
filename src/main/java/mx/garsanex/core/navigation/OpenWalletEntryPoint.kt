/*
 * Names the two entry points, HOME and ACCOUNT, as enum constants.
 */
package mx.garsanex.core.navigation

enum class OpenWalletEntryPoint {
    HOME,
    ACCOUNT
}
