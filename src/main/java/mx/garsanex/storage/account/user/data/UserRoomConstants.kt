/*
 * Gathers the version numbers, file and table names, and SQL text shared by the user database, its
 * migrations and its data sources. DATABASE_USER_VERSION sets the schema version the database
 * class declares, so a schema change means adding a new numbered constant and pointing it there.
 */
package mx.garsanex.storage.account.user.data

const val DATABASE_USER_VERSION_2 = 2

const val DATABASE_USER_VERSION_3 = 3

const val DATABASE_USER_VERSION_4 = 4

const val DATABASE_USER_VERSION_5 = 5

const val DATABASE_USER_VERSION_6 = 6

const val DATABASE_USER_VERSION_7 = 7

const val DATABASE_USER_VERSION_8 = 8

const val DATABASE_USER_VERSION_9 = 9

const val DATABASE_USER_VERSION_10 = 10

const val DATABASE_USER_VERSION_11 = 11

const val DATABASE_USER_VERSION_12 = 12

const val DATABASE_USER_VERSION_13 = 13

const val DATABASE_USER_VERSION_14 = 14

const val DATABASE_USER_VERSION_15 = 15

const val DATABASE_USER_VERSION_16 = 16

const val DATABASE_USER_VERSION_17 = 17

const val DATABASE_USER_VERSION_18 = 18

const val DATABASE_USER_VERSION_19 = 19

const val DATABASE_USER_VERSION_20 = 20

const val DATABASE_USER_VERSION_21 = 21

const val DATABASE_USER_VERSION_22 = 22

const val DATABASE_USER_VERSION_23 = 23

const val DATABASE_USER_VERSION_24 = 24

/**
 * Points at the newest numbered version, and a new schema step needs a Migration whose end version
 * equals this value.
 */
const val DATABASE_USER_VERSION = DATABASE_USER_VERSION_24

const val DATABASE_USER_NAME = "user.db"

const val TABLE_USER = "user"

const val SELECT_USER = "SELECT * FROM $TABLE_USER"

const val DELETE_USER = "DELETE FROM $TABLE_USER"

const val ADD_PHONE_TO_TABLE_USER =
    "ALTER TABLE $TABLE_USER ADD COLUMN phone TEXT DEFAULT('') NOT NULL "

const val TABLE_VOUCHERS = "vouchers"
const val DELETE_VOUCHER = "DELETE FROM $TABLE_VOUCHERS"
