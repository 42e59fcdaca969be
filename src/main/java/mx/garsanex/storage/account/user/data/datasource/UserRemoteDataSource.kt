/*
 * Wraps account-related GraphQL calls made through an Apollo client, sending the caller's token in
 * an Authorization header on each call and turning the typed response into a Result. Queries go
 * through fetch and mutations through perform. success<T>() yields nullable data, and a missing
 * payload or a non-empty server error list becomes Result.Error built by response.error, carrying
 * the first error's message when there is one. Private builders assemble each mutation's input
 * before it is sent. No state is kept between calls besides the injected client.
 */
package mx.garsanex.storage.account.user.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.EditAccountMutation
import mx.garsanex.storage.account.FetchLoyaltyUserQuery
import mx.garsanex.storage.account.FetchProfileQuery
import mx.garsanex.storage.account.UpdateNewsletterMutation
import mx.garsanex.storage.account.UpdatePasswordMutation
import mx.garsanex.storage.account.auth.data.model.toUser
import mx.garsanex.storage.account.auth.data.model.toUserLoyaltyState
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.type.ChangePasswordInput
import mx.garsanex.storage.type.UpdateNewsletterInput

class UserRemoteDataSource(private val apolloClient: ApolloClient) {

    /**
     * Succeeds only when the profile query returns a non-null me, and the same token is handed to
     * toUser so the resulting User carries it.
     */
    suspend fun fetchUser(authToken: String): Result<User> {
        val query = FetchProfileQuery.builder().build()
        val response = apolloClient.fetch(query, mutableMapOf("Authorization" to authToken))
        val fetchResult = response.success<FetchProfileQuery.Data>()

        fetchResult?.me?.let {
            return Result.Success(it.toUser(token = authToken))
        }

        return Result.Error(response.error())
    }

    suspend fun updatePassword(authToken: String, newPassword: String): Result<Unit> {
        val updatePasswordMutation = createUpdatePasswordMutation(newPassword)
        val response = apolloClient.perform(updatePasswordMutation, mutableMapOf("Authorization" to authToken))
        val result = response.success<UpdatePasswordMutation.Data>()

        // The errors list decides the outcome: empty means success and non-empty yields its first
        // message. Missing data, a missing changePassword or a null errors list falls through to
        // an error with a null message.
        return result?.changePassword?.errors?.let {
            if (it.isEmpty())
                Result.Success(Unit)
            else
                Result.Error(response.error(it.firstOrNull()?.message))
        } ?: Result.Error(response.error(null))
    }

    /**
     * Both password fields receive the same value, so this call never sends mismatched
     * confirmation fields.
     */
    private fun createUpdatePasswordMutation(newPassword: String): UpdatePasswordMutation {
        return UpdatePasswordMutation
            .builder()
            .input(
                ChangePasswordInput.builder()
                    .newPassword1(newPassword)
                    .newPassword2(newPassword)
                    .build()
            )
            .build()
    }

    /**
     * Sends the tax id and birthdate; dni stays empty and is therefore left out of the mutation.
     */
    suspend fun editAccountCpf(
        authToken: String,
        birthdate: String,
        cpf: String
    ): Result<User> {
        return editAccount(authToken = authToken, birthdate = birthdate, cpf = cpf)
    }

    suspend fun editAccountDni(
        authToken: String,
        dni: String,
    ): Result<User> {
        return editAccount(authToken = authToken, dni = dni)
    }

    /**
     * The empty-string defaults mark fields to omit, so each public variant sends only the fields
     * it names.
     */
    private suspend fun editAccount(
        authToken: String,
        birthdate: String = String.empty(),
        cpf: String = String.empty(),
        dni: String = String.empty(),
    ): Result<User> {
        val editAccountMutation = editAccountMutation(birthdate, cpf, dni)
        val response = apolloClient.perform(editAccountMutation, mutableMapOf("Authorization" to authToken))
        val editAccountResult = response.success<EditAccountMutation.Data>()

        val errors = editAccountResult?.loggedUserUpdate?.errors
        val user = editAccountResult?.loggedUserUpdate?.user?.let { it ->
            it.toUser(jwtToken = authToken)
        }

        // A returned user still fails if the server also lists errors. With no user and no errors,
        // the message passed on is null.
        if (user == null || errors?.isNotEmpty() == true) {
            return Result.Error(response.error(errors?.firstOrNull()?.message))
        }

        return Result.Success(user)
    }

    private fun editAccountMutation(
        birthdate: String,
        cpf: String,
        dni: String,
    ): EditAccountMutation {
        val mutationBuilder = EditAccountMutation.builder()

        // For example, editAccountDni(token, "123") leaves cpf and birthdate empty, so only dni is
        // set on the builder.
        if (cpf.isNotEmpty()) {
            mutationBuilder.taxId(cpf)
        }
        if (birthdate.isNotEmpty()) {
            mutationBuilder.birthdate(birthdate)
        }
        if (dni.isNotEmpty()) {
            mutationBuilder.dni(dni)
        }

        return mutationBuilder.build()
    }

    suspend fun updateNewsletter(
        authToken: String,
        isActive: Boolean,
    ): Result<Unit> {
        val updateNewsletterMutation = updateNewsletterMutation(isActive)

        val response = apolloClient.perform(updateNewsletterMutation, mutableMapOf("Authorization" to authToken))
        val result = response.success<UpdateNewsletterMutation.Data>()

        val errors = result?.updateNewsletter?.errors
        // Unlike updatePassword, a null errors list alongside a present updateNewsletter payload
        // counts as success here.
        if (result?.updateNewsletter == null || errors?.isNotEmpty() == true) {
            val errorMessage = errors?.firstOrNull()?.message
            return Result.Error(response.error(errorMessage))
        }
        return Result.Success(Unit)
    }

    private fun updateNewsletterMutation(isActive: Boolean): UpdateNewsletterMutation {
        return UpdateNewsletterMutation
            .builder()
            .input(
                UpdateNewsletterInput.builder()
                    .newsletter(isActive)
                    .build()
            )
            .build()
    }

    /**
     * The query is built with its constructor rather than a builder. A null me gives an error from
     * response.error() called without a message argument.
     */
    suspend fun fetchLoyaltyClubUser(authToken: String): Result<LoyaltyUserState> {
        val query = FetchLoyaltyUserQuery()
        val response = apolloClient.fetch(query, mutableMapOf("Authorization" to authToken))
        val fetchResult = response.success<FetchLoyaltyUserQuery.Data>()

        return fetchResult?.me?.let {
            Result.Success(it.toUserLoyaltyState(authToken))
        } ?: Result.Error(response.error())
    }
}
