/*
 * Tests the Ktor client built by the app's Koin modules, through ICartRepository, against a
 * StubBackend. A fresh backend is pointed at before each test and closed after it. Failed answers
 * are mapped to KtorRequestException types by status, and a closed backend gives the connection
 * exception. Requests carry the token, the anonymous id and the origin from their arguments.
 */
package mx.garsanex.mobile.core.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.pointAppAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The Ktor client the App's Koin modules build, against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class HttpClientTest {

    private val backend = StubBackend()

    @Before
    fun setUp() = pointAppAt(backend)

    @After
    fun tearDown() = backend.close()

    /**
     * The cart repository is fetched from the global Koin context. The token, anonymous id and
     * origin are fixed, so only cartId varies.
     */
    private fun fetchCart(cartId: String): Result<*> = runBlocking {
        GlobalContext.get().get<ICartRepository>()
            .fetchCart("JWT tok-1", "anon-1", CartRequest(cartId = cartId, origin = "home", userId = "5"))
    }

    /**
     * failureOf casts the result to Result.Error and fails the test if the fetch succeeded.
     */
    private fun failureOf(cartId: String): Exception = (fetchCart(cartId) as Result.Error).exception

    @Test
    fun failedAnswersBecomeTheExceptionsCallersHandle() {
        // The route answers with the status written in cartId, so "gone" does not parse and gets
        // 404. The body's message is "status" followed by that number.
        backend.rest("GET", "v2/cart") { call ->
            val status = call.query.getValue("cartId").toIntOrNull() ?: 404
            StubBackend.Reply(status, buildJsonObject { put("message", JsonPrimitive("status $status")) })
        }

        // NotFoundException keeps the body's message, so "gone" gives "status 404".
        assertEquals(KtorRequestException.NotFoundException("status 404"), failureOf("gone"))
        assertTrue(failureOf("401") is KtorRequestException.AuthenticationException)
        assertTrue(failureOf("403") is KtorRequestException.AuthenticationException)
        // For 400, the message is found in the error field of ClientException.
        assertEquals("status 400", (failureOf("400") as KtorRequestException.ClientException).error)
        assertTrue(failureOf("503") is KtorRequestException.UnavailableServerException)

        backend.close()
        // ConnectionNetworkException is compared by equality; no status is involved.
        assertEquals(KtorRequestException.ConnectionNetworkException, failureOf("any"))
    }

    @Test
    fun requestsCarryTheAuthHeaders() {
        fetchCart("c1")

        val call = backend.calls.single()
        assertEquals("v2/cart", call.path)
        // Only cartId and userId become query parameters. Origin is sent as a header.
        assertEquals(mapOf("cartId" to "c1", "userId" to "5"), call.query)
        assertEquals("JWT tok-1", call.header("Authorization"))
        // Only the value is checked here, not which header carries the anonymous id.
        assertTrue("anon-1" in call.headers.values)
        assertEquals("home", call.header("origin"))
    }
}
