/*
 * Shared date patterns, separators and validation regexes, kept as plain string and char
 * constants.
 */
package mx.garsanex.core.extensions

const val INPUT_BIRTH_DATE_FORMAT = "dd-MM-yyyy"

const val OUTPUT_ORDER_DETAIL_DATE_FORMAT = "d MMM yyyy"

const val OUTPUT_ORDER_DETAIL_HOUR_FORMAT = "HH:mm"

/**
 * Parses times like "3:30PM", which the output pattern renders as "15:30".
 */
const val INPUT_CHECKOUT_DELIVERY_HOUR_FORMAT = "h:mma"

const val OUTPUT_CHECKOUT_DELIVERY_HOUR_FORMAT = "HH:mm"

const val SPACE_SEPARATOR = " "

const val LINE_BREAK_SEPARATOR = "\n"

/**
 * Matches "123.456.789-09" only as the whole string.
 */
const val CPF_REGEX = "^\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}\$"

/**
 * Has no anchors, so whole-string matching needs exactly eight digits, while a search accepts any
 * longer run.
 */
const val DNI_REGEX = "\\d{8}"

const val OUTPUT_RESCHEDULE_DELIVERY_DATE_FORMAT = "d MMMM yyyy"

const val COMMA_SEPARATOR = ", "

const val GREATER_THAN_SEPARATOR = ">"

const val INPUT_RECENTS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

const val OUTPUT_RECENTS_DATE_FORMAT = "EEEE dd"

const val LINE_SEPARATOR = " - "

const val INPUT_BIRTH_FORM_LOYALTY_DATE_FORMAT = "yyyy-MM-dd"

const val OUTPUT_BIRTH_DATE_FORMAT = "dd/MM/yyyy"

const val OUTPUT_MONTH_WALLET_TRANSACTION_FORMAT = "MMMM yyyy"

const val ELLIPSIS = "..."

const val LOWERCASE_REGEX = ".*[a-z].*"

const val UPPERCASE_REGEX = ".*[A-Z].*"

const val NUMBER_REGEX = ".*\\d.*"

const val UNDERSCORE_SEPARATOR = "_"

/**
 * Accepts "123" or "1234" and rejects "12" and "12345".
 */
const val MINIMUM_LENGTH_CVV = "^\\d{3,4}$"

const val DOT_POINT = '.'
