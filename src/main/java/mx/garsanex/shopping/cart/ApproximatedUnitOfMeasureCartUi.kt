package mx.garsanex.shopping.cart

/* * The presentation's value of an Approximated Unit of Measure. */
data class ApproximatedUnitOfMeasureCartUi(
    val value: Int,
    val singleUnit: String,
    val pluralUnit: String,
    val label: String
)
