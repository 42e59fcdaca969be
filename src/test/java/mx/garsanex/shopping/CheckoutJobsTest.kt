package mx.garsanex.shopping

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.cart.CartUpdatedDialogFragment
import mx.garsanex.android.databinding.FragmentCartUpdatedBinding
import mx.garsanex.android.vouchers.list.VouchersActivity
import mx.garsanex.android.vouchers.list.VouchersFragment
import mx.garsanex.android.vouchers.list.VouchersViewModel
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.shopping.address.CheckoutPlaceActivity
import mx.garsanex.shopping.address.CheckoutPlaceFragment
import mx.garsanex.shopping.address.CheckoutPlaceViewModel
import mx.garsanex.shopping.address.places.form.PlaceFormActivity
import mx.garsanex.shopping.address.places.form.PlaceFormFragment
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrActivity
import mx.garsanex.shopping.address.places.form.brazil.PlaceFormBrFragment
import mx.garsanex.shopping.databinding.FragmentPlaceFormBrBinding
import mx.garsanex.shopping.databinding.FragmentPlaceFormBinding
import mx.garsanex.shopping.shipping.CheckoutShippingMethodActivity
import mx.garsanex.shopping.shipping.CheckoutShippingMethodFragment
import mx.garsanex.shopping.shipping.CheckoutShippingMethodViewModel
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.obj
import mx.garsanex.stubs.backend.str
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CheckoutJobsTest {

    /** Job 29: the single checkout shows the cart's totals and the address Ana delivers to. */
    @Test
    fun checkoutTotalsItsCart() = StubBackend().use { backend ->
        signIn(backend)
        val (_, model) = openCheckout(backend, "101" to 2, "104" to 1)

        val checkout = model.shown
        assertEquals(
            listOf("Productos (3)" to "$118.50", "Envío" to "$39.00", "Total" to "$157.50"),
            checkout.summary,
        )
        assertEquals("Av. Álvaro Obregón 120", checkout.option(CheckoutOptionActionUi.SELECT_ADDRESS).title.text)
    }

    /** Job 30: the address picked in the places screen becomes the checkout's. */
    @Test
    fun pickedAddressBecomesTheCheckouts() = StubBackend().use { backend ->
        signIn(backend)
        backend.ana().addresses.add(obj("id" to "32", "addressName" to "Oficina", "firstName" to "Ana", "lastName" to "López",
            "streetAddress1" to "Av. Insurgentes Sur", "streetAddress2" to "1602", "city" to "Ciudad de México",
            "cityArea" to "Crédito Constructor", "postalCode" to "06700", "countryArea" to "CDMX", "phone" to "+525512345678",
            "isDefaultShippingAddress" to false))
        val (checkout, model) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.SELECT_ADDRESS)
        val (request, places) = startedFrom<CheckoutPlaceActivity>(checkout)
        val placesModel = places.supportFragmentManager.fragments.first { it is CheckoutPlaceFragment }.model<CheckoutPlaceViewModel>()
        val addresses = awaitValue { placesModel.checkoutPlacesUiModelState.value?.addresses }
        placesModel.setCandidatePlace(addresses.single { it.addressName == "Oficina" })
        placesModel.validatePlace(request.getStringExtra("checkout_id_extra")!!)
        returnResult(checkout, request, places)

        assertEquals("32", backend.cart().checkout.addressId)
        assertEquals("Av. Insurgentes Sur 1602", model.shown.option(CheckoutOptionActionUi.SELECT_ADDRESS).title.text)
    }

    /** Job 31: the new-address form, opened on a found place, saves the address to Ana's account. */
    @Test
    fun newAddressFormSavesTheAddress() = StubBackend().use { backend ->
        signIn(backend)
        val intent = PlaceFormActivity.createIntent(app, "Av. Insurgentes Sur", "1602", "Crédito Constructor",
            "Ciudad de México", "06700", 19.37, -99.17)
        val form = Robolectric.buildActivity(PlaceFormActivity::class.java, intent).setup().get()
        val binding = FragmentPlaceFormBinding.bind(
            form.supportFragmentManager.fragments.first { it is PlaceFormFragment }.requireView()
        )
        binding.placeNameEditText.setText("Oficina")
        awaitValue { binding.addButton.takeIf { button -> button.hasOnClickListenerInside() } }
        binding.addButton.tap()

        awaitValue { form.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val saved = backend.ana().addresses.last()
        // AddPlaceInput writes the street and its exterior number as the first address line
        assertEquals(listOf("Oficina", "Av. Insurgentes Sur 1602", "06700"),
            listOf(saved.str("addressName"), saved.str("streetAddress1"), saved.str("postalCode")))
    }

    /** Job 31, Brazil: the checkout's places screen opens the Brazilian form, which fills the street from the CEP and saves. */
    @Test
    fun brazilianFormFillsTheStreetFromTheCepAndSaves() = StubBackend().use { backend ->
        signIn(backend)
        pointAppAt(backend, "br")
        val (checkout, _) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.SELECT_ADDRESS)
        val (_, places) = startedFrom<CheckoutPlaceActivity>(checkout)
        places.supportFragmentManager.fragments.first { it is CheckoutPlaceFragment }.model<CheckoutPlaceViewModel>().navigateToPlaceForm()
        val (_, form) = startedFrom<PlaceFormBrActivity>(places)
        val binding = FragmentPlaceFormBrBinding.bind(form.supportFragmentManager.fragments.first { it is PlaceFormBrFragment }.requireView())
        binding.zipCodeEditText.setText("01310-100")
        awaitScreen { binding.streetEditText.text?.toString()?.takeIf { it.isNotEmpty() } }
        binding.placeNameEditText.setText("Trabalho")
        binding.externalNumberEditText.setText("1578")
        binding.addButton.tap()

        awaitValue { form.isFinishing.takeIf { it } }
        val saved = backend.ana().addresses.last()
        assertEquals(listOf("Trabalho", "Avenida Paulista 1578", "Centro", "01310-100"),
            listOf(saved.str("addressName"), saved.str("streetAddress1"), saved.str("cityArea"), saved.str("postalCode")))
    }

    /** Job 32: the slots screen sets the chosen slot, and the checkout totals its price. */
    @Test
    fun chosenSlotIsSetAndPriced() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 1)

        checkout.tapOption(CheckoutOptionActionUi.FETCH_SLOTS)
        val (request, slots) = startedFrom<CheckoutShippingMethodActivity>(checkout)
        val slotsModel = slots.supportFragmentManager.fragments.first { it is CheckoutShippingMethodFragment }
            .model<CheckoutShippingMethodViewModel>()
        val freeDay = awaitValue { slotsModel.checkoutDeliveryDateUiModelState.value?.checkoutShippingMethodUi?.deliveryDayUiList }.last()
        tap(slots.window.decorView, freeDay.day)
        tap(slots.window.decorView, freeDay.deliveryHourUiList.single().time)
        tap(slots.window.decorView, "Confirmar horario")
        returnResult(checkout, request, slots)

        assertEquals("2030-01-16T10:00:00", backend.cart().checkout.slot?.str("deliveryDate"))
        assertEquals("Total" to "$45.00", model.shown.summary.last())
    }

    /** Job 33: the delivery note is saved on the checkout and shown in its row. */
    @Test
    fun deliveryNoteIsSaved() = StubBackend().use { backend ->
        signIn(backend)
        val (_, model) = openCheckout(backend, "101" to 1)

        model.saveDeliveryNote("Dejar con el portero")

        awaitValue { backend.cart().checkout.note.takeIf { it.isNotEmpty() } }
        assertEquals("Dejar con el portero", backend.cart().checkout.note)
        val shown = awaitValue { model.shown.option(CheckoutOptionActionUi.ADD_NOTE).subtitle?.text?.takeIf { it.isNotEmpty() && it != "Agrega una nota" } }
        assertEquals("Dejar con el portero", shown)
    }

    /** Job 39: a code typed in the vouchers screen is applied to the checkout and discounted. */
    @Test
    fun typedVoucherCodeIsAppliedToTheCheckout() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "105" to 4)

        tap(checkout.window.decorView, "Agrega un cupón")
        val (request, vouchers) = startedFrom<VouchersActivity>(checkout)
        val vouchersModel = vouchers.supportFragmentManager.fragments.first { it is VouchersFragment }.model<VouchersViewModel>()
        vouchersModel.applyManualDiscountCode("BIENVENIDA", request.getStringExtra("checkout_id")!!, VouchersEntryPoint.SINGLE_CHECKOUT)
        returnResult(checkout, request, vouchers)

        assertEquals("BIENVENIDA", backend.cart().checkout.coupon)
        assertEquals("Total" to "$255.00", model.shown.summary.last())
    }

    /** Job 39, from the list: a coupon picked among Ana's is set on the checkout and discounted. */
    @Test
    fun couponPickedFromTheListIsAppliedToTheCheckout() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "105" to 4)

        tap(checkout.window.decorView, "Agrega un cupón")
        val (request, vouchers) = startedFrom<VouchersActivity>(checkout)
        val vouchersModel = vouchers.supportFragmentManager.fragments.first { it is VouchersFragment }.model<VouchersViewModel>()
        val coupons = awaitValue { vouchersModel.voucherListUiModelState.value?.peek()?.voucherListUi?.voucherCardUiList?.takeIf { it.isNotEmpty() } }
        vouchersModel.storeVoucherCode(coupons.single { it.code == "BIENVENIDA" }, null, 0, VouchersEntryPoint.SINGLE_CHECKOUT,
            request.getStringExtra("checkout_id")!!)
        returnResult(checkout, request, vouchers)

        assertEquals("BIENVENIDA", backend.cart().checkout.coupon)
        assertEquals("Total" to "$255.00", model.shown.summary.last())
    }

    /** Job 40: a line that ran out shows the cart-updated dialog; continuing leaves it out of the checkout. */
    @Test
    fun soldOutLineIsShownAndLeftOut() = StubBackend().use { backend ->
        signIn(backend)
        val (checkout, model) = openCheckout(backend, "101" to 2, "104" to 1)
        backend.soldOut("104")

        checkout.pay()
        val dialog = awaitScreen { checkout.supportFragmentManager.findFragmentByTag("CartUpdatedDialogFragment") as? CartUpdatedDialogFragment }
        FragmentCartUpdatedBinding.bind(dialog.requireView()).acceptButton.performClick()

        awaitValue { model.shown.summary.takeIf { it.first().first == "Productos (2)" } }
        assertEquals("Total" to "$129.00", model.shown.summary.last())
        assertEquals(mapOf("101" to 2), backend.cartItems())
    }
}
