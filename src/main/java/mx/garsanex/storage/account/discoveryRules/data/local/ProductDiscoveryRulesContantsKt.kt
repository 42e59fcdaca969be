/*
 * Table name and SQL shared by the entity, DAO and migration, so renaming the table updates all of
 * them together.
 */
@file:JvmName("ProductDiscoveryRulesContantsKt")

package mx.garsanex.storage.account.discoveryRules.data.local

internal const val TABLE_PRODUCT_DISCOVERY = "productDiscovery"
internal const val SELECT_PRODUCT_DISCOVERY = "SELECT * FROM $TABLE_PRODUCT_DISCOVERY"
internal const val DELETE_PRODUCT_DISCOVERY = "DELETE FROM $TABLE_PRODUCT_DISCOVERY"
