/*
 * Describes the checkoutUpdateTolerance mutation: its root field takes two variables, and the
 * response is read only for error messages.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CheckoutUpdateTolerance;
import mx.garsanex.storage.type.GraphQLString;

public class CheckoutUpdateToleranceMutationSelections {
  /**
   * Each error contributes only its nullable message; the field name is not requested.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "message", GraphQLString.type
      ).build()
  );

  /**
   * A nullable list of non-null Error items. The type is fully qualified because a bare Error
   * would resolve to java.lang.Error.
   */
  private static List<CompiledSelection> __checkoutUpdateTolerance = Arrays.asList(
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      ).selections(__errors)
      .build()
  );

  /**
   * Both arguments map onto operation variables of the same names, checkoutId and
   * slotWithTolerance, which must be supplied when the mutation runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutUpdateTolerance", CheckoutUpdateTolerance.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "checkoutId", new CompiledVariable("checkoutId")
          ).build(),
          new CompiledArgument.Builder(
              "slotWithTolerance", new CompiledVariable("slotWithTolerance")
          ).build()
      ))
      .selections(__checkoutUpdateTolerance)
      .build()
  );
}
