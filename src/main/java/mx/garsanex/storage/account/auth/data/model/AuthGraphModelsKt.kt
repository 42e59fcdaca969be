/*
 * Converts GraphQL responses for sign-in, sign-up, social login, profile, account edit and loyalty
 * into domain users and loyalty states. Every user mapping ends in `UserFragment.toUser`. That
 * function fills missing optional fields with empty or default values and builds the JWT token
 * from the raw token. Loyalty status strings from the backend become club states, and a missing or
 * unknown status counts as not eligible.
 */
package mx.garsanex.storage.account.auth.data.model

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.EditAccountMutation
import mx.garsanex.storage.account.FetchLoyaltyUserQuery
import mx.garsanex.storage.account.FetchProfileQuery
import mx.garsanex.storage.account.SignInMutation
import mx.garsanex.storage.account.SignUpMutation
import mx.garsanex.storage.account.SocialAuthMutation
import mx.garsanex.storage.account.user.domain.LoyaltyUserInfo
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.wallet.data.model.toWalletBalance
import mx.garsanex.storage.account.wallet.domain.WalletBalance
import mx.garsanex.storage.checkout.data.model.toCheckout
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.orEmpty
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty
import mx.garsanex.storage.fragment.UserFragment
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState

private const val JWT: String = "JWT "
/**
 * The raw token is kept as `uuid`, while `jwtToken` holds its prefixed form. A null token gives an
 * empty `uuid` and a `jwtToken` made of the prefix alone.
 */
fun UserFragment.toUser(
    token: String?,
    checkout: Checkout? = null
) = User(
    id = id,
    jwtToken = getJWTToken(token.orEmpty()),
    uuid = token.orEmpty(),
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phone.orEmpty(),
    birthDate = birthdate.orEmpty(),
    receiveNews = newsletter.orDefault(),
    fiscalId = taxId.orEmpty(),
    dni = dni.orEmpty(),
    referralCode = referralCode.orEmpty(),
    checkout = checkout.orEmpty(),
)

/**
 * The check uses `contains`, not a prefix test, so the prefix appears anywhere counts. Example:
 * "abc" becomes "JWT abc", while "JWT abc" is returned unchanged.
 */
private fun getJWTToken(token: String): String =
    if (!token.contains(JWT)) JWT + token
    else token

fun FetchProfileQuery.Me.toUser(
    token: String
): User {
    // This is null when the profile has no checkout. The user mapping then falls back through the
    // checkout's `orEmpty`.
    val checkout = checkout?.cartCheckoutFragment?.toCheckout()
    return userFragment.toUser(token, checkout)
}

/**
 * The signed-in user with the token the mutation returned and the checkout it carries; null when
 * the mutation returned no user.
 */
fun SignInMutation.TokenCreate.toUser(): User? =
    user?.run { userFragment.toUser(token, checkout?.cartCheckoutFragment?.toCheckout(isFromLogin = true)) }

/**
 * Unlike sign-in and social login, no checkout is mapped here, so the user gets the `orEmpty`
 * fallback of a null checkout.
 */
fun SignUpMutation.CustomerRegister.toUser(): User? = user?.userFragment?.toUser(token)

fun SocialAuthMutation.SocialAuth.toUser(): User? =
    social?.user?.run { userFragment.toUser(token, checkout?.cartCheckoutFragment?.toCheckout(isFromLogin = true)) }

/**
 * The receiver is nullable, so calling this on null returns null. The given token is prefixed the
 * same way as every other token.
 */
fun EditAccountMutation.User?.toUser(
    jwtToken: String
): User? = this?.userFragment?.run { toUser(jwtToken) }

fun FetchLoyaltyUserQuery.Me.toUserLoyaltyState(
    authToken: String,
): LoyaltyUserState {
    // Missing loyalty data gives empty info, and a missing wallet gives an empty balance, so a
    // state is always built.
    val loyaltyUserInfo =
        fragmentUserInfoLoyalty.loyalty?.run { toLoyaltyUserInfo() } ?: LoyaltyUserInfo.empty()
    val wallet = myWallet?.fragmentWalletBalance?.toWalletBalance() ?: WalletBalance.empty()
    return LoyaltyUserState(authToken, loyaltyUserInfo, wallet)
}

/**
 * A missing order count or percent falls back to the `orDefault` value. The percent goes through
 * `toInt` before that fallback.
 */
fun FragmentUserInfoLoyalty.Loyalty.toLoyaltyUserInfo() = LoyaltyUserInfo(
    loyaltyClubState = this.toLoyaltyClubStateOrDefault(),
    ordersCounters = ordersCounter.orDefault(),
    ordersPercentage = ordersPercent?.toInt().orDefault()
)

private const val BACKEND_LOYALTY_CLUB_JOINED = "loyalty"

private const val BACKEND_LOYALTY_CLUB_PAUSED = "loyalty_paused"

private const val BACKEND_LOYALTY_CLUB_ELIGIBLE = "eligible"

private const val BACKEND_LOYALTY_CLUB_NOT_ELIGIBLE = "not_eligible"

/**
 * A null receiver gives the same not-eligible state as an unrecognised status.
 */
private fun FragmentUserInfoLoyalty.Loyalty?.toLoyaltyClubStateOrDefault(): LoyaltyClubState =
    this?.toLoyaltyClubState() ?: LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE

/**
 * Matching is exact string equality, so a status with different case or spacing falls to the
 * `else` branch and counts as not eligible.
 */
private fun FragmentUserInfoLoyalty.Loyalty.toLoyaltyClubState(): LoyaltyClubState =
    when (this.status) {
        BACKEND_LOYALTY_CLUB_NOT_ELIGIBLE -> LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
        BACKEND_LOYALTY_CLUB_ELIGIBLE -> LoyaltyClubState.LOYALTY_CLUB_ELIGIBLE
        BACKEND_LOYALTY_CLUB_JOINED -> LoyaltyClubState.LOYALTY_CLUB_JOINED
        BACKEND_LOYALTY_CLUB_PAUSED -> LoyaltyClubState.LOYALTY_CLUB_PAUSED
        else -> LoyaltyClubState.LOYALTY_CLUB_NOT_ELIGIBLE
    }
