/*
 * Use case that passes the customer support contact request straight to the repository, adding no
 * logic of its own.
 */
package mx.garsanex.storage.support.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.support.data.CustomerSupportRepository

class GetCustomerSupportInfoUseCase
@Inject
constructor(private val customerSupportRepository: CustomerSupportRepository) {
    suspend fun fetchCustomerSupportContact(): Result<String> {
        return customerSupportRepository.fetchCustomerSupportContact()
    }
}
