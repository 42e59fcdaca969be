/*
 * Declares an empty class with no members in the cart package.
 */
package mx.garsanex.android.cart

class CartUpdatedDialogFragmentExternalSyntheticApiModelOutline0
