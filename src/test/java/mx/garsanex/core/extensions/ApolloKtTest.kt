/*
 * Tests the fetch extension on the Apollo client the core component builds, against a StubBackend.
 * The backend is pointed at before each test and closed after it. Data comes back as
 * Result.Success, and given headers are sent as they are. Failures come back as Result.Error,
 * carrying ExpiredAuthToken, ApolloRequestException.Unknown or
 * ApolloRequestException.ConnectionNetwork.
 */
package mx.garsanex.core.extensions

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.FetchProfileQuery
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** fetch/perform on the Apollo client the core component builds, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class ApolloKtTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own backend.
     */
    private val backend = StubBackend()

    @Before
    fun setUp() = pointAppAt(backend)

    @After
    fun tearDown() = backend.close()

    /**
     * The header map allows null values; the first test shows a null value leaves the header out.
     */
    private fun fetchProfile(token: String?): Result<FetchProfileQuery.Data> = runBlocking {
        app.coreComponent.provideApolloClient()
            .fetch(FetchProfileQuery.builder().build(), mapOf("Authorization" to token))
    }

    @Test
    fun dataIsASuccessAndTheHeadersAreSentAsGiven() {
        // login returns the token the backend accepts for that user.
        val token = backend.shop.login(backend.shop.users.first())

        // The cast fails the test if the result is not a Success.
        val profile = fetchProfile("JWT $token") as Result.Success

        assertEquals("Ana", profile.data.me.userFragment.firstName)
        assertEquals("JWT $token", backend.calls.last().header("Authorization"))
        // a null header value leaves the header out
        fetchProfile(null)
        assertEquals(null, backend.calls.last().header("Authorization"))
    }

    @Test
    fun failuresBecomeTheExceptionsTheScreensHandle() {
        // This replaces the GraphQL route with one that answers by the Authorization header: 401
        // for "expired", 502 for "down", and otherwise a 200 whose body holds GraphQL errors.
        backend.rest("POST", "graphql/?") { call ->
            when (call.header("Authorization")) {
                "expired" -> StubBackend.Reply(401, JsonObject(emptyMap()))
                "down" -> StubBackend.Reply(502, JsonObject(emptyMap()))
                else -> StubBackend.Reply(200, backend.errors("Something failed"))
            }
        }

        // A 200 response with GraphQL errors and a 502 both become Unknown. Only the 401 maps to
        // ExpiredAuthToken.
        assertTrue((fetchProfile("any") as Result.Error).exception is ApolloRequestException.Unknown)
        assertTrue((fetchProfile("expired") as Result.Error).exception is ExpiredAuthToken)
        assertTrue((fetchProfile("down") as Result.Error).exception is ApolloRequestException.Unknown)

        // Closing the backend makes the next request fail to connect.
        backend.close()
        assertTrue((fetchProfile("any") as Result.Error).exception is ApolloRequestException.ConnectionNetwork)
    }
}
