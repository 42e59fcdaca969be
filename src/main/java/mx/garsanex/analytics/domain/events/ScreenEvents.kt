package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyLevel
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyScreenType
import mx.garsanex.analytics.domain.properties.PropertyTitle
import mx.garsanex.analytics.domain.properties.values

sealed class ScreenEvents : AnalyticsEventsValue {

    /**
     * Null unless a subtype overrides it; SearchByQuery leaves it unset.
     */
    internal open val propertyScreenType: PropertyScreenType? = null
    internal abstract val propertyName: PropertyName
    /**
     * Shared by every subtype; its value supplies both the event name and the title property.
     */
    private val propertyTitle = PropertyTitle("Page")

    /**
     * Screen Event of home page
     * **/
    data object Home : ScreenEvents() {
        // The name wraps the same HOME value that the screen type property reports.
        override val propertyName: PropertyName = PropertyName(PropertyScreenType.HOME.getValue())
        override val propertyScreenType: PropertyScreenType = PropertyScreenType.HOME
    }

    /**
     * Screen Event of a product where the user is looking for.
     * @param propertyName: Property Name associated to the screen.
     * **/
    data class Product(override val propertyName: PropertyName) : ScreenEvents() {
        override val propertyScreenType: PropertyScreenType = PropertyScreenType.PRODUCT
    }

    /**
     * Screen Event of a brand where the user is looking for.
     * @param propertyName: Property Name associated to the screen.
     * **/
    data class Brand(override val propertyName: PropertyName) : ScreenEvents() {
        override val propertyScreenType: PropertyScreenType = PropertyScreenType.PAGE
    }

    /**
     * Screen Event of a category where the users are looking for products.
     * @param propertyName: Property Name associated to the screen.
     * @param propertyLevel: Level where the category is into the store.
     * **/
    data class Category(
        override val propertyName: PropertyName,
        val propertyLevel: PropertyLevel = PropertyLevel(0)
    ) : ScreenEvents() {
        override val propertyScreenType: PropertyScreenType = PropertyScreenType.CATEGORY
    }

    /**
     * Screen Event of a collection
     * @param propertyName: Property Name associated to the screen.
     * **/
    data class Collection(override val propertyName: PropertyName) : ScreenEvents() {
        override val propertyScreenType: PropertyScreenType = PropertyScreenType.COLLECTION
    }

    /**
     * Screen Event when the user has looked thru search bar
     * **/
    data object SearchByQuery : ScreenEvents() {
        override val propertyName: PropertyName = PropertyName(PropertyProductSource.SEARCH.getValue())
    }

    /**
     * Every screen event gets the same name: "Page" with its first character titlecased stays
     * "Page". Screens differ only through their properties.
     */
    override fun getName(): String =
            propertyTitle.getValue().let { it.replaceFirstChar { char -> char.titlecase() } }

    /**
     * Properties are merged in order, so if two share a key the later putAll wins.
     * SearchByQuery falls to else and sends no properties.
     */
    override fun getProperties(): Map<String, Any> = when (this) {
            is Home -> propertyName.values()
                .also { it.putAll(propertyTitle.values()) }
                .also { it.putAll(propertyScreenType.values()) }

            is Category -> propertyName.values()
                .also { it.putAll(propertyLevel.values()) }
                .also { it.putAll(propertyTitle.values()) }
                .also { it.putAll(propertyScreenType.values()) }

            is Product -> propertyName.values()
                .also { it.putAll(propertyTitle.values()) }
                .also { it.putAll(propertyScreenType.values()) }

            is Collection -> propertyName.values()
                .also { it.putAll(propertyTitle.values()) }
                .also { it.putAll(propertyScreenType.values()) }

            is Brand -> propertyName.values()
                .also { it.putAll(propertyTitle.values()) }
                .also { it.putAll(propertyScreenType.values()) }

            else -> mapOf()
        }
}
