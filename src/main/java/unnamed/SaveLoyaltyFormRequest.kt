/*
 * Plain request data; answers maps each string key to a list of strings.
 */
package unnamed

data class SaveLoyaltyFormRequest (
    val authToken:String,
    val anonymousId: String,
    val zipCode: String,
    val answers: HashMap<String, List<String>>
)
