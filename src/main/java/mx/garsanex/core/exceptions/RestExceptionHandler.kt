package mx.garsanex.core.exceptions

import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Maps a failed Retrofit call to the exceptions the screens handle: an unauthorized answer ends
 * the session, a connection failure is a network error, anything else is passed on.
 */
class RestExceptionHandler @Inject constructor() {

    fun cause(exception: Exception): Exception = when {
        exception is HttpException && exception.code() == HTTP_UNAUTHORIZED -> ExpiredAuthToken()
        exception is IOException -> ApolloRequestException.ConnectionNetwork()
        else -> exception
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
