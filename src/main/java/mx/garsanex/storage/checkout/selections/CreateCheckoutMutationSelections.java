/*
 * Describes the checkoutCreate mutation: one argument bound to a variable, and a payload made of
 * the created checkout plus any field-level errors. The checkout fields all come from the cart
 * checkout fragment. Nested lists are declared before the lists that reference them.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.cartCheckoutFragmentSelections;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.CheckoutCreate;
import mx.garsanex.storage.type.GraphQLString;

public class CreateCheckoutMutationSelections {
  /**
   * __typename is fetched with the fragment so the object's concrete type can be matched against
   * the fragment's Checkout type condition.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Checkout",
          Arrays.asList("Checkout")
      ).selections(cartCheckoutFragmentSelections.__root)
      .build()
  );

  /**
   * Each error reports both the offending field and the message, and either may be null.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "field", GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "message", GraphQLString.type
      ).build()
  );

  private static List<CompiledSelection> __checkoutCreate = Arrays.asList(
      new CompiledField.Builder(
          "checkout", Checkout.type
      ).selections(__checkout)
      .build(),
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      ).selections(__errors)
      .build()
  );

  /**
   * The argument is named input but reads the variable checkoutCreateInput, so the operation's
   * variables must use that name rather than input.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutCreate", CheckoutCreate.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "input", new CompiledVariable("checkoutCreateInput")
          ).build()
      ))
      .selections(__checkoutCreate)
      .build()
  );
}
