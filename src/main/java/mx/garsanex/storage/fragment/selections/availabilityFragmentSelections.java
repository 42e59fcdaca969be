/*
 * Lists the three flat, nullable fields of the availability fragment, with no nested selections.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.JSONString;

public class availabilityFragmentSelections {
  /**
   * quantityOnCheckout and discountPercentage are Int, while lineMaturationOptions uses the
   * JSONString type and carries its content as one value rather than as sub-fields.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "quantityOnCheckout", GraphQLInt.type
          )
          .build(),
      new CompiledField.Builder(
          "lineMaturationOptions", JSONString.type
          )
          .build(),
      new CompiledField.Builder(
          "discountPercentage", GraphQLInt.type
          )
          .build()
  );
}
