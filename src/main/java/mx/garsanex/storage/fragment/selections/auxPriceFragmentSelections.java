/*
 * Describes the selection for an auxiliary price: an optional Money value reduced to its localized
 * text, plus an optional suffix string.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;

public class auxPriceFragmentSelections {
  /**
   * Declared before __root so it is already built when __root's initializer references it.
   */
  private static List<CompiledSelection> __price = Arrays.asList(
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
          )
          .build()
  );

  /**
   * price itself may be null, but when present its localized string is non-null. suffix is an
   * independent nullable string.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "price", Money.type
          )
          .selections(__price)
          .build(),
      new CompiledField.Builder(
          "suffix", GraphQLString.type
          )
          .build()
  );
}
