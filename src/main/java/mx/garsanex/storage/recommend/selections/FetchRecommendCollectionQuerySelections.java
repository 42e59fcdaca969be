/*
 * Describes, as a tree of compiled selections, which fields the recommended-collection query asks
 * for. __root selects collectionRecommended. Its list selects name, url, id and
 * productsRecommended, and each product selects a non-null __typename plus the shared product
 * fragment's selections for the Product type.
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
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.RecommendedCollectionType;

public class FetchRecommendCollectionQuerySelections {
  /**
   * This list is declared before the lists that use it because static fields are set in text
   * order. Moved below them, it would still be null when their initializers read it.
   */
  private static List<CompiledSelection> __productsRecommended = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type))
    .build(),
      new CompiledFragment.Builder("Product", Arrays.asList("Product"))
    .selections(productFragmentSelections.__root)
    .build()
  );
  
  /**
   * productsRecommended takes a postalCode argument bound to the query variable of the same name,
   * and its list type is not wrapped as non-null.
   */
  private static List<CompiledSelection> __collectionRecommended = Arrays.asList(
    new CompiledField.Builder(
      "name", GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "url", GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "id", GraphQLID.type)
    .build(),
    new CompiledField.Builder(
      "productsRecommended", new CompiledListType(Product.type))
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("postalCode", new CompiledVariable("postalCode"))
    .build()))
    .selections(__productsRecommended)
    .build()
  );
  
  /**
   * The only public list here; the two private lists are reachable only through it.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "collectionRecommended", RecommendedCollectionType.type)
    .selections(__collectionRecommended)
    .build()
  );
}
