/*
 * Describes the minPurchaseAmount query for the Apollo runtime. A nullable Money root field takes
 * its postalCode argument from the operation variable of that name. It selects a non-null float
 * amount and a non-null localized string.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;

public class MinPurchaseAmountQuerySelections {
  /**
   * Declared before __root because static fields initialize top to bottom and __root embeds this
   * list. Both leaves are non-null scalars, so no further nesting exists.
   */
  private static List<CompiledSelection> __minPurchaseAmount = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "minPurchaseAmount",
          Money.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "postalCode",
              new CompiledVariable("postalCode")
          ).build()
      ))
      .selections(__minPurchaseAmount)
      .build()
  );
}
