package mx.garsanex.android.home.adapter.product

/**
 * Section a product card list is shown in; both give the cards a fixed width.
 */
enum class SectionEntryPoint {
    Recents,
    LoyaltyClub
}
