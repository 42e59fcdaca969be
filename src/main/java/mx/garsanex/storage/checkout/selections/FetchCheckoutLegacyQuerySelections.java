/*
 * Describes the checkout query, which looks up one checkout by token and reads all of its fields
 * through the legacy checkout fragment.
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

import mx.garsanex.storage.fragment.selections.checkoutFragmentLegacySelections;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.GraphQLString;

public class FetchCheckoutLegacyQuerySelections {
  /**
   * Only __typename is selected directly; every other field comes from the fragment, whose type
   * condition is Checkout.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Checkout",
          Arrays.asList("Checkout")
      ).selections(checkoutFragmentLegacySelections.__root)
      .build()
  );

  /**
   * The token argument is bound to the variable of the same name. The checkout field is declared
   * nullable, so a null checkout fits the response shape.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkout", Checkout.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "token", new CompiledVariable("token")
          ).build()
      ))
      .selections(__checkout)
      .build()
  );
}
