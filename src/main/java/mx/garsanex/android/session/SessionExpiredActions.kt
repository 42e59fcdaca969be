/*
 * The three outcomes the session-expired dialog can navigate to.
 */
package mx.garsanex.android.session

sealed class SessionExpiredActions {
    object Cancel : SessionExpiredActions()
    object Login : SessionExpiredActions()
    object ZipCode : SessionExpiredActions()
}
