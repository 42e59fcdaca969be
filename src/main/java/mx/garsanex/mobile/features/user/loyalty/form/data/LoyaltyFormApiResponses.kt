/*
 * Maps a decoded form response into domain LoyaltyQuestion objects, one for each entry and in the
 * same order.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyQuestion

fun LoyaltyFormApiResponse.toLoyaltyQuestionList(): List<LoyaltyQuestion> {
  return data.map { form -> form.toLoyaltyQuestion() }
}

/**
 * Null fields become empty strings or an empty option list, so every LoyaltyQuestion built here
 * has non-null values.
 */
private fun FormQuestionApiResponse.toLoyaltyQuestion(): LoyaltyQuestion {
  return LoyaltyQuestion(
    name = name.orEmpty(),
    answerValue = value.orEmpty(),
    type = type.orEmpty(),
    options = options ?: emptyList(),
    question = question.orEmpty(),
  )
}
