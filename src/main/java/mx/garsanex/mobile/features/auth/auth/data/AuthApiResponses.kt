package mx.garsanex.mobile.features.auth.auth.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.auth.auth.domain.User

/**
 * Nullable profile and loyalty strings become empty, and receiveNews falls back through orDefault.
 * For example, token "abc" becomes token "JWT abc".
 */
fun AuthApiResponse.toUser() = User(
    id = this.user.id,
    userId = this.user.userId,
    name = this.user.firstName,
    lastName = this.user.lastName,
    email = this.user.email,
    phone = this.user.phone.orEmpty(),
    referralCode = this.loyalty.referralCode.orEmpty(),
    dni = this.user.dni.orEmpty(),
    taxId = this.user.taxId.orEmpty(),
    birthDate = this.user.birthDate.orEmpty(),
    receiveNews = this.user.receiveNews.orDefault(),
    token = getJWTToken(this.auth)
)

// Adds the "JWT " scheme prefix unless the token already contains it
private fun getJWTToken(token: TokenApiResponse) =
    if (token.token.contains("JWT ")) token.token else "JWT ${token.token}"
