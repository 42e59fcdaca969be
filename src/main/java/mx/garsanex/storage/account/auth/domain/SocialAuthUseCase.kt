/*
 * Wraps FacebookRepository for social sign-in in two steps: getFacebookAccessToken calls login and
 * returns a Result holding an AccessToken, whose token callers then pass to getFacebookProfile.
 */
package mx.garsanex.storage.account.auth.domain

import com.facebook.AccessToken
import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.auth.facebook.data.FacebookRepository

class SocialAuthUseCase @Inject constructor(
  private val facebookRepository: FacebookRepository,
) {

  suspend fun getFacebookAccessToken(): Result<AccessToken> = facebookRepository.login()

  suspend fun getFacebookProfile(accessToken: AccessToken) = facebookRepository.fetchProfile(
      accessToken = accessToken
  )
}
