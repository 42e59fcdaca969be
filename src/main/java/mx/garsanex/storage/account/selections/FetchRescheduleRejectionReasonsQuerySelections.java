/*
 * Selects, for the order named by the orderId variable, the list of rescheduling rejection
 * reasons, each a key and value string.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.DictionaryField;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.RescheduleOrderObject;

public class FetchRescheduleRejectionReasonsQuerySelections {
  /**
   * Neither key nor value is wrapped in CompiledNotNullType, so either may come back null, and the
   * reasons list and its elements may be null too.
   */
  private static List<CompiledSelection> __reasons = Arrays.asList(
    new CompiledField.Builder("key", GraphQLString.type)
      .build(),
    new CompiledField.Builder("value", GraphQLString.type)
      .build()
  );

  private static List<CompiledSelection> __rescheduleSlots = Arrays.asList(
    new CompiledField.Builder("reasons", new CompiledListType(DictionaryField.type))
      .selections(__reasons)
      .build()
  );

  /**
   * Uses the same rescheduleSlots root field and orderId argument as the delivery-dates query, but
   * selects reasons instead of slots.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("rescheduleSlots", RescheduleOrderObject.type)
      .arguments(Arrays.asList(
        new CompiledArgument.Builder("orderId", new CompiledVariable("orderId"))
          .build()
      ))
      .selections(__rescheduleSlots)
      .build()
  );
}
