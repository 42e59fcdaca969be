/*
 * Describes, as Apollo compiled selections, the field tree of the checkout recommendation query
 * that uses checkoutRecommendedV2. The top field takes checkoutId and postalCode, and its products
 * list takes first, offset and postalCode. Each item carries __typename plus the shared
 * ProductDocumentField fragment. Unlike the legacy selections, the postal code variable here is
 * named postalCode, not zipCode, so the variables supplied must use that name.
 */
package mx.garsanex.storage.recommend.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.productDocumentFragmentSelections;
import mx.garsanex.storage.type.CheckoutRecommendedTypeV2;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ProductDocumentField;

public class FetchCheckoutRecommendCollectionQuerySelections {

    /**
     * __typename is declared non-null, and the fragment applies only when the item's type is
     * ProductDocumentField.
     */
    private static List<CompiledSelection> __products = Arrays.asList(
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
        new CompiledFragment.Builder("ProductDocumentField", Arrays.asList(new String[] {"ProductDocumentField"}))
        .selections(productDocumentFragmentSelections.__root)
        .build()
    );

    /**
     * first and offset come from query variables of those names and are passed to the server as
     * given. No paging values are set or checked in this class.
     */
    private static List<CompiledSelection> __checkoutRecommendedV2 = Arrays.asList(
        new CompiledField.Builder("products", new CompiledListType(ProductDocumentField.type))
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("first",
            new CompiledVariable("first")).build(),
            new CompiledArgument.Builder("offset",
            new CompiledVariable("offset")).build(),
            new CompiledArgument.Builder("postalCode",
            new CompiledVariable("postalCode")).build()
        ))
        .selections(__products)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder("checkoutRecommendedV2", CheckoutRecommendedTypeV2.type)
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("checkoutId",
            new CompiledVariable("checkoutId")).build(),
            new CompiledArgument.Builder("postalCode",
            new CompiledVariable("postalCode")).build()
        ))
        .selections(__checkoutRecommendedV2)
        .build()
    );
}
