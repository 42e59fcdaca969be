/*
 * Holds one loyalty step as a plain title and subtitle pair.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

data class LoyaltyStep(val title : String, val subtitle : String)
