package mx.garsanex.mobile.features.user

interface IGetAuthTokenUseCase {
    suspend fun getAuthToken(): String
    /**
     * Unlike getAuthToken, getAnonymousId does not suspend.
     */
    fun getAnonymousId(): String
}
