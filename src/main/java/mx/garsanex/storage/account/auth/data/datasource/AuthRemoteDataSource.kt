/*
 * Runs account authentication GraphQL mutations through an Apollo client and turns each payload
 * into a Result. Each method builds its mutation, runs it with perform, and reads the success
 * payload. Every method except socialAuth returns Success only when the payload is present and its
 * errors list is null or empty. Otherwise it returns Result.Error built by response.error from the
 * first server error message, which may be null. The class keeps no state beyond the client, and
 * only logout adds an Authorization header.
 */
package mx.garsanex.storage.account.auth.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.ChangePasswordMutation
import mx.garsanex.storage.account.RecoverAccountMutation
import mx.garsanex.storage.account.SignInMutation
import mx.garsanex.storage.account.SignUpMutation
import mx.garsanex.storage.account.SocialAuthMutation
import mx.garsanex.storage.account.TokenLogoutMutation
import mx.garsanex.storage.account.auth.data.model.toUser
import mx.garsanex.storage.account.auth.domain.ChangePasswordCredentials
import mx.garsanex.storage.account.auth.domain.RecoverAccountCredentials
import mx.garsanex.storage.account.auth.domain.UserCredentials
import mx.garsanex.storage.account.auth.domain.UserRegisterCredentials
import mx.garsanex.storage.account.auth.domain.toChangePasswordMutation
import mx.garsanex.storage.account.auth.domain.toRecoverAccountMutation
import mx.garsanex.storage.account.auth.domain.toSignInMutation
import mx.garsanex.storage.account.auth.domain.toSignUpMutation
import mx.garsanex.storage.account.user.domain.User

class AuthRemoteDataSource(
    private val apolloClient: ApolloClient
) {

    suspend fun signIn(userCredentials: UserCredentials): Result<User> {
        val mutation: SignInMutation = userCredentials.toSignInMutation()
        val response: Result<SignInMutation.Data> = apolloClient.perform(mutation)

        // A null anywhere in this chain leaves user null and sends control to the error branch.
        val tokenCreate: SignInMutation.TokenCreate? = response.success()?.tokenCreate
        val user: User? = tokenCreate?.toUser()
        val userErrors: List<SignInMutation.Error?>? = tokenCreate?.errors

        // Both checks are needed: a tokenCreate with a user but errors [e1] still yields Error
        // carrying e1's message.
        return if (user != null && userErrors.isNullOrEmpty()) {
            Result.Success(user)
        } else {
            // If errors is null or empty but user is null, a null message is passed and
            // response.error supplies the failure.
            Result.Error(
                response.error(userErrors?.firstOrNull()?.message)
            )
        }
    }

    suspend fun signUp(userRegisterCredentials: UserRegisterCredentials): Result<User> {
        val mutation: SignUpMutation = userRegisterCredentials.toSignUpMutation()
        val response: Result<SignUpMutation.Data> = apolloClient.perform(mutation)

        // Same flow as signIn, reading the customerRegister payload instead of tokenCreate.
        val customerRegister: SignUpMutation.CustomerRegister? = response.success()?.customerRegister
        val user: User? = customerRegister?.toUser()
        val userErrors: List<SignUpMutation.Error?>? = customerRegister?.errors

        return if (user != null && userErrors.isNullOrEmpty()) {
            Result.Success(user)
        } else {
            Result.Error(
                response.error(userErrors?.firstOrNull()?.message)
            )
        }
    }

    suspend fun recoverAccount(recoverAccountCredentials: RecoverAccountCredentials): Result<Boolean> {
        val mutation: RecoverAccountMutation = recoverAccountCredentials.toRecoverAccountMutation()
        val response: Result<RecoverAccountMutation.Data> = apolloClient.perform(mutation)

        // recoverAccount gets no user back, so success depends only on customerPasswordReset being
        // present.
        val requested: RecoverAccountMutation.CustomerPasswordReset? =
            response.success()?.customerPasswordReset
        val userErrors: List<RecoverAccountMutation.Error?>? = requested?.errors

        return if (requested != null && userErrors.isNullOrEmpty()) {
            // Success always carries true, and failure is reported only as Error, never as
            // Success(false).
            Result.Success(true)
        } else {
            Result.Error(
                response.error(userErrors?.firstOrNull()?.message)
            )
        }
    }

    suspend fun changePassword(changePasswordCredentials: ChangePasswordCredentials): Result<Boolean> {
        val mutation: ChangePasswordMutation = changePasswordCredentials.toChangePasswordMutation()
        val response: Result<ChangePasswordMutation.Data> = apolloClient.perform(mutation)

        // Mirrors recoverAccount: setNewPassword must be present and carry no errors.
        val changed: ChangePasswordMutation.SetNewPassword? = response.success()?.setNewPassword
        val errorsPassword: List<ChangePasswordMutation.Error?>? = changed?.errors

        return if (changed != null && errorsPassword.isNullOrEmpty()) {
            Result.Success(true)
        } else {
            Result.Error(
                response.error(errorsPassword?.firstOrNull()?.message)
            )
        }
    }

    /**
     * authToken goes out unchanged as the Authorization header value, and no prefix is added here.
     */
    suspend fun logout(authToken: String): Result<Unit> {
        val logoutMutation: TokenLogoutMutation = TokenLogoutMutation.builder().build()
        val response: Result<TokenLogoutMutation.Data> =
            apolloClient.perform(
                logoutMutation,
                mutableMapOf(
                    "Authorization" to authToken
                )
            )

        val tokenLogout: TokenLogoutMutation.TokenLogout? = response.success()?.tokenLogout
        val errors: List<TokenLogoutMutation.Error?>? = tokenLogout?.errors

        // Unlike the other methods, success needs a non-null message text, not just a non-null
        // payload.
        return if (tokenLogout?.message != null && errors.isNullOrEmpty()) {
            Result.Success(Unit)
        } else {
            Result.Error(
                response.error(errors?.firstOrNull()?.message)
            )
        }
    }

    suspend fun socialAuth(
        accessToken: String,
        provider: String,
        referralCode: String
    ): Result<User> {
        // The mutation takes provider first, then accessToken, then referralCode, which differs
        // from this method's parameter order.
        val mutation = SocialAuthMutation(provider, accessToken, referralCode)
        val response = apolloClient.perform(mutation)

        // No errors list is read here, so a returned user alone decides success.
        val user = response.success()?.socialAuth?.toUser()
        return if (user != null) {
            Result.Success(user)
        } else {
            // The message comes from response.error() itself, because no server-side errors list
            // is consulted.
            Result.Error(response.error(response.error().message))
        }
    }
}
