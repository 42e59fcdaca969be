/*
 * Describes the shape of the bffCheckout query for the Apollo runtime. The root field passes three
 * arguments taken from operation variables. Beneath it sit a __typename field and a BffCheckout
 * fragment whose fields come from checkoutFragmentSelections. The private nested list must be
 * built before __root, which embeds it.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.checkoutFragmentSelections;
import mx.garsanex.storage.type.BffCheckout;
import mx.garsanex.storage.type.GraphQLString;

public class FetchCheckoutQuerySelections {
  /**
   * Static fields initialize in textual order, so this list exists before __root reads it. Placed
   * below __root, it would still be null when handed to selections. The non-null __typename lets
   * the runtime check the returned object against the fragment's only possible type, BffCheckout,
   * before applying the fragment's fields. Like every list here, Arrays.asList gives a fixed-size
   * list, so add or remove throws UnsupportedOperationException.
   */
  private static List<CompiledSelection> __bffCheckout = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "BffCheckout",
          Arrays.asList(
              "BffCheckout"
          )
      ).selections(checkoutFragmentSelections.__root)
      .build()
  );

  /**
   * Each CompiledVariable names an operation variable rather than holding a value. postalCode,
   * priceWithDiscounts and token are therefore resolved from the variables supplied when the query
   * runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "bffCheckout",
          BffCheckout.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "postalCode",
              new CompiledVariable("postalCode")
          ).build(),
          new CompiledArgument.Builder(
              "priceWithDiscounts",
              new CompiledVariable("priceWithDiscounts")
          ).build(),
          new CompiledArgument.Builder(
              "token",
              new CompiledVariable("token")
          ).build()
      ))
      .selections(__bffCheckout)
      .build()
  );
}
