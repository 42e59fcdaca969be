/*
 * Outcome of a URL change; the fragment reads exception only on failure.
 */
package mx.garsanex.account.user.settings.url

data class DynamicURLUiModel (val exception: Exception?,
                              val success: Boolean)
