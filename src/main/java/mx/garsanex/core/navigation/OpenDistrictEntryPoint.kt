/*
 * Enumerates two origins, SIGNUP and ZIPCODE, for opening the district screen.
 */
package mx.garsanex.core.navigation

enum class OpenDistrictEntryPoint {
    SIGNUP,
    ZIPCODE
}
