/*
 * Describes the cashback fragment: optional label and condition text plus an optional Money
 * amount. When present, that amount exposes a non-null numeric value and a non-null localized
 * string.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;

public class cashbackFragmentSelections {
  /**
   * Both amount, as a Float, and localized are required inside the Money object. Declared before
   * __root for static initialization order.
   */
  private static List<CompiledSelection> __amount = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
          )
          .build(),
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
          )
          .build()
  );

  /**
   * The outer amount field may be null even though its sub-fields are non-null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "label", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "condition", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "amount", Money.type
          )
          .selections(__amount)
          .build()
  );
}
