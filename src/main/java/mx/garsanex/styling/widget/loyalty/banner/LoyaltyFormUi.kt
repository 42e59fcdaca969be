package mx.garsanex.styling.widget.loyalty.banner

/**
 * Data class that represents the entire information of a Loyalty Request Form.
 * It contains the user's birthdate question, the gender
 * question, the frequency question and, finally, the objective question.
 */
data class LoyaltyFormUi(
    val birthdateQuestionTitle: LoyaltyFormQuestionUi?,
    val genderFormQuestionUi: LoyaltyFormQuestionUi?,
    val frequencyFormQuestionUi: LoyaltyFormQuestionUi?,
    val targetFormQuestionUi: LoyaltyFormQuestionUi?
)
