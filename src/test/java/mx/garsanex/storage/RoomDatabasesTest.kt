/*
 * Opens each Room database of the storage layer in memory and writes and reads through its DAOs,
 * checking that the tables those DAOs use exist and hold what was written. Each test opens its own
 * databases, so no rows carry from one test to another. The plain Application in the Config keeps
 * the app's own setup out of these tests. One test also watches a product through the products
 * repository and use case while it is cached, to check that a later insert reaches a flow already
 * waiting.
 */
package mx.garsanex.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mx.garsanex.storage.account.location.data.datasource.local.LocationEntity
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.user.data.UserEntity
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase
import mx.garsanex.storage.categories.data.datasource.local.CategoryEntity
import mx.garsanex.storage.filters.data.datasource.FiltersEntity
import mx.garsanex.storage.filters.data.datasource.PriceRangeEntity
import mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase
import mx.garsanex.storage.orders.data.datasource.local.OrderEntity
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource
import mx.garsanex.storage.products.domain.GetProductOnShoppingListFlowUseCase
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.toProductEntity
import mx.garsanex.storage.products.recentsearch.domain.RecentSearch
import mx.garsanex.storage.voucher.data.datasource.local.VoucherEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The hand-written Room implementations create the tables their DAOs read and write. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RoomDatabasesTest {

    /**
     * An in-memory database is new on each call and goes away with the test.
     */
    private fun <T : RoomDatabase> open(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), type).build()

    @Test
    fun userIsStoredWithItsVoucher() = runBlocking {
        val db = open(UserRoomDatabase::class.java)
        db.userDao().insertOrUpdate(
            UserEntity(0, "U1", "jwt", "uuid", "Ana", "Paz", "a@b.mx", "55", "", false, "", "")
        )
        // The voucher is tied to the user by the same user id U1.
        db.voucherDao().insertOrUpdate(VoucherEntity(voucherCode = "HOLA", userId = "U1"))
        // Sets the newsletter flag on the stored user, read back below as receiveNews.
        db.userDao().updateNewsletter(true)

        // Reads the user together with the voucher stored under its id.
        val stored = db.userDao().getUserEntityEntityWithVoucherEntity()!!
        assertEquals("Ana", stored.userEntity.firstName)
        assertTrue(stored.userEntity.receiveNews)
        assertEquals("HOLA", stored.voucherEntity?.voucherCode)
    }

    @Test
    fun filtersCategoriesSearchesAndLocationRoundTrip() = runBlocking {
        val search = open(SearchRoomDatabase::class.java).filtersDao()
        search.insertOrUpdate(FiltersEntity(0, "leche", "1", "2", "Lácteos", PriceRangeEntity(0.0, 10.0)))
        // Replaces the stored filter's price range from 0 to 10 with 5 to 50.
        search.updatePriceRange(5.0, 50.0)
        assertEquals(PriceRangeEntity(5.0, 50.0), search.get()!!.priceRangeEntity)

        val categories = open(CategoriesRoomDatabase::class.java).categoriesDao()
        val child = CategoryEntity(0, "c2", "Quesos", "", "", emptyList())
        // The child category is stored inside its parent and comes back with it when the parent is
        // read by id c1.
        categories.insertOrUpdate(listOf(CategoryEntity(0, "c1", "Lácteos", "", "", listOf(child))))
        assertEquals("Quesos", categories.get("c1")!!.childCategories.single().name)

        val searches = open(ProductsRoomDatabase::class.java).recentSearchDao()
        searches.insertRecentSearchEntity("pan", "")
        assertEquals("pan", searches.getRecentSearchEntityList().single().query)

        val location = open(LocationRoomDatabase::class.java).locationDao()
        // The location is stored with its zip code and store id, and read back as the single row.
        location.insert(LocationEntity(zipCode = "01000", storeId = "7"))
        assertEquals("7", location.get()!!.storeId)
    }

    /** A search that differs from a stored one only in letter case is stored as typed, on top. */
    @Test
    fun aSearchInOtherLetterCaseIsStoredAsTyped() = runBlocking {
        val searches = open(ProductsRoomDatabase::class.java).recentSearchDao()
        searches.insertOrUpdateRecentSearchEntity(RecentSearch(0, "leche", ""))
        searches.insertOrUpdateRecentSearchEntity(RecentSearch(0, "Leche", ""))
        // The newest search comes first, and both spellings are kept.
        assertEquals(listOf("Leche", "leche"), searches.getRecentSearchEntityList().map { it.query })
    }

    @Test
    fun anOrderIsStoredWithItsLinesAndReplacedByTheNext() = runBlocking {
        val orders = open(OrderRoomDatabase::class.java).orderDao()
        // Builds an order line for orderId with one variant whose id is v followed by the product
        // id, cached as an ORDER product with its initial quantity.
        fun line(orderId: String, id: String, quantity: Int) =
            Product(id = id, name = "", imageUrl = "", quantity = quantity, variants = listOf(Variant("v$id", "", "", false, 10.0)))
                .toProductEntity(CacheProductType.ORDER, orderId = orderId, orderInitialQuantity = quantity)

        orders.insertOrUpdateOrderEntity(OrderEntity("9001"), listOf(line("9001", "101", 2), line("9001", "104", 1)))
        val stored = orders.getOrderEntityWithProductEntities()
        assertEquals("9001", stored.orderEntity.orderId)
        // The lines are read back with the initial quantities they were stored with: 2 of 101 and
        // 1 of 104.
        assertEquals(mapOf("101" to 2, "104" to 1), stored.productEntityList.associate { it.id to it.orderInitialQuantity })
        assertEquals("v104", stored.productEntityList.single { it.id == "104" }.variants.single().id)

        // Storing order 9002 replaces 9001 and its lines, so only 105 is left.
        orders.insertOrUpdateOrderEntity(OrderEntity("9002"), listOf(line("9002", "105", 3)))
        assertEquals(listOf("105"), orders.getOrderEntityWithProductEntities().productEntityList.map { it.id })
    }

    /** A product watched before it is cached shows its shopping-list flag once it is stored. */
    @Test
    fun aProductCachedWhileWatchedShowsItsShoppingListFlag() = runBlocking {
        val db = open(ProductsRoomDatabase::class.java)
        // Only the local data source is used by this test; the remote source is given a client
        // that this test never calls.
        val products = ProductsRepository(
            ProductsLocalDataSource(db.productsDao(), db.cacheProductTypeDao()),
            ProductsRemoteDataSource(ApolloClient.Builder().serverUrl("http://127.0.0.1:1").build())
        )
        // The flow is collected on another thread, and first() returns the first value it emits.
        val onList = async(Dispatchers.IO) {
            GetProductOnShoppingListFlowUseCase(products).getProductOnShoppingListFlow("101").first()
        }
        // The wait lets the flow start watching before the product is stored, so the insert comes
        // after the watch began.
        delay(500)

        val product = Product(id = "101", name = "", imageUrl = "", quantity = 1, variants = emptyList())
            .toProductEntity(CacheProductType.SEARCH).apply { alreadyOnShoppingList = true }
        db.productsDao().insertAll(listOf(product))
        // The assertion holds only if the flow's first value is the one emitted after the insert;
        // the timeout keeps a flow that never emits from hanging the test.
        assertTrue(withTimeout(5_000) { onList.await() })
    }
}
