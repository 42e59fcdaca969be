/*
 * Sends address queries and mutations through an Apollo client, putting the given token in the
 * Authorization header of each request. The read goes through fetch and the writes through
 * perform. Each reply is unwrapped with success() and mapped to domain types, or to Unit for
 * writes. A reply counts as a success only when the expected payload is present; for create and
 * delete, the server must also return no field errors. Otherwise an Error is built through
 * result.error, given the first server message where one exists. The default-address call uses an
 * unknown-request exception instead.
 */
package mx.garsanex.storage.account.address.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.AddAddressMutation
import mx.garsanex.storage.account.CustomerSetDefaultAddressMutation
import mx.garsanex.storage.account.DeleteAddressMutation
import mx.garsanex.storage.account.FetchAddressesQuery
import mx.garsanex.storage.account.address.data.model.toAddress
import mx.garsanex.storage.account.address.data.model.toAddresses
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.type.AddressTypeEnum

class AddressRemoteDataSource(
    private val apolloClient: ApolloClient,
) {

    suspend fun fetchAddresses(authToken: String?): Result<List<Address>> {
        val query = FetchAddressesQuery.builder().build()
        val headers = mutableMapOf(
            "Authorization" to authToken
        )
        val result = fetch(apolloClient = apolloClient, query = query, headers = headers)
        // A Success needs every link of me.addresses and the mapped list to be non-null. A missing
        // user or list yields an Error from result.error().
        return result.success()
            ?.me?.addresses?.toAddresses()?.let { Result.Success(data = it) }
            ?: Result.Error(exception = result.error())
    }

    suspend fun addAddress(
        authToken: String,
        addressAddMutation: AddAddressMutation
    ): Result<Address> {
        val headers = mutableMapOf(
            "Authorization" to authToken
        )
        val result = perform(
            apolloClient = apolloClient,
            apolloMutation = addressAddMutation,
            headers = headers
        )
        val data = result.success()

        val errors = data?.addressCreate?.errors
        val address = data?.addressCreate?.user?.addresses?.toAddress()

        // Both conditions must hold, so a reply carrying an address alongside errors still fails.
        // Only the first error's message is passed on, and later errors are dropped.
        return if (address != null && errors.isNullOrEmpty()) Result.Success(data = address)
        else Result.Error(
            exception = result.error(errors?.firstOrNull()?.message)
        )
    }

    suspend fun deleteAddress(authToken: String, id: String): Result<Unit> {
        val deleteAddressesInput = DeleteAddressMutation(id)
        val headers = mutableMapOf(
            "Authorization" to authToken
        )
        val result = perform(
            apolloClient = apolloClient,
            apolloMutation = deleteAddressesInput,
            headers = headers
        )
        val data = result.success()

        val errors = data?.addressDelete?.errors

        // Only the presence of the addressDelete payload and an empty error list are checked;
        // nothing from the payload is returned.
        return if (data?.addressDelete != null && errors.isNullOrEmpty()) Result.Success(Unit)
        else Result.Error(
            exception = result.error(errors?.firstOrNull()?.message)
        )
    }

    suspend fun setDefaultAddress(
        authToken: String?,
        id: String,
        type: AddressTypeEnum
    ): Result<Unit> {
        val setDefaultAddressInput = CustomerSetDefaultAddressMutation(
            id,
            type
        )
        val headers = mutableMapOf(
            "Authorization" to authToken
        )
        val data = perform(
            apolloClient = apolloClient,
            apolloMutation = setDefaultAddressInput,
            headers = headers
        ).success()

        // Only the presence of customerSetDefaultAddress is checked. A transport failure and a
        // missing payload both become ApolloRequestException.Unknown, without the original cause.
        return if (data?.customerSetDefaultAddress != null) Result.Success(Unit)
        else Result.Error(exception = ApolloRequestException.Unknown())
    }

}
