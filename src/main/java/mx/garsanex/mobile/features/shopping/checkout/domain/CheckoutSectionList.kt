package mx.garsanex.mobile.features.shopping.checkout.domain

/**
 * Represents a section of a checkout list, containing a title and a list of options.
 * @param title The title of the section.
 * @param options The list of options associated with the section.
 */
data class CheckoutSectionList(
  val title: String,
  val options: List<CheckoutOption>
)
