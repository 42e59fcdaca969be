package mx.garsanex.android.zipcode.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource

/**
 * Where the zip code screen goes next. Each data class carries the id or value its destination
 * needs.
 */
sealed class ZipCodeActions {
    object Home : ZipCodeActions()
    object Orders : ZipCodeActions()
    object Category : ZipCodeActions()
    object LoyaltyClub : ZipCodeActions()
    object Addresses : ZipCodeActions()
    object Wallet : ZipCodeActions()
    object Vouchers : ZipCodeActions()
    object Districts : ZipCodeActions()
    data class Collection(val id: String) : ZipCodeActions()
    data class Product(val id: String) : ZipCodeActions()
    data class Reschedule(val orderId: String) : ZipCodeActions()
    data class Cart(val source: PropertyCartSource) : ZipCodeActions()
}
