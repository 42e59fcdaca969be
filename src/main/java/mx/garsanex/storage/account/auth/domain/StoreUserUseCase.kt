/*
 * Persists a User by passing it as is to AuthRepository.storeUser, suspending until that
 * repository call returns.
 */
package mx.garsanex.storage.account.auth.domain

import javax.inject.Inject
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.storage.account.auth.data.AuthRepository

class StoreUserUseCase @Inject constructor(
  private val authRepository: AuthRepository,
) {

  suspend fun storeUser(user: User) = authRepository.storeUser(user)
}
