/*
 * Gates recent-search storage on a signed-in user. Each method except clearing first calls
 * getOrFetchUser and only touches the repository on Result.Success. Store and delete silently
 * return on failure, while both getters hand back the user lookup's Error as their own result.
 * Clearing runs without any user check.
 */
package mx.garsanex.storage.suggestions.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.recentsearch.data.RecentSearchRepository
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch

class RecentSearchesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val recentSearchRepository: RecentSearchRepository
) {
    suspend fun storeRecentSearch(recentSearch: RecentSearch) {
        // A failed user lookup makes this call a no-op, and the caller gets no sign that nothing
        // was stored.
        if (userRepository.getOrFetchUser() !is Result.Success) return
        recentSearchRepository.storeRecentSearch(recentSearch)
    }

    suspend fun deleteRecentSearch(id: Long) {
        if (userRepository.getOrFetchUser() !is Result.Success) return
        recentSearchRepository.deleteRecentSearch(id)
    }

    suspend fun getRecentSearchList(): Result<List<RecentSearch>> {
        // On failure the lookup's Error is returned unchanged in place of the list.
        return when (val result = userRepository.getOrFetchUser()) {
            is Result.Success -> Result.Success(recentSearchRepository.getRecentSearchList())
            is Result.Error -> result
        }
    }

    suspend fun getRecentSearchListFlow(): Result<Flow<List<RecentSearch>>> {
        return when (val result = userRepository.getOrFetchUser()) {
            is Result.Success -> Result.Success(recentSearchRepository.getRecentSearchListFlow())
            is Result.Error -> result
        }
    }

    /**
     * With no user check, clearing still runs when the user lookup would fail.
     */
    suspend fun clearRecentSearchList() {
        recentSearchRepository.clearRecentSearchList()
    }
}
