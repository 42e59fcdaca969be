/*
 * Shows an order's detail as a Compose bottom-sheet scaffold: the body holds the delivery-tracking
 * view, and the sheet holds the order summary, both inflated from view-binding layouts through
 * AndroidViewBinding. OrderDetail builds the sheet state and passes the order and both callbacks
 * to OrderTracking and OrderResume. OrderResume creates one OrderLinesAdapter, attaches it to the
 * recycler, fills each section through private helpers that take the binding, and reads the
 * adapter's list back when the action button is pressed. The payment label is picked by matching
 * the order's gateway string.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.account.user.orders.detail.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidViewBinding
import mx.garsanex.account.R
import mx.garsanex.account.databinding.BottomSheetOrderBinding
import mx.garsanex.account.user.orders.detail.OrderLinesAdapter
import mx.garsanex.account.user.orders.detail.toOrderLineUiList
import mx.garsanex.account.user.orders.detail.toOrderStatusUiList
import mx.garsanex.account.user.orders.detail.toOrderSummaryUiModel
import mx.garsanex.account.user.orders.detail.toProducts
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.core.extensions.safeInt
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.account.address.domain.getFormattedPlace
import mx.garsanex.storage.orders.domain.Order
import mx.garsanex.storage.orders.domain.OrderLine
import mx.garsanex.storage.orders.domain.OrderStatus
import mx.garsanex.storage.orders.domain.getActiveStatus
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.R as StylingR
import mx.garsanex.styling.databinding.ItemEstimatedTimeArrivalBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

@Composable
fun OrderDetail(
    order: Order,
    walletBalanceText: Text,
    isChildOrder: Boolean,
    productsConfigRules: ProductsConfigRules,
    onRescheduleListener: (date: String, time: String, place: String, canBeRescheduled: Boolean) -> Unit,
    onActionClickListener: (orderId: String, productList: List<Product>) -> Unit
) {
    // With skipPartiallyExpanded false and the confirm lambda below, the sheet can only move
    // between partially expanded and expanded; it opens partially expanded, so the tracking view
    // stays visible above it.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = SheetState(
            skipPartiallyExpanded = false,
            density = Density(LocalContext.current),
            initialValue = SheetValue.PartiallyExpanded,
            // The sheet is never allowed to be hidden
            confirmValueChange = { sheetValue -> sheetValue != SheetValue.Hidden }
        )
    )

    // Wrapping the whole scaffold puts the body and the sheet under the same theme.
    JustoTheme {
        BottomSheetScaffold(
            content = {
                OrderTracking(order)
            },
            sheetContent = {
                OrderResume(
                    order = order,
                    walletBalanceText = walletBalanceText,
                    isChildOrder = isChildOrder,
                    productsConfigRules = productsConfigRules,
                    onRescheduleListener = onRescheduleListener,
                    onActionClickListener = onActionClickListener
                )
            },
            scaffoldState = scaffoldState,
            sheetTonalElevation = space8,
            sheetShadowElevation = space8
        )
    }
}

@Composable
fun OrderTracking(order: Order) {
    // The trailing block runs after inflation and again whenever the update is invoked, so every
    // step inside must be safe to repeat.
    AndroidViewBinding(ItemEstimatedTimeArrivalBinding::inflate, modifier = Modifier.wrapContentSize()) {

        val orderStatus = order.orderTrackingStatusList.getActiveStatus()
        // A null active status and a status with no link both become an empty string, and that
        // hides the map.
        val locationUrl = orderStatus?.trackLink ?: ""

        estimatedTimeOfArrivalTitle.setText(order.arrivedEstimatedTitle)
        estimatedTimeOfArrivalSubtitle.setText(order.arrivedEstimatedSubtitle)

        if (locationUrl.isNotEmpty()) {
            trackingMapView.loadUrl(locationUrl)
        }

        // Visibility is set on every run, not only when a URL loads, so a map that showed a link
        // earlier is hidden once the link is empty.
        trackingMapView.hideOrShow(visibility = locationUrl.isNotEmpty())
    }
}

@Composable
fun OrderResume(
    order: Order,
    walletBalanceText: Text,
    isChildOrder: Boolean,
    productsConfigRules: ProductsConfigRules,
    onRescheduleListener: (date: String, time: String, place: String, canBeRescheduled: Boolean) -> Unit,
    onActionClickListener: (orderId: String, productList: List<Product>) -> Unit
) {
    val scrollState = rememberScrollState()
    // This same instance must reach initRecycler, showOrderLines and the action button, because
    // the button reads the list that was submitted to it.
    val orderLinesAdapter = OrderLinesAdapter()

    // The rules are set before showOrderLines submits rows, so those rows are bound with them.
    orderLinesAdapter.productsConfigRules = productsConfigRules

    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState, reverseScrolling = true),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidViewBinding(
            BottomSheetOrderBinding::inflate,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = space48)
        ) {
            // The adapter has to be attached before showOrderLines submits the list.
            initRecycler(this, orderLinesAdapter)

            showTrackingStatus(this, order)

            showDeliveryInfo(
                binding = this,
                order = order,
                onClickListener = onRescheduleListener
            )

            // getPaymentText resolves the label from the gateway first; the summary model only
            // receives the finished string.
            orderSummaryView.show(
                order.toOrderSummaryUiModel(
                    isChildOrder = isChildOrder,
                    paymentMethod = getPaymentText(
                        this,
                        order.gateway,
                        order.cardNumber,
                        walletBalanceText
                    )
                )
            )

            showNotes(this, order.customerNote)

            showOrderLines(this, order.orderLines, orderLinesAdapter)

            // This runs after showDeliveryInfo has set the click listener. When canBeRescheduled
            // is false, the button is hidden but its listener stays set.
            canBeRescheduledSuccess(this, order.canBeRescheduled)

            actionButton.setOnClickListener {
                // currentList is read when the button is clicked, not when it is composed, so it
                // holds whatever showOrderLines last submitted.
                onActionClickListener(order.id, orderLinesAdapter.currentList.toProducts())
            }
        }
    }
}

private fun initRecycler(
    binding: BottomSheetOrderBinding,
    orderLinesAdapter: OrderLinesAdapter
) {
    binding.productsRecycler.apply {
        adapter = orderLinesAdapter
        // This tells the RecyclerView that adapter changes do not alter its own size, so it skips
        // a relayout when rows change.
        setHasFixedSize(true)
    }
}

private fun showDeliveryInfo(
    binding: BottomSheetOrderBinding,
    order: Order,
    onClickListener: (date: String, time: String, place: String, canBeRescheduled: Boolean) -> Unit
) {
    // No path in this code hides the container again.
    binding.shippingContainer.visible()
    binding.shippingDateTextView.setText(order.humanizeDeliveryDate)
    binding.shippingPlaceForTextView.setText(
        binding.root.context.getString(
            R.string.in_place,
            order.address.getFormattedPlace()
        )
    )

    // The callback gets the bare formatted place, not the in_place text shown on screen, along
    // with the raw date and time fields.
    binding.rescheduledButton.setOnSingleClickListener {
        onClickListener.invoke(
            order.deliveryDate,
            order.deliveryTime,
            order.address.getFormattedPlace().toString(),
            order.canBeRescheduled
        )
    }
}

private fun showTrackingStatus(binding: BottomSheetOrderBinding, order: Order) {
    // Shown only when statuses exist and the order is not DELIVERED; for example, a delivered
    // order with three statuses stays hidden. The statuses are still set on the view below.
    binding.orderTrackingStatusView.hideOrShow(
        order.orderTrackingStatusList.isNotEmpty() && order.status != OrderStatus.DELIVERED
    )
    binding.orderTrackingStatusView.setOrderStatus(
        order.orderTrackingStatusList.toOrderStatusUiList()
    )
}

private fun canBeRescheduledSuccess(binding: BottomSheetOrderBinding, canBeRescheduled: Boolean) {
    binding.rescheduledButton.hideOrShow(canBeRescheduled)
}

private fun getPaymentText(
    binding: BottomSheetOrderBinding,
    gateway: String,
    cardNumber: String,
    walletBalanceText: Text
): String {
    // Matching is exact and case-sensitive. ADYEN_PAYPAL shares the PayPal label, and any unlisted
    // gateway falls through to getValeText.
    return when (gateway) {
        "MANUAL" -> binding.root.context.getString(R.string.cash_payment_method)
        "PAYPAL" -> binding.root.context.getString(StylingR.string.pay_pal)
        "JUSTO_WALLET" -> walletBalanceText.getString(binding.root.context)
        "ADYEN" -> getAdyenText(binding, cardNumber)
        "ADYEN_PAYPAL" -> binding.root.context.getString(StylingR.string.pay_pal)
        "MERCADO_PAGO" -> binding.root.context.getString(StylingR.string.mercado_pago)
        else -> getValeText(binding, gateway, cardNumber)
    }
}

private fun getAdyenText(binding: BottomSheetOrderBinding, cardNumber: String): String {
    // For example, ADYEN with an empty card number shows the plain adyen label, while a card
    // number goes into the order_payment_method text.
    return if (cardNumber.isEmpty()) {
        binding.root.context.getString(R.string.adyen)
    } else {
        binding.root.context.getString(R.string.order_payment_method, cardNumber)
    }
}

private fun getValeText(
    binding: BottomSheetOrderBinding,
    gateway: String,
    cardNumber: String
): String {
    // An unlisted gateway with no card number is shown as its raw gateway string.
    return if (cardNumber.isEmpty()) {
        gateway
    } else {
        binding.root.context.getString(R.string.order_payment_method, cardNumber)
    }
}

private fun showNotes(binding: BottomSheetOrderBinding, customerNote: String) {
    // Blank or whitespace-only notes leave the container as the layout defines it; nothing here
    // hides it.
    if (customerNote.isNotBlank()) {
        binding.notesTextView.setText(customerNote)
        binding.notesContainer.visible()
    }
}

private fun showOrderLines(
    binding: BottomSheetOrderBinding,
    orderLines: List<OrderLine>,
    orderLinesAdapter: OrderLinesAdapter
) {
    // The count is the number of order lines, not the sum of item quantities. For example, three
    // lines with two units each choose the plural form for 3.
    binding.totalProductsTextView.setText(
        binding.root.context.pluralString(
            R.plurals.products_quantity,
            orderLines.size.safeInt()
        )
    )

    // The domain lines are mapped to UI rows before they are submitted, so the adapter only ever
    // holds the UI list.
    orderLines.toOrderLineUiList()
        .let {
            orderLinesAdapter.submitList(it)
        }
}
