/*
 * Holds the texts for a service fee's details: title, description and button label.
 */
package mx.garsanex.styling.widget.order

data class ServiceFeeDetailsUi(
    val title: String,
    val description: String,
    val buttonText: String
)
