/*
 * Describes, as Apollo compiled selections, the field tree of the related products query.
 * relatedProducts takes productId and postalCode and returns a collectionName and a products list
 * whose items carry __typename plus the ProductDocumentField fragment. The nested products field
 * reuses the postalCode variable and adds first and offset. Lists are declared innermost first
 * because each later static initializer reads the one before it.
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
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ProductDocumentField;
import mx.garsanex.storage.type.RelatedProductsType;

public class FetchRelatedProductsQuerySelections {

    private static List<CompiledSelection> __products = Arrays.asList(
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
        new CompiledFragment.Builder("ProductDocumentField", Arrays.asList(new String[] {"ProductDocumentField"}))
        .selections(productDocumentFragmentSelections.__root)
        .build()
    );

    /**
     * collectionName is a plain GraphQLString without CompiledNotNullType, so unlike __typename it
     * may be null in a response. products is a list type over ProductDocumentField with no
     * non-null wrapper on either the list or its items.
     */
    private static List<CompiledSelection> __relatedProducts = Arrays.asList(
        new CompiledField.Builder("collectionName", GraphQLString.type).build(),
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

    /**
     * This is the only public member, so it is the single entry point to this selection tree.
     */
    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder("relatedProducts", RelatedProductsType.type)
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("postalCode",
            new CompiledVariable("postalCode")).build(),
            new CompiledArgument.Builder("productId",
            new CompiledVariable("productId")).build()
        ))
        .selections(__relatedProducts)
        .build()
    );
}
