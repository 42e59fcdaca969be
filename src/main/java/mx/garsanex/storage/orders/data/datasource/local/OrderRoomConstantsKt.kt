/*
 * File name, schema version and orders table name used by the Room annotations and the database
 * builder.
 */
@file:JvmName("OrderRoomConstantsKt")

package mx.garsanex.storage.orders.data.datasource.local

internal const val DATABASE_ORDER_NAME: String = "order.db"

internal const val DATABASE_ORDER_VERSION: Int = 11

internal const val TABLE_ORDERS: String = "orders"
