/*
 * Loads the first-level categories for whoever is using the app: it reads the stored user and the
 * analytics anonymous id, then asks the repository for the list with those credentials.
 */
package mx.garsanex.storage.categories.domain.usecase

import javax.inject.Inject

import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.categories.data.CategoriesRepository
import mx.garsanex.storage.categories.domain.model.Category

class GetCategoriesUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    private val segmentIdentifier: SegmentIdentifier,
    private val userRepository: UserRepository
) {
    /**
     * isRefresh is passed straight through, so the repository decides whether to reuse stored data
     * or fetch again.
     */
    suspend fun getCategoriesFirstLevel(isRefresh: Boolean): Result<List<Category>?> {
        val user = userRepository.getUser().success()
        // With no stored user, the token is empty and the id falls back to the anonymous id below.
        val jwtToken = user?.jwtToken ?: ""
        val anonymousId = segmentIdentifier.getAnonymousId()
        // Signed-out users are identified by their anonymous id
        val id = user?.id ?: anonymousId
        // The anonymous id is sent for every call, including when a user id is present.
        return categoriesRepository.getOrFetchCategories(
            isRefresh = isRefresh,
            authToken = jwtToken,
            userId = id,
            anonymousId = anonymousId
        )
    }
}
