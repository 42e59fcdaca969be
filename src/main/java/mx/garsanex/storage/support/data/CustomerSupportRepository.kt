/*
 * Fetches the customer support contact by passing the call straight to the remote data source,
 * with no caching or transformation.
 */
package mx.garsanex.storage.support.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.support.data.remote.CustomerSupportRemoteDataSource

class CustomerSupportRepository(
    private val customerSupportRemoteDataSource: CustomerSupportRemoteDataSource
) {
    suspend fun fetchCustomerSupportContact(): Result<String> {
        return customerSupportRemoteDataSource.fetchCustomerSupportContact()
    }
}
