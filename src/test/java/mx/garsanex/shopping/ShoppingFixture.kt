package mx.garsanex.shopping

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.time.Duration
import kotlinx.coroutines.runBlocking
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionUi
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.shopping.cart.CartActivity
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.voucher.di.StorageVoucherModule
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * An unpaused Choreographer runs the frames of the screens' endless loading animations at once, so
 * the main looper never goes idle: frames wait for the clock here ([awaitScreen] moves it).
 *
 * Points the app at [backend] and signs Ana in the way the sign-in screen does, with the zip code a
 * located user has stored.
 */
fun signIn(backend: StubBackend, zipCode: String = "06700"): User = runBlocking {
    ShadowChoreographer.setPaused(true)
    pointAppAt(backend)
    val user = mx.garsanex.testing.signIn()
    with(StoreLocationAddressModule) {
        provideLocationAddressRepository(
            provideLocationAddressLocalDataSource(provideLocationDao(provideLocationRoomDataBase(app))),
            provideZipCodeRemoteDataSource(app.coreComponent.provideApolloClient()),
        ).storeLocationAddress(LocationAddress(zipCode))
    }
    // The Room databases are static, so they outlive the app Robolectric builds for each test (the
    // app's own components, Koin's included, all open the same instance): no voucher is kept over.
    DeleteVoucherCodeUseCase(voucherRepository()).deleteVoucherCode()
    user
}

private fun userDao() = StorageUserModule.provideUserDao(StorageUserModule.provideUserRoomDatabase(app))

private fun voucherRepository() = with(StorageVoucherModule) {
    provideVoucherRepository(
        provideVoucherLocalDataSource(userDao(), provideVoucherDao(StorageUserModule.provideUserRoomDatabase(app))),
        provideVoucherRemoteDataSource(app.coreComponent.provideApolloClient()),
    )
}

/** Keeps [code] for the next checkout, as activating a voucher in the vouchers tab does. */
fun storeVoucher(code: String, user: User) = runBlocking {
    StoreVoucherCodeUseCase(voucherRepository()).storeVoucherCode(code, user.id)
}

/** Opens the cart screen, which creates Ana's cart, and puts [items] in it on the backend. */
fun fillCart(backend: StubBackend, vararg items: Pair<String, Int>): CartActivity {
    val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
    awaitValue { cart.cartViewModel.cartUiModelState.value.cartUi }
    backend.putInCart(cart.cartViewModel.remoteCartId, *items)
    return cart
}

/** The view model [owner] already holds (screens keep theirs private). */
inline fun <reified T : ViewModel> ViewModelStoreOwner.model(): T = ViewModelProvider(this)[T::class.java]

/** Waits for [condition], moving the main looper's clock a frame at a time so Compose screens recompose. */
fun <T : Any> awaitScreen(condition: () -> T?): T = awaitValue {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    condition()
}

/** The screen [from] started for a result: its intent, and the screen built from it. */
inline fun <reified A : Activity> startedFrom(from: Activity): Pair<Intent, A> {
    val started = awaitValue { shadowOf(from).nextStartedActivityForResult }
    assertEquals(A::class.java.name, started.intent.component?.className)
    return started.intent to Robolectric.buildActivity(A::class.java, started.intent).setup().get()
}

/** Hands the result [child] finished with back to [parent], as the framework does. */
fun returnResult(parent: Activity, request: Intent, child: Activity) {
    awaitValue { child.isFinishing.takeIf { it } }
    shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** Fills Ana's cart with [items] and opens the single checkout on it, as "continue" in the cart does. */
fun openCheckout(backend: StubBackend, vararg items: Pair<String, Int>): Pair<CheckoutActivity, CheckoutViewModel> {
    fillCart(backend, *items)
    val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
    val model = checkout.model<CheckoutViewModel>()
    awaitValue { model.singleCheckoutUiModelState.value.singleCheckoutUi }
    return checkout to model
}

/** The checkout as the screen shows it now. */
val CheckoutViewModel.shown: SingleCheckoutUi get() = singleCheckoutUiModelState.value.singleCheckoutUi!!

/** The summary's rows, title to price ("Total" last). */
val SingleCheckoutUi.summary: List<Pair<String, String>>
    get() = checkoutSummaryUi!!.checkoutSummaryItems.map { it.title.text to it.price.text }

fun SingleCheckoutUi.option(action: CheckoutOptionActionUi): CheckoutOptionUi =
    listOfNotNull(addressSectionListUi, slotsSectionListUi, paymentMethodsSectionListUi).flatMap { it.options }
        .first { it.action == action }

/** Taps the checkout's option of [action], by the title it shows. */
fun CheckoutActivity.tapOption(action: CheckoutOptionActionUi) = tap(window.decorView, model<CheckoutViewModel>().shown.option(action).title.text)

/** Taps the checkout's pay button. */
fun CheckoutActivity.pay() = tap(window.decorView, model<CheckoutViewModel>().shown.checkoutPurchaseButtonUi.content.text)

/** Taps the first clickable view inside this one (the custom buttons wrap a plain Button). */
fun View.tap() {
    val target = (this as? ViewGroup)?.descendants?.firstOrNull { it.hasOnClickListeners() } ?: this
    target.performClick()
}

fun View.hasOnClickListenerInside(): Boolean =
    hasOnClickListeners() || (this as? ViewGroup)?.descendants?.any { it.hasOnClickListeners() } == true
