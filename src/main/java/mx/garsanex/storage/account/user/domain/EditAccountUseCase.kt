/*
 * Passes account edits straight to the user repository: one path sends the birthdate, CPF and news
 * opt-in, the other sends a DNI with the news opt-in, and each returns the repository's Result of
 * the User unchanged.
 */
package mx.garsanex.storage.account.user.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.data.UserRepository

class EditAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend fun editAccountCpf(
        birthdate: String,
        cpf: String,
        receiveNews: Boolean,
    ): Result<User> {
        return userRepository.editAccountCpf(
            birthdate = birthdate,
            cpf = cpf,
            receiveNews = receiveNews,
        )
    }

    suspend fun editAccountDni(
        dni: String,
        receiveNews: Boolean,
    ): Result<User> {
        return userRepository.editAccountDni(
            dni = dni,
            receiveNews = receiveNews,
        )
    }
}
