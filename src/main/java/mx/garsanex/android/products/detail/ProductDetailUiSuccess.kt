/*
 * Renders the loaded state of a product detail screen: a scrolling box with the product's own info
 * first and, below it, either a loading shimmer or the related product collections. The caller
 * holds the page index, the description state and the product data, and these composables read
 * them and pass changes back through listeners. Quantity changes from the main product and from
 * related cards all reach the same six-argument listener, each tagged with a different
 * PropertyProductSource. The optional top tag is drawn after the scrolling column, so it sits on
 * top of that content.
 */
package mx.garsanex.android.products.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.products.HorizontalProductCardList
import mx.garsanex.compose.bodyLarge
import mx.garsanex.compose.labelLineHeight
import mx.garsanex.compose.labelMedium
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space16
import mx.garsanex.compose.space20
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.titleLineHeight
import mx.garsanex.compose.expandingText.ExpandingText
import mx.garsanex.compose.products.NutritionTagUi
import mx.garsanex.compose.products.ProductTag
import mx.garsanex.compose.products.detail.ProductCharacteristicTagsList
import mx.garsanex.compose.products.detail.ProductDetailQuantityButton
import mx.garsanex.compose.products.detail.ProductImagesCarousel
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Keeps no state of its own: imageIndex and isDescriptionExpanded come from the caller and are
 * handed down. Related-product clicks reach onProductListener with the title of the product being
 * shown as a third argument.
 */
@Composable
fun ProductDetailUiSuccess(
    productDetailUi: ProductDetailUi,
    relatedCollectionsUiModel: RelatedCollectionsUiModel,
    imageIndex: Int,
    onImageListener: (Int) -> Unit,
    onProductQuantityListener: (OperationAction, CheckoutLine, Product, Int, PropertyProductSource, String) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onProductListener: (Product, Int, String) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    isDescriptionExpanded:Boolean,
    onDescriptionListener:()-> Unit,
    paddingValues: PaddingValues
) {

    // A Box stacks its children, so the top tag below overlaps the top-left corner of the column
    // (where the carousel is) instead of pushing it down. Scrolling and the paddingValues padding
    // apply to both children together.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues = paddingValues),
        contentAlignment = Alignment.TopStart,
    ){
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            ) {

            ProductDetailTopInfo(productDetailUi = productDetailUi,
                imageIndex = imageIndex,
                onProductQuantityListener = onProductQuantityListener,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onImageListener = onImageListener,
                isDescriptionExpanded = isDescriptionExpanded,
                onDescriptionListener = onDescriptionListener
            )
            // While showProgress is true, the shimmer is shown whatever the list holds. Once it is
            // false, an empty list shows nothing below the top info, and only a non-empty list
            // adds the divider and collections.
            if (relatedCollectionsUiModel.showProgress){
                RelatedProductsUiShimmer()
            }else{
                if (relatedCollectionsUiModel.relatedCollectionUiList.isNotEmpty()){
                    // The thickness and vertical padding are both space16, so this draws a thick
                    // neutral band between the product info and the recommendations, not a thin
                    // line.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = space16),
                        thickness = space16,
                        color = neutral60)

                    // The two-argument click from the cards becomes the screen's three-argument
                    // listener by adding productDetailUi.title.
                    ProductDetailBottomInfo(
                        relatedCollections = relatedCollectionsUiModel.relatedCollectionUiList,
                        onProductClick = {product, position ->
                            onProductListener(
                                product,
                                position,
                                productDetailUi.title,
                            )
                        },
                        onProductQuantityListener = onProductQuantityListener,
                        onSimilarProductsListener = onSimilarProductsListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                    )


                }
            }
        }


        // When topTagUi is null, no tag is drawn. Otherwise the start and top padding place it
        // near the corner, over the carousel.
        productDetailUi.topTagUi?.let { topTag ->
            ProductTag(
                text = topTag.label,
                textColor = topTag.fontColor,
                modifier = Modifier.padding(
                    start = space20,
                    top = space4,
                ),
                backgroundColor = topTag.backgroundColor
            )
        }
    }

}

/**
 * Lays out the product's own content in order: images, title, prices, tags, quantity button, then
 * details. Only the prices and the quantity button depend on availability.
 */
@Composable
private fun ProductDetailTopInfo(
    productDetailUi: ProductDetailUi,
    imageIndex: Int,
    onProductQuantityListener: (OperationAction, CheckoutLine, Product, Int,propertySource: PropertyProductSource,promotionName:String) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onImageListener: (Int) -> Unit,
    isDescriptionExpanded:Boolean,
    onDescriptionListener:()-> Unit,
){

    Column(
        modifier = Modifier
            .padding(horizontal = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing imageIndex as initialPage lets the carousel open on the page the caller stored,
        // instead of always starting on the first image.
        ProductImagesCarousel(
            initialPage = imageIndex,
            images = productDetailUi.images,
            isProductAvailable = productDetailUi.isAvailable,
            onImageListener = onImageListener,
        )
        Text(
            text = productDetailUi.title,
            modifier = Modifier
                .padding(top = space16),
            color = neutral160,
            style = MaterialTheme.typography.headlineSmall.copy(lineHeight = titleLineHeight)
        )
        // An unavailable product shows no price row at all, but its title, tags and details still
        // appear.
        if (productDetailUi.isAvailable){
            PricesProductDetail(
                price = productDetailUi.price,
                priceValue = productDetailUi.priceValue,
                priceUnit = productDetailUi.priceUnit,
                priceColor = productDetailUi.priceColor,
                priceBefore = productDetailUi.priceBefore,
            )
        }

        Row(
            modifier = Modifier.padding(vertical = space8),
            horizontalArrangement = Arrangement.spacedBy(space4),
            verticalAlignment = Alignment.Top
        ) {

            // If mainTagsUi is empty, the Row is still composed and its vertical padding of space8
            // still takes up space.
            productDetailUi.mainTagsUi.forEach { tag ->
                ProductTag(
                    text = tag.label,
                    textColor = tag.fontColor,
                    imageModel = tag.iconUrl
                )
            }
        }
        if(productDetailUi.isAvailable){
            // The button reports only an action and a new quantity, so the lambda fills in the
            // rest. It first writes the quantity back into productDetailUi.quantity, then builds a
            // CheckoutLine from that quantity and the variant id. It then calls the listener with
            // position 0 and PRODUCT_DETAIL as both the source and the name string. For example,
            // going from 1 to 2 sends CheckoutLine(quantity = 2, variantId = the variant's id).
            ProductDetailQuantityButton(
                quantity = productDetailUi.quantity,
                maxQuantityAllowed = productDetailUi.maxQuantityAllowed,
                stockLevel = productDetailUi.stockLevel,
                productVariantUi = productDetailUi.productVariantUi,
                labelAddToCart = productDetailUi.labelAddToCart,
                onUserAuthenticatedListener = onUserAuthenticatedListener,
                onProductQuantityListener = { operationAction, quantity ->
                    productDetailUi.quantity = quantity
                    val checkoutLine = CheckoutLine(
                        quantity = quantity,
                        variantId = productDetailUi.productVariantUi.id
                    )

                    onProductQuantityListener(
                        operationAction,
                        checkoutLine,
                        productDetailUi.product,
                        0,
                        PropertyProductSource.PRODUCT_DETAIL,
                        PropertyProductSource.PRODUCT_DETAIL.getValue(),
                    )
                },
                modifier = Modifier.padding(bottom = space16)
            )
        }
        // Description expansion is controlled by the caller, so isDescriptionExpanded and
        // onDescriptionListener are simply handed through.
        ProductDetailInformation(
            detailsInformation = productDetailUi.detailsInformation,
            nutritionTagUiList = productDetailUi.nutritionTagUiList,
            isDescriptionExpanded = isDescriptionExpanded,
            onDescriptionListener = onDescriptionListener
        )

    }
}

/**
 * Emits its three children with no layout of its own, so they stack inside the caller's Column and
 * share its horizontal padding.
 */
@Composable
private fun ProductDetailInformation(
    detailsInformation: DetailsInformation,
    nutritionTagUiList: List<NutritionTagUi>,
    isDescriptionExpanded:Boolean,
    onDescriptionListener:()-> Unit,
){
    Text(
        text = detailsInformation.detailLabel,
        color = neutral160,
        style = MaterialTheme.typography.titleMedium.copy(lineHeight = titleLineHeight)
    )
    // ExpandingText does not track whether it is open: it takes the flag and the listener, and the
    // caller is expected to flip isDescriptionExpanded when the listener fires.
    ExpandingText(
        text = detailsInformation.detailExpanding,
        showMoreText = detailsInformation.showMoreText,
        showUnlessText = detailsInformation.showUnlessText,
        isExpandedDescription = isDescriptionExpanded,
        onDescriptionListener = onDescriptionListener,
        modifier = Modifier.padding(vertical = space8),
    )

    // The nutrition and characteristic tags come last, below the description.
    ProductCharacteristicTagsList(nutritionTagUiList = nutritionTagUiList)
}

/**
 * Draws one block per related collection; the Column puts space16 between every child it receives.
 */
@Composable
private fun ProductDetailBottomInfo(
    relatedCollections : List<RelatedCollectionUi>,
    onProductClick: (selectedProduct: Product, indexPosition: Int) -> Unit,
    onProductQuantityListener: (OperationAction, CheckoutLine, Product, Int, PropertyProductSource, String) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space16),
        horizontalAlignment = Alignment.Start
    ) {
        relatedCollections.forEach { relatedCollection ->
            key(relatedCollection.title){
                Text(
                    text = relatedCollection.title,
                    modifier = Modifier.padding(start = space16),
                    style = MaterialTheme.typography.titleMedium.copy(lineHeight = titleLineHeight)
                )

                // A null subtitle is skipped. Only the subtitle gets bottom padding, so a
                // collection without one sits its cards the Column's spacing below the title.
                relatedCollection.subtitle?.let { subtitle ->
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .padding(
                                start = space16,
                                bottom = space8
                            )               ,
                        style = MaterialTheme.typography.labelMedium
                    )
                }

                HorizontalProductCardList(
                    products = relatedCollection.productListUi,
                    onProductListener = onProductClick,
                    onQuantityListener = { operationAction, checkoutLine, product, position ->
                        onProductQuantityListener(
                            operationAction, checkoutLine, product, position,
                            PropertyProductSource.PRODUCT_DETAIL_RECOMMENDATION,
                            product.name,
                        )
                    },
                    onSimilarProductsListener = onSimilarProductsListener,
                    onUserAuthenticatedListener = onUserAuthenticatedListener,
                )
            }
        }
    }
}

/**
 * Builds the price row. Which texts appear depends only on whether priceUnit and priceBefore are
 * empty.
 */
@Composable
private fun PricesProductDetail(
    price: String,
    priceValue: String,
    priceUnit: String,
    priceColor: Color,
    priceBefore: String,
){
    Row(
        modifier = Modifier.padding(top = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a unit, the bold number is priceValue and the unit follows in a smaller text. For
        // example, priceValue "25.00" and priceUnit "/kg" show "25.00" then "/kg". Without a unit,
        // the full price string is shown alone.
        Text(
            text = if (priceUnit.isNotEmpty()) priceValue else price,
            modifier = Modifier.alignByBaseline(),
            color = priceColor,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = bodyLarge,
                fontWeight = FontWeight.Bold,
                lineHeight = titleLineHeight
            )
        )
        // alignByBaseline on each text keeps the larger amount and the smaller unit and old price
        // on one baseline, even though their font sizes differ.
        if (priceUnit.isNotEmpty()) {
            Text(
                text = priceUnit,
                modifier = Modifier.alignByBaseline(),
                color = priceColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = labelMedium,
                    fontWeight = FontWeight.Medium,
                    lineHeight = labelLineHeight
                )
            )
        }
        // The earlier price appears only when priceBefore is non-empty. It is struck through,
        // greyed, and set slightly apart from the current price.
        if (priceBefore.isNotEmpty()) {
            Text(
                text = priceBefore,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = space4),
                color = neutral120,
                textDecoration = TextDecoration.LineThrough,
                style = MaterialTheme.typography.bodySmall
            )
        }

    }
}
