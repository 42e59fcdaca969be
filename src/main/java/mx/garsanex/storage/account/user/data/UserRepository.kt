/*
 * Keeps the signed-in user in step between a local store and a remote service. Reads come from the
 * local source. Forced fetches and account edits call the remote side using the stored user's
 * jwtToken, and successful remote results are written back locally. Edits first read the stored
 * user, then sync the newsletter flag only if it changed, and only then send CPF or DNI data when
 * those fields are still empty locally.
 */
package mx.garsanex.storage.account.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource
import mx.garsanex.storage.account.user.data.datasource.UserRemoteDataSource
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.account.user.domain.toUserEntity

class UserRepository(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource
) {

    /**
     * Without forceFetchUser the local result is returned as is, errors included. With it, the
     * local read only supplies the token; when success() gives null, an empty token is still sent
     * to the remote fetch.
     */
    suspend fun getOrFetchUser(forceFetchUser: Boolean = false): Result<User> {
        val user = getUser()

        return if (forceFetchUser) {
            fetchUser(user.success()?.jwtToken.orEmpty())
        } else {
            user
        }
    }

    private suspend fun fetchUser(authToken: String): Result<User> {
        val userResult = userRemoteDataSource.fetchUser(authToken)

        // Only a successful fetch overwrites the local copy; an error leaves the stored user
        // untouched.
        if (userResult is Result.Success) {
            userLocalDataSource.storeUser(userResult.data.toUserEntity())
        }

        return userResult
    }

    suspend fun getUser(): Result<User> = userLocalDataSource.getUser()

    /**
     * Each emission maps every stored entry through toUser, so an empty store emits an empty list.
     */
    fun getUserFlow(): Flow<List<User>> = userLocalDataSource.getUserFlow().map { user -> user.map { it.toUser() } }

    suspend fun updatePassword(authToken: String, newPassword: String): Result<Unit> {
        return userRemoteDataSource.updatePassword(authToken, newPassword)
    }

    suspend fun editAccountCpf(
        birthdate: String,
        cpf: String,
        receiveNews: Boolean
    ): Result<User> {
        return editAccount(
            birthdate = birthdate,
            cpf = cpf,
            receiveNews = receiveNews,
            shouldRequestCpf = true,
            shouldRequestDni = false
        )
    }

    suspend fun editAccountDni(
        dni: String,
        receiveNews: Boolean
    ): Result<User> {
        return editAccount(
            receiveNews = receiveNews,
            dni = dni,
            shouldRequestDni = true
        )
    }

    private suspend fun editAccount(
        birthdate: String = String.empty(),
        cpf: String = String.empty(),
        receiveNews: Boolean = false,
        dni: String = String.empty(),
        shouldRequestCpf: Boolean = false,
        shouldRequestDni: Boolean = false
    ): Result<User> {
        val singleUser = getUser()

        // A failed local read stops the edit before any remote call is made.
        if (singleUser is Result.Error) return singleUser

        val userCallResult = singleUser.success()
        val authToken: String = userCallResult?.jwtToken.orEmpty()
        // True when there is no stored user or the stored flag differs; for example, stored true
        // and requested false gives true and triggers the remote update.
        val shouldEditNews: Boolean = !(userCallResult != null && userCallResult.receiveNews == receiveNews)
        // With no stored user, orDefault(false) counts the field as not missing, so no CPF or DNI
        // call follows.
        val shouldGetCpf: Boolean = userCallResult?.fiscalId?.isEmpty().orDefault(false)
        val shouldGetBirthdate: Boolean = userCallResult?.birthDate?.isEmpty().orDefault(false)
        val isCpfMissing: Boolean = shouldGetCpf || shouldGetBirthdate
        val isDniMissing: Boolean = userCallResult?.dni?.isEmpty().orDefault(false)

        if (shouldEditNews) {
            val newsLetterCallResult = userRemoteDataSource.updateNewsletter(authToken, receiveNews)

            // A newsletter failure returns before any CPF or DNI edit, and the local flag changes
            // only after the remote call succeeds.
            if (newsLetterCallResult is Result.Error) return newsLetterCallResult

            userLocalDataSource.updateNewsletter(receiveNews)
        }

        // If the requested field is already filled, only the newsletter change applies, and the
        // stored user is returned with the new receiveNews value.
        return when {
            shouldRequestCpf && isCpfMissing -> {
                val cpfCallResult = getEditAccountCpfResult(userCallResult, authToken, birthdate, cpf)

                if (cpfCallResult is Result.Success) {
                    // The local store gets the caller's birthdate and cpf as given, not the values
                    // computed by getValuedToUpdate.
                    userLocalDataSource.updateUser(birthdate = birthdate, cpf = cpf)
                }

                cpfCallResult
            }
            shouldRequestDni && isDniMissing -> {
                val dniCallResult = getEditAccountDniResult(userCallResult, authToken, dni)

                if (dniCallResult is Result.Success) {
                    userLocalDataSource.updateUser(dni = dni)
                }

                dniCallResult
            }
            else -> singleUser.success()?.copy(receiveNews = receiveNews)?.let { user ->
                Result.Success(user)
            } ?: singleUser
        }
    }

    private suspend fun getEditAccountCpfResult(
        userCallResult: User?,
        authToken: String,
        birthdate: String,
        cpf: String
    ): Result<User> {
        return userRemoteDataSource.editAccountCpf(
            authToken = authToken,
            birthdate = getValuedToUpdate(userCallResult?.birthDate, birthdate),
            cpf = getValuedToUpdate(userCallResult?.fiscalId, cpf)
        )
    }

    private suspend fun getEditAccountDniResult(
        userCallResult: User?,
        authToken: String,
        dni: String
    ): Result<User> {
        return userRemoteDataSource.editAccountDni(authToken, getValuedToUpdate(userCallResult?.dni, dni))
    }

    /**
     * An empty old value takes the new one ("" and "X" gives "X"). A conflicting value sends an
     * empty string ("A" and "B" gives ""). An equal value is resent unchanged.
     */
    private fun getValuedToUpdate(oldValue: String?, newValue: String) = when {
        oldValue.isNullOrEmpty() -> newValue
        oldValue != newValue -> String.empty()
        else -> oldValue
    }

    suspend fun fetchLoyaltyClubUser(authToken: String): Result<LoyaltyUserState> {
        return userRemoteDataSource.fetchLoyaltyClubUser(authToken)
    }
}
