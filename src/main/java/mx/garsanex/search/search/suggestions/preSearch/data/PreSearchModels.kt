/*
 * Maps domain collections into UI models. Both mappers turn products into product UI items in two
 * steps and copy the text fields straight across.
 */
package mx.garsanex.search.search.suggestions.preSearch.data

import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.android.home.ui.data.FrequentCollectionUi
import mx.garsanex.android.shopping.toTrackingEventUi
import mx.garsanex.mobile.features.collections.domain.FrequentCollection
import mx.garsanex.mobile.features.collections.domain.RecommendedCollection
import mx.garsanex.storage.products.domain.toProducts

internal fun RecommendedCollection.toRecommendedCollectionUi() =
    RecommendedCollectionUi(
        titleRecommendedUi = title,
        buttonLabelUi = buttonLabel,
        initialProductUiList = products.toProducts().toProductUiList()
    )

/**
 * Several fields are renamed here: subTitle, sectionBackground, ctaIcon and url become subtitle,
 * background, arrow and deeplink. Tracking is null when no clicked event exists.
 */
fun FrequentCollection.toFrequentCollectionUi(): FrequentCollectionUi =
    FrequentCollectionUi(
        title = title,
        subtitle = subTitle,
        icon = icon,
        background = sectionBackground,
        products = products.toProducts().toProductUiList(),
        arrow = ctaIcon,
        deeplink = url,
        tracking = tracking.clicked?.toTrackingEventUi()
    )
