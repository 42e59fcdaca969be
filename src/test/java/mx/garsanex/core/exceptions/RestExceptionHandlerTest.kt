/*
 * Tests that RestExceptionHandler.cause maps a 401 HttpException to ExpiredAuthToken and a
 * ConnectException to a connection network error. Other HTTP errors, such as a 500, are returned
 * unchanged.
 */
package mx.garsanex.core.exceptions

import java.net.ConnectException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RestExceptionHandlerTest {

    /**
     * Builds the HttpException Retrofit throws for the given status, with a small JSON body.
     */
    private fun httpError(status: Int) = HttpException(Response.error<Unit>(status, "{}".toResponseBody()))

    @Test
    fun unauthorizedEndsTheSessionAndLostConnectionIsANetworkError() {
        val handler = RestExceptionHandler()

        assertTrue(handler.cause(httpError(401)) is ExpiredAuthToken)
        assertTrue(handler.cause(ConnectException("refused")) is ApolloRequestException.ConnectionNetwork)
        val serverError = httpError(500)
        // assertSame shows the 500 error comes back as the very same instance, not a new wrapper.
        assertSame(serverError, handler.cause(serverError))
    }
}
