/*
 * Describes, as Apollo compiled selections, the shape of a query that reads
 * shop.loyalty.discoveryCollection for a postalCode variable, along with the first 10 products of
 * that collection. Each private list holds the selection set of one nesting level and is passed to
 * its parent field through selections(), so the tree is built from __node up to the public __root.
 * Java runs these static initializers in textual order, so each child list must be declared above
 * the field that uses it or the parent would receive null.
 */
package mx.garsanex.storage.loyalty.selections;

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
import mx.garsanex.storage.type.Collection;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.ProductCountableConnection;
import mx.garsanex.storage.type.ProductCountableEdge;
import mx.garsanex.storage.type.Shop;
import mx.garsanex.storage.type.ShopLoyaltyInfo;

public class FetchDiscoverCollectionQuerySelections {
  /**
   * __typename is selected next to the Product fragment so the type of each returned node can be
   * matched against the fragment's possible types, here only Product, before
   * productFragmentSelections applies.
   */
  private static List<CompiledSelection> __node = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledFragment.Builder(
      "Product",
      Arrays.asList("Product")
    )
    .selections(productFragmentSelections.__root)
    .build()
  );

  private static List<CompiledSelection> __edges = Arrays.asList(
    new CompiledField.Builder(
      "node", new CompiledNotNullType(Product.type)
    )
    .selections(__node)
    .build()
  );

  /**
   * edges is a non-null list of non-null edges, so neither the list nor any element in it may be
   * null, and each edge selects only its node.
   */
  private static List<CompiledSelection> __products = Arrays.asList(
    new CompiledField.Builder(
      "edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ProductCountableEdge.type)))
    )
    .selections(__edges)
    .build()
  );

  /**
   * products takes the literal first: 10 rather than a variable, so the page size is fixed at 10
   * on every run; id is the only non-null field at this level.
   */
  private static List<CompiledSelection> __discoveryCollection = Arrays.asList(
    new CompiledField.Builder(
      "id", new CompiledNotNullType(GraphQLID.type)
    )
    .build(),
    new CompiledField.Builder(
      "name", GraphQLString.type
    )
    .build(),
    new CompiledField.Builder(
      "products", ProductCountableConnection.type
    )
    .arguments(Arrays.asList(
      new CompiledArgument.Builder(
        "first", 10
      )
      .build()
    ))
    .selections(__products)
    .build()
  );

  /**
   * postalCode is a CompiledVariable, which is resolved from the operation's variables when the
   * query runs, so the collection returned depends on the caller's value.
   */
  private static List<CompiledSelection> __loyalty = Arrays.asList(
    new CompiledField.Builder(
      "discoveryCollection", Collection.type
    )
    .arguments(Arrays.asList(
      new CompiledArgument.Builder(
        "postalCode", new CompiledVariable("postalCode")
      )
      .build()
    ))
    .selections(__discoveryCollection)
    .build()
  );

  private static List<CompiledSelection> __shop = Arrays.asList(
    new CompiledField.Builder(
      "loyalty", ShopLoyaltyInfo.type
    )
    .selections(__loyalty)
    .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "shop", Shop.type
    )
    .selections(__shop)
    .build()
  );
}
