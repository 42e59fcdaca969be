/*
 * Exposes clearing the stored user as a suspend call that hands straight off to
 * AuthRepository.clearUser.
 */
package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.storage.account.auth.data.AuthRepository

class ClearUserUseCase @Inject constructor(
  private val authRepository: AuthRepository,
) {

  suspend fun clearUser() = authRepository.clearUser()
}
