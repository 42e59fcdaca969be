/*
 * Same three string fields as GetLoyaltyFormRequest, but a distinct type.
 */
package unnamed

data class LoyaltyClubRequest(

    val authToken: String,
    val anonymousId: String,
    val zipCode: String
)
