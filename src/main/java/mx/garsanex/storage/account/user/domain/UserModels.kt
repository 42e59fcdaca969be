/*
 * Derives account checks from User values and maps two user types to UserEntity. A user counts as
 * authenticated when its jwtToken is non-empty, and the list helpers read only the first element,
 * returning "" for an empty list.
 */
package mx.garsanex.storage.account.user.domain

import mx.garsanex.storage.account.user.data.UserEntity
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubEligible
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubPaused

/**
 * Either missing field makes it incomplete, so both the tax id and the birth date must be filled
 * to pass.
 */
fun User.isRequiredAccountInfoCpfIncompleted(): Boolean = (fiscalId.isEmpty() || birthDate.isEmpty())

fun User.isRequiredAccountInfoDniIncompleted(): Boolean = dni.isEmpty()

/**
 * A null user gives an empty token, so it reads as not authenticated.
 */
fun User?.isUserAuthenticated(): Boolean {
    return (this?.jwtToken ?: "").isNotEmpty()
}

fun List<User>.isUserAuthenticated(): Boolean {
    return (this.firstOrNull()?.jwtToken ?: "").isNotEmpty()
}

fun List<User>.userId(): String = (this.firstOrNull()?.id ?: "")

/**
 * Keeps the first space-separated word, so "Ana Maria" gives "Ana".
 */
fun List<User>.userName(): String = (this.firstOrNull()?.firstName?.split(" ")?.first() ?: "")

/**
 * Delegates to the loyalty-domain extension on the nested club state.
 */
fun LoyaltyUserState.isLoyaltyClubJoined(): Boolean {
    return this.loyaltyUserInfo.loyaltyClubState.isLoyaltyClubJoined()
}

fun LoyaltyUserState.isLoyaltyClubEligible(): Boolean {
    return this.loyaltyUserInfo.loyaltyClubState.isLoyaltyClubEligible()
}

fun LoyaltyUserState.isLoyaltyClubPaused(): Boolean {
    return this.loyaltyUserInfo.loyaltyClubState.isLoyaltyClubPaused()
}

/**
 * referralCode and checkout are not copied into the entity.
 */
fun User.toUserEntity() = UserEntity(
    userId = this.id,
    uuid = this.uuid,
    jwtToken = this.jwtToken,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    phone = this.phone,
    birthDate = this.birthDate,
    receiveNews = this.receiveNews,
    fiscalId = this.fiscalId,
    dni = this.dni,
)

/**
 * This User has no separate uuid, so its id fills both userId and uuid.
 */
fun mx.garsanex.mobile.features.auth.auth.domain.User.toUserEntity() = UserEntity(
    userId = this.id,
    uuid = this.id,
    jwtToken = this.token,
    firstName = this.name,
    lastName = this.lastName,
    email = this.email,
    phone = this.phone,
    birthDate = this.birthDate,
    receiveNews = this.receiveNews,
    fiscalId = this.taxId,
    dni = this.dni,
)

internal const val FACEBOOK_AUTH = "facebook"

internal const val GOOGLE_AUTH = "google"
