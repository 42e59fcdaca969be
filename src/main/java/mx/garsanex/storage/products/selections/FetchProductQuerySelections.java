/*
 * Describes, as Apollo compiled selections, the shape of a product lookup. It has one nullable
 * product field that takes its filter and id arguments from the operation variables of the same
 * names. That field's body reads the non-null __typename and then applies the productFragment
 * selection set when the object is a Product.
 */
package mx.garsanex.storage.products.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.productFragmentSelections;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Product;

public class FetchProductQuerySelections {
  /**
   * Must stay above __root, because static fields initialize in textual order and __root embeds
   * this list; moved below, __root would capture null.
   */
  private static List<CompiledSelection> __product = Arrays.asList(
      new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(),
      new CompiledFragment.Builder("Product", Arrays.asList("Product")).selections(productFragmentSelections.__root).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder("product", Product.type).arguments(Arrays.asList(
          new CompiledArgument.Builder("filter", new CompiledVariable("filter")).build(),
          new CompiledArgument.Builder("id", new CompiledVariable("id")).build()
      )).selections(__product).build()
  );
}
