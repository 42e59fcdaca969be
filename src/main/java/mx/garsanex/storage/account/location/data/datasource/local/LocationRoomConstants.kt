/*
 * SQL text and schema numbers for the location table. The statements are built at compile time by
 * joining column assignments with a comma separator. The version numbers pair with the ALTER
 * statements that the migrations run.
 */
package mx.garsanex.storage.account.location.data.datasource.local

const val TABLE_LOCATION = "location"
const val DATABASE_LOCATION_NAME = "location.db"

private const val COLON_SPACE = ", "
private const val ZIPCODE = "zipCode = :zipCode"
private const val STOREID = "storeId = :storeId"
private const val ADDRESS_ID = "addressId = :addressId"
private const val ADDRESS_ID_EMPTY = "addressId = ''"
private const val ADDRESS_NAME = "addressName = :addressName"
private const val ADDRESS_NAME_EMPTY = "addressName = ''"

const val SELECT_LOCATION = "SELECT * FROM location"
/**
 * Expands to one UPDATE that sets addressId, addressName, zipCode and storeId from named
 * parameters and has no WHERE clause, so it writes every row.
 */
const val UPDATE_LOCATION = "UPDATE location SET " +
        "${ADDRESS_ID}" + COLON_SPACE +
        "${ADDRESS_NAME}" + COLON_SPACE +
        "${ZIPCODE}" + COLON_SPACE +
        "${STOREID}"
const val DELETE_ADDRESS = "UPDATE location SET " +
        "${ADDRESS_ID_EMPTY}" + COLON_SPACE +
        "${ADDRESS_NAME_EMPTY}"

const val DATABASE_LOCATION_VERSION_2 = 2
const val DATABASE_LOCATION_VERSION_3 = 3
const val DATABASE_LOCATION_VERSION_4 = 4
/**
 * Room compares this with the version stored in the file, so raising it needs a matching
 * migration.
 */
const val DATABASE_LOCATION_VERSION = DATABASE_LOCATION_VERSION_4

/**
 * SQLite adds a NOT NULL column to existing rows only if it has a non-null default, hence the
 * DEFAULT.
 */
const val ADD_ADDRESS_NAME = "ALTER TABLE location ADD COLUMN " +
        "addressName TEXT DEFAULT('') NOT NULL "

const val ADD_STORE_ID = "ALTER TABLE location ADD COLUMN " +
        "storeId TEXT DEFAULT('') NOT NULL "
