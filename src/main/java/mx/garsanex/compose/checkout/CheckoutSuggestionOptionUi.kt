/*
 * One suggestion entry: text, icon reference and the action it triggers.
 */
package mx.garsanex.compose.checkout

data class CheckoutSuggestionOptionUi(
    val title: String,
    val description: String,
    val icon: String,
    val checkoutActionUi: CheckoutActionUi
)
