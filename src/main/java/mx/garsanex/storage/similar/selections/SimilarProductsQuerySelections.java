/*
 * Describes the query's field tree: which fields are requested, their types, and which arguments
 * take query variables. The static block builds the leaves first (the product selections), wraps
 * them in the productSubstitutes selections, and ends with the root field. __root is the entry
 * point; the two private lists exist only to be nested inside it.
 */
package mx.garsanex.storage.similar.selections;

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
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.ProductSubstitutesType;
import mx.garsanex.storage.type.ProductSubtituesVersion;

public class SimilarProductsQuerySelections {
  /**
   * Assigned in the static block before __productSubstitutes, which refers to it.
   */
  private static List<CompiledSelection> __products;

  private static List<CompiledSelection> __productSubstitutes;

  /**
   * Public and non-final, so any code can reassign it.
   */
  public static List<CompiledSelection> __root;

  static {
    // Each product selects a non-null __typename plus the product fragment's fields, applied when
    // the type condition is Product.
    __products = Arrays.asList(
        new CompiledField.Builder(
            "__typename", new CompiledNotNullType(GraphQLString.type)
        )
        .build(),
        new CompiledFragment.Builder(
          "Product", 
          Arrays.asList("Product")
        ).selections(productFragmentSelections.__root).build()
    );
    // Must be built after __products; reversing the two assignments would pass null as the
    // products field's selections.
    __productSubstitutes = Arrays.asList(
        new CompiledField.Builder(
            "collectionName", GraphQLString.type
        )
        .build(),
        new CompiledField.Builder(
            "source", ProductSubtituesVersion.type
        )
        .build(),
        new CompiledField.Builder(
            "products", new CompiledListType(Product.type)
        )
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("postalCode", new CompiledVariable("postalCode")).build()))
        .selections(__products).build()
    );
    // The root productSubstitutes field binds postalCode, productId and userKey to the three
    // variables the variables adapter writes.
    __root = Arrays.asList(
        new CompiledField.Builder(
            "productSubstitutes", ProductSubstitutesType.type
        )
        .arguments(Arrays.asList(
            new CompiledArgument.Builder("postalCode", new CompiledVariable("postalCode")).build(),
            new CompiledArgument.Builder("productId", new CompiledVariable("productId")).build(),
            new CompiledArgument.Builder("userKey", new CompiledVariable("userKey")).build()))
        .selections(__productSubstitutes).build()
    );
  }
}
