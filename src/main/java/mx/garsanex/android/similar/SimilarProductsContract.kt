/*
 * Launches the similar-products screen with a product id and turns its reply into a
 * SimilarProductsContractResult. createIntent puts the input id under the "similar_product_id"
 * extra, and parseResult reads that same key back, so both sides must keep the key in step.
 */
package mx.garsanex.android.similar

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString

class SimilarProductsContract : ActivityResultContract<String, SimilarProductsContractResult>() {
    override fun createIntent(context: Context, input: String): Intent =
        intentTo(Navigator.SimilarProducts)
            .putExtra("similar_product_id", input)

    /**
     * The result code is passed through unchanged, whatever its value. A null intent gives an
     * empty id through orEmpty.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SimilarProductsContractResult =
        SimilarProductsContractResult(
            resultCode = resultCode,
            similarProductId = intent?.getString("similar_product_id").orEmpty(),
            anyCartChanges = intent?.getBoolean("similar_product_any_cart_changes").orDefault()
        )

    companion object {
        const val SIMILAR_PRODUCTS_RESULT_CODE_SUCCESS: Int = 2000
    }
}
