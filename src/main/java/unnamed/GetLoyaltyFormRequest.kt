/*
 * Plain value holder grouping an auth token, anonymous id and zip code.
 */
package unnamed

data class GetLoyaltyFormRequest(

    val authToken: String,
    val anonymousId: String,
    val zipCode: String,
)
