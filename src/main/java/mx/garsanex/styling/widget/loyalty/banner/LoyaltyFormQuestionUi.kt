/*
 * One form question with answer options, chosen answer and multi-select flag.
 */
package mx.garsanex.styling.widget.loyalty.banner

data class LoyaltyFormQuestionUi(
    val title: String?,
    val answers: List<String>?,
    val name: String?,
    val answerValue: String?,
    val allowsMultipleSelection: Boolean?
)
