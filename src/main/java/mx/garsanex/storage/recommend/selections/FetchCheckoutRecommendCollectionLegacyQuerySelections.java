/*
 * Describes, as Apollo compiled selections, the field tree of the legacy checkout recommendation
 * query. The top field is checkoutRecommended, then comes its products list, then each product's
 * __typename plus the shared Product fragment. Both the top field and the nested products field
 * bind their postalCode argument to the variable zipCode, and checkoutId comes from the variable
 * of the same name. Only __root is public; the nested lists are private building blocks.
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

import mx.garsanex.storage.fragment.selections.productFragmentSelections;
import mx.garsanex.storage.type.CheckoutRecommendedType;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Product;

public class FetchCheckoutRecommendCollectionLegacyQuerySelections {

    private static List<CompiledSelection> __products = Arrays.asList(
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
        new CompiledFragment.Builder("Product", Arrays.asList(new String[] {"Product"}))
        .selections(productFragmentSelections.__root)
        .build()
    );

    /**
     * This list must stay below __products, since Java initializes static fields in text order and
     * this list reads that one. The same holds for __root, which must stay after this list.
     */
    private static List<CompiledSelection> __checkoutRecommended = Arrays.asList(
        new CompiledField.Builder("products", new CompiledListType(Product.type))
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("postalCode",
            new CompiledVariable("zipCode")).build()
        ))
        .selections(__products)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder("checkoutRecommended", CheckoutRecommendedType.type)
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("checkoutId",
            new CompiledVariable("checkoutId")).build(),
            new CompiledArgument.Builder("postalCode",
            new CompiledVariable("zipCode")).build()
        ))
        .selections(__checkoutRecommended)
        .build()
    );
}
