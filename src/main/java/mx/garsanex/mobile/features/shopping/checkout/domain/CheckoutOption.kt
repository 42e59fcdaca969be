/*
 * Immutable description of one checkout choice, bundling styled texts, two icons, a popup and a
 * selection flag; every field is non-null, so callers must supply all of them.
 */
package mx.garsanex.mobile.features.shopping.checkout.domain

data class CheckoutOption(
    val type: String,
    val leftIcon: CheckoutOptionIcon,
    val rightIcon: CheckoutOptionIcon,
    val title: CheckoutOptionContent,
    val subtitle: CheckoutOptionContent,
    val rightText: CheckoutOptionContent,
    val label: CheckoutOptionContent,
    val price: CheckoutOptionContent,
    val oldPrice: CheckoutOptionContent,
    val modal: CheckoutItemModal,
    val selected: Boolean,
    val action: String,
    val outline: String,
    val backgroundColor: String,
    val context: CheckoutOptionContext
)
