/*
 * Builds a store header in Jetpack Compose: a top row with the user's picture or a sign-up button,
 * the delivery address and a cart badge, followed by a search bar. Header turns two LiveData
 * streams into Compose state: the scrolling flag hides the top row with an animation, and the cart
 * summary feeds the badge count. TopHeaderBox chooses one of three top-row layouts from the user
 * image and loyalty flag, and every layout reuses DeliveryAt for the address text and its click
 * handling. A shimmer placeholder is drawn whenever showProgress is set, independent of whether
 * headerUi is present. HeaderPreview drives the header with fixed LiveData values and toast
 * callbacks.
 */
package mx.garsanex.compose.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil3.compose.AsyncImage
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.button.ButtonOldNew
import mx.garsanex.compose.htmltext.HtmlText
import mx.garsanex.compose.search.MaterialSearchBar
import mx.garsanex.compose.shimmer.shimmerBrush
import mx.garsanex.compose.toHex
import mx.garsanex.compose.neutral00A92
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.pinata60
import mx.garsanex.compose.justo120
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space32
import mx.garsanex.compose.space40
import mx.garsanex.compose.space48
import mx.garsanex.compose.space50
import mx.garsanex.compose.space120
import mx.garsanex.compose.space180
import mx.garsanex.compose.space323
import mx.garsanex.core.extensions.isNull
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.cart.CartSummaryUi

@Composable
fun Header(
    headerUiModel: HeaderUiModel,
    cartSummaryUi: LiveData<CartSummaryUi>,
    onAddressClickListener: () -> Unit,
    onLoginClickListener: () -> Unit,
    onSearchListener: () -> Unit,
    onBackListener: () -> Unit,
    onCartListener: () -> Unit,
    onAccountListener: () -> Unit,
    isScrolling: LiveData<Boolean>,
    modifier: Modifier = Modifier
) {
    // The initial value false keeps the top row visible on the first composition, before
    // isScrolling has emitted anything.
    val isLoadingHeader = isScrolling.observeAsState(false).value
    // No initial value is given, so this stays null until the LiveData emits; the top-row layouts
    // accept a nullable summary and fall back through orDefault for the badge count.
    val cartSummaryUiState = cartSummaryUi.observeAsState().value
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = space16,
                top = space8,
                end = space16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shimmer is added alongside the real content, not in place of it, so when
        // showProgress is true and headerUi is non-null both are drawn in the same column.
        if (headerUiModel.showProgress) {
            HeaderShimmer()
        }
        // Copied into a local val so the null check below smart-casts it to a non-null HeaderUi
        // for the calls inside the block.
        val headerUi = headerUiModel.headerUi
        if (headerUi != null) {
            // Only the top row is wrapped, so while isScrolling is true the profile and address
            // row animates away and the search bar stays on screen.
            AnimatedVisibility(visible = isLoadingHeader.not()) {
                TopHeaderBox(
                    headerUi = headerUi,
                    cartSummaryUi = cartSummaryUiState,
                    onAddressClickListener = onAddressClickListener,
                    onLoginClickListener = onLoginClickListener,
                    onCartListener = onCartListener,
                    onAccountListener = onAccountListener
                )
            }
            // The search bar depends only on headerUi being non-null and is never affected by the
            // scrolling flag; its placeholder text comes from searchText.
            MaterialSearchBar(
                placeholder = headerUi.searchText,
                onBackListener = onBackListener,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = neutral00A92),
                onSearchClickedListener = onSearchListener
            )
        }
    }
}

@Composable
fun TopHeaderBox(
    headerUi: HeaderUi,
    cartSummaryUi: CartSummaryUi?,
    onAddressClickListener: () -> Unit,
    onLoginClickListener: () -> Unit,
    onCartListener: () -> Unit,
    onAccountListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Branch order decides the layout: the loyalty check must come before the plain non-empty
    // image check, or loyalty users would get the ordinary profile row. Example: userImage ""
    // gives the no-session row; a non-empty image with isLoyalty false gives the profile row; a
    // non-empty image with isLoyalty true gives the loyalty row.
    when {
        headerUi.userImage.isNotEmpty() && headerUi.isLoyalty -> {
            TopLoyaltyHeader(
                headerUi = headerUi,
                cartSummaryUi = cartSummaryUi,
                onAccountListener = onAccountListener,
                onAddressClickListener = onAddressClickListener,
                onCartListener = onCartListener,
                modifier = modifier
            )
        }

        headerUi.userImage.isNotEmpty() -> {
            TopProfileHeader(
                headerUi = headerUi,
                cartSummaryUi = cartSummaryUi,
                onAccountListener = onAccountListener,
                onAddressClickListener = onAddressClickListener,
                onCartListener = onCartListener,
                modifier = modifier
            )
        }

        headerUi.userImage.isEmpty() -> {
            TopNoSessionHeader(
                headerUi = headerUi,
                onLoginClickListener = onLoginClickListener,
                onAddressClickListener = onAddressClickListener,
                modifier = modifier
            )
        }

        cartSummaryUi.isNull() && headerUi.isNotEmpty().orDefault() -> {
            TopNoSessionHeader(
                headerUi = headerUi,
                onLoginClickListener = onLoginClickListener,
                onAddressClickListener = onAddressClickListener
            )
        }
    }
}

/**
 * Lays out the same row as TopProfileHeader, except the picture carries the gold loyalty badge
 * overlay from ProfilePictureLoyalty.
 */
@Composable
fun TopLoyaltyHeader(
    headerUi: HeaderUi,
    cartSummaryUi: CartSummaryUi?,
    onAccountListener: () -> Unit,
    onAddressClickListener: () -> Unit,
    onCartListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space8, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfilePictureLoyalty(
            model = headerUi.userImage,
            onAccountListener = onAccountListener
        )
        DeliveryAt(
            title = headerUi.title,
            titleColor = headerUi.titleColor,
            deliveryAt = headerUi.deliveryAt,
            deliveryAtColor = headerUi.deliveryAtColor,
            onAddressClickListener = onAddressClickListener
        )
        // The weighted spacer absorbs all leftover width in the row, pushing the cart badge to the
        // trailing edge regardless of how long the address is.
        Spacer(modifier = modifier.weight(1f))
        // When the cart summary has not been emitted yet, the quantity falls back to the default
        // supplied by orDefault instead of failing on null.
        CartBadge(
            cartQuantity = cartSummaryUi?.cartQuantity.orDefault(),
            onCartListener = onCartListener,
            modifier = Modifier.padding(end = space8)
        )
    }
}

/**
 * Row for a signed-in user without loyalty: plain circular picture, address block, and a cart
 * badge pushed to the end.
 */
@Composable
fun TopProfileHeader(
    headerUi: HeaderUi,
    cartSummaryUi: CartSummaryUi?,
    onAccountListener: () -> Unit,
    onAddressClickListener: () -> Unit,
    onCartListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space8, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfilePicture(
            model = headerUi.userImage,
            onAccountListener = onAccountListener
        )
        DeliveryAt(
            title = headerUi.title,
            titleColor = headerUi.titleColor,
            deliveryAt = headerUi.deliveryAt,
            deliveryAtColor = headerUi.deliveryAtColor,
            onAddressClickListener = onAddressClickListener
        )
        Spacer(modifier = modifier.weight(1f))
        CartBadge(
            cartQuantity = cartSummaryUi?.cartQuantity.orDefault(),
            onCartListener = onCartListener,
            modifier = Modifier.padding(end = space8)
        )
    }
}

/**
 * Row for a user with no profile image: there is no picture and no cart badge, only the address
 * block and a sign-up button, so no cart summary is needed.
 */
@Composable
fun TopNoSessionHeader(
    headerUi: HeaderUi,
    onLoginClickListener: () -> Unit,
    onAddressClickListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Resolved once per composition as the fallback label; the same resource id is also passed to
    // the button as textButton.
    val defaultLoginText = stringResource(id = R.string.create_account)
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DeliveryAt(
            title = headerUi.title,
            titleColor = headerUi.titleColor,
            deliveryAt = headerUi.deliveryAt,
            deliveryAtColor = headerUi.deliveryAtColor,
            onAddressClickListener = onAddressClickListener
        )
        Spacer(modifier = modifier.weight(1f))
        // The visible label comes from textStringButton: an empty actionButtonText falls back to
        // the create_account string, and any non-empty value is shown unchanged.
        ButtonOldNew(
            textButton = R.string.create_account,
            textColor = neutral160,
            buttonColor = pinata60,
            isCustom = true,
            enabled = true,
            isLoading = false,
            onClickListener = { onLoginClickListener.invoke() },
            textStringButton = headerUi.actionButtonText.ifEmpty { defaultLoginText }

        )
    }
}

/**
 * Loads the image string with Coil's AsyncImage. Because clip comes before size and clickable, the
 * 48-unit bounds are circular and the click ripple is clipped to the circle.
 */
@Composable
fun ProfilePicture(
    model: String,
    onAccountListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier
            .clip(shape = CircleShape)
            .size(size = space48)
            .clickable { onAccountListener.invoke() }
    )
}

/**
 * Overlays a small gold badge on the lower-right corner of the profile picture.
 */
@Composable
fun ProfilePictureLoyalty(
    model: String,
    onAccountListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box is the same 48 size as the picture, and BottomEnd alignment anchors the 20-size
    // badge at the picture's corner; the badge is declared second, so it draws on top.
    Box(
        modifier.size(size = space48),
        contentAlignment = Alignment.BottomEnd
    ) {
        ProfilePicture(
            model = model,
            onAccountListener = onAccountListener
        )
        Image(
            painter = painterResource(id = R.drawable.ic_loyalty_club_gold_circle),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(size = space20)
        )
    }
}

/**
 * Shows a two-line address block. The title goes through HtmlText, so markup in it is rendered and
 * its color must be passed as a hex string; the address line is plain Text capped to one line with
 * an ellipsis.
 */
@Composable
fun DeliveryAt(
    title: String,
    titleColor: Color,
    deliveryAt: String,
    deliveryAtColor: Color,
    onAddressClickListener: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        HtmlText(
            text = title,
            modifier = Modifier.padding(bottom = space4),
            color = titleColor.toHex(),
            textSize = 12F
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = space8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The address text and the chevron both invoke onAddressClickListener, so tapping
            // either one opens the same address action.
            Text(
                text = deliveryAt,
                modifier = Modifier.clickable { onAddressClickListener.invoke() },
                color = deliveryAtColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            // clickable comes before padding, so the start padding lies inside the touch target
            // and enlarges the chevron's hit area.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onAddressClickListener.invoke() }
                    .padding(start = space8),
                colorFilter = ColorFilter.tint(color = justo120)
            )
        }
    }
}

/**
 * Placeholder shaped like the real header: an avatar circle with two text bars, then a search-bar
 * bar, over a shimmer background with rounded corners.
 */
@Composable
fun HeaderShimmer() {
    Surface(
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = space16,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                TopProfileShimmer()
                SearchBarShimmer()
            }
        },
        modifier = Modifier
            .background(
                brush = shimmerBrush(),
                shape = RoundedCornerShape(space16)
            )
            .fillMaxWidth()
    )
}

@Composable
fun TopProfileShimmer() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space8, Alignment.Start)
    ) {
        // A corner size of space50 on a box only space40 wide gets clamped by Compose to half the
        // side, so the placeholder comes out as a full circle.
        Box(
            modifier = Modifier
                .size(space40)
                .background(brush = shimmerBrush(), shape = RoundedCornerShape(space50))
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(space8, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // The same oversized corner on a 120 by 16 bar clamps to a radius of 8, producing a
            // pill that stands in for the title line.
            Box(
                modifier = Modifier
                    .width(space120)
                    .height(space16)
                    .background(brush = shimmerBrush(), shape = RoundedCornerShape(space50))
            )
            Box(
                modifier = Modifier
                    .width(space180)
                    .height(space16)
                    .background(brush = shimmerBrush(), shape = RoundedCornerShape(space50))
            )
        }
    }
}

@Composable
fun SearchBarShimmer() {
    // Fixed-size pill standing in for the search bar, using the same clamped-corner technique as
    // the other shimmer shapes.
    Box(
        modifier = Modifier
            .width(width = space323)
            .height(height = space32)
            .background(brush = shimmerBrush(), shape = RoundedCornerShape(space50))
    )
}

/**
 * Renders up to four models from HeaderParameterProvider; a null model makes let return null, so
 * nothing is drawn for it.
 */
@WhiteBackgroundPreview
@Composable
fun HeaderPreview(
    @PreviewParameter(
        provider = HeaderParameterProvider::class,
        limit = 4
    ) headerUiModel: HeaderUiModel?
) = headerUiModel?.let { uiModel ->
    JustoTheme {
        val context = LocalContext.current
        // The value is set immediately, so observeAsState sees false on first composition and the
        // preview shows the top row.
        val isScrolling = MutableLiveData<Boolean>().apply { value = false }
        // Seeding the cart LiveData with givenCartSummaryUi gives the preview badge a count
        // instead of the orDefault fallback.
        val cartSummaryUi = MutableLiveData<CartSummaryUi>().apply { value = givenCartSummaryUi() }
        Header(
            headerUiModel = uiModel,
            cartSummaryUi = cartSummaryUi,
            onAddressClickListener = { context.toast("OnAddress") },
            onLoginClickListener = { context.toast("OnLogin") },
            onSearchListener = { context.toast("OnSearch") },
            onBackListener = { context.toast("onBack") },
            onCartListener = { context.toast("onCart") },
            onAccountListener = { context.toast("onAccount") },
            isScrolling = isScrolling
        )
    }
}
