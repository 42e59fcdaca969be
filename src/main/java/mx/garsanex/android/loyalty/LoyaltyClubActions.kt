/*
 * Closed set of actions the loyalty club screen can emit, so a when over it can cover every case
 * without an else branch.
 */
package mx.garsanex.android.loyalty

sealed class LoyaltyClubActions {

    data object OpenWallet : LoyaltyClubActions()

    data class OpenCollection(
        val collectionId: String,
        val collectionBanner: String,
        val collectionName: String,
    ) : LoyaltyClubActions()

    data class OpenSimilarProducts(
        val productId: String,
    ) : LoyaltyClubActions()

    data object OpenLoyaltyForm: LoyaltyClubActions()

}
