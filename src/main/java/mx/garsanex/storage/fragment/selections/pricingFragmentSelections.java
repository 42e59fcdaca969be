/*
 * Describes a pricing fragment: a sale flag plus the gross price at the stop end of both the
 * current and the undiscounted price range. Selection lists chain upward from the gross subfields
 * to stop, then to the range, and __root joins the three top-level fields. Each list is declared
 * before the one that reads it, as Java requires for static initializers.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.TaxedMoneyRange;

public class pricingFragmentSelections {
  private static List<CompiledSelection> __gross = Arrays.asList(
    new CompiledField.Builder(
      "amount",
      new CompiledNotNullType(GraphQLFloat.type))
    .build(),
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  private static List<CompiledSelection> __stop = Arrays.asList(
    new CompiledField.Builder(
      "gross",
      new CompiledNotNullType(Money.type))
    .selections(__gross)
    .build());

  private static List<CompiledSelection> __priceRange = Arrays.asList(
    new CompiledField.Builder(
      "stop",
      TaxedMoney.type)
    .selections(__stop)
    .build());

  /**
   * Kept apart from __gross because the undiscounted path asks only for the localized string and
   * not the numeric amount; the 1 suffix separates two lists for fields that share a name but not
   * a selection set.
   */
  private static List<CompiledSelection> __gross1 = Arrays.asList(
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  private static List<CompiledSelection> __stop1 = Arrays.asList(
    new CompiledField.Builder(
      "gross",
      new CompiledNotNullType(Money.type))
    .selections(__gross1)
    .build());

  private static List<CompiledSelection> __priceRangeUndiscounted = Arrays.asList(
    new CompiledField.Builder(
      "stop",
      TaxedMoney.type)
    .selections(__stop1)
    .build());

  /**
   * onSale and both ranges are nullable, and so is stop inside each range, so an absent price
   * still fits this shape; once a stop is present, its gross and the subfields selected under it
   * must all be present.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "onSale",
      GraphQLBoolean.type)
    .build(),
    new CompiledField.Builder(
      "priceRange",
      TaxedMoneyRange.type)
    .selections(__priceRange)
    .build(),
    new CompiledField.Builder(
      "priceRangeUndiscounted",
      TaxedMoneyRange.type)
    .selections(__priceRangeUndiscounted)
    .build());
}
