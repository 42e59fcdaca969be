package mx.garsanex.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.storage.account.location.data.datasource.local.LocationEntity
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.user.data.UserEntity
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase
import mx.garsanex.storage.categories.data.datasource.local.CategoryEntity
import mx.garsanex.storage.filters.data.datasource.FiltersEntity
import mx.garsanex.storage.filters.data.datasource.PriceRangeEntity
import mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase
import mx.garsanex.storage.products.data.datasource.local.CacheProductType
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase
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

    private fun <T : RoomDatabase> open(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), type).build()

    @Test
    fun userIsStoredWithItsVoucher() = runBlocking {
        val db = open(UserRoomDatabase::class.java)
        db.userDao().insertOrUpdate(
            UserEntity(0, "U1", "jwt", "uuid", "Ana", "Paz", "a@b.mx", "55", "", false, "", "")
        )
        db.voucherDao().insertOrUpdate(VoucherEntity(voucherCode = "HOLA", userId = "U1"))
        db.userDao().updateNewsletter(true)

        val stored = db.userDao().getUserEntityEntityWithVoucherEntity()!!
        assertEquals("Ana", stored.userEntity.firstName)
        assertTrue(stored.userEntity.receiveNews)
        assertEquals("HOLA", stored.voucherEntity?.voucherCode)
    }

    @Test
    fun filtersCategoriesAndLocationRoundTrip() = runBlocking {
        val search = open(SearchRoomDatabase::class.java).filtersDao()
        search.insertOrUpdate(FiltersEntity(0, "leche", "1", "2", "Lácteos", PriceRangeEntity(0.0, 10.0)))
        search.updatePriceRange(5.0, 50.0)
        assertEquals(PriceRangeEntity(5.0, 50.0), search.get()!!.priceRangeEntity)

        val categories = open(CategoriesRoomDatabase::class.java).categoriesDao()
        val child = CategoryEntity(0, "c2", "Quesos", "", "", emptyList())
        categories.insertOrUpdate(listOf(CategoryEntity(0, "c1", "Lácteos", "", "", listOf(child))))
        assertEquals("Quesos", categories.get("c1")!!.childCategories.single().name)

        val location = open(LocationRoomDatabase::class.java).locationDao()
        location.insert(LocationEntity(zipCode = "01000", storeId = "7"))
        assertEquals("7", location.get()!!.storeId)
    }

    @Test
    fun productAndOrderTablesAnswerTheirQueries() = runBlocking {
        val products = open(ProductsRoomDatabase::class.java)
        assertTrue(products.productsDao().getProductsBy(CacheProductType.RECENT.name).isEmpty())
        products.recentSearchDao().insertRecentSearchEntity("pan", "")
        assertEquals("pan", products.recentSearchDao().getRecentSearchEntityList().single().query)
        assertEquals(0, open(OrderRoomDatabase::class.java).orderDao().deleteOrderEntities())
    }
}
