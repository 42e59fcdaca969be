/*
 * Mediates address operations between callers and the remote GraphQL source. Fetching, deleting
 * and setting a default are passed straight through with the caller's token. Creation works
 * differently: it reads the stored user locally to get the token, so the caller supplies none. It
 * then converts the domain input into the add mutation before sending it. Each method suspends and
 * returns a Result.
 */
package mx.garsanex.storage.account.address.data

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.address.data.datasource.AddressRemoteDataSource
import mx.garsanex.storage.account.address.domain.AddPlaceInput
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.address.domain.toAddAddressMutation
import mx.garsanex.storage.account.user.data.datasource.UserLocalDataSource
import mx.garsanex.storage.type.AddressTypeEnum

class AddressRepository(
    private val addressRemoteDataSource: AddressRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource
) {

    suspend fun fetchAddresses(authToken: String?): Result<List<Address>> = addressRemoteDataSource.fetchAddresses(authToken = authToken)

    suspend fun addAddress(addPlaceInput: AddPlaceInput): Result<Address> {
        val userResult = userLocalDataSource.getUser()
        // A failed local user lookup is returned unchanged, so no network request is made in that
        // case.
        if (userResult is Result.Error) return userResult
        // Without a stored user the request goes out with an empty token
        val accessToken = userResult.success()?.jwtToken ?: ""
        // The domain input is mapped to the GraphQL mutation here, keeping the remote source free
        // of domain input types.
        val input = addPlaceInput.toAddAddressMutation()
        return addressRemoteDataSource.addAddress(authToken = accessToken, addressAddMutation = input)
    }

    suspend fun deleteAddress(authToken: String, id: String): Result<Unit> = addressRemoteDataSource.deleteAddress(authToken, id)

    suspend fun setDefaultAddress(
        authToken: String?,
        id: String,
        type: AddressTypeEnum
    ): Result<Unit> = addressRemoteDataSource.setDefaultAddress(authToken, id, type)

}
