/*
 * Describes the selection tree for one available delivery day and its hourly slots. Several Money
 * fields delegate to the shared moneyFragmentSelections.__root, each through a fragment on type
 * Money next to a __typename field. maxPrice instead selects only its localized text. The private
 * lists feed one another from the bottom up: __cashbackMoney into __cashback, then __price,
 * __maxPrice and __cashback into __hours, and finally everything into __root.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CashbackSlotType;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.ShippingMethodSlot;
import mx.garsanex.storage.type.SlotLabels;

public class availableDayFragmentSelections {
  /**
   * The three Money selections here, for maxCashbackMoney, price and cashbackMoney, share the same
   * structure but remain separate lists. The non-null __typename is selected alongside the
   * fragment whose condition and possible types are both Money.
   */
  private static List<CompiledSelection> __maxCashbackMoney = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledFragment.Builder(
          "Money", Arrays.asList("Money")
          )
          .selections(moneyFragmentSelections.__root)
          .build()
  );

  /**
   * Slot price, using the full shared Money fragment rather than only the localized string that
   * maxPrice selects.
   */
  private static List<CompiledSelection> __price = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledFragment.Builder(
          "Money", Arrays.asList("Money")
          )
          .selections(moneyFragmentSelections.__root)
          .build()
  );

  /**
   * Unlike the other Money fields, maxPrice does not reuse the shared fragment and selects just a
   * non-null localized string.
   */
  private static List<CompiledSelection> __maxPrice = Arrays.asList(
      new CompiledField.Builder(
          "localized", new CompiledNotNullType(GraphQLString.type)
          )
          .build()
  );

  /**
   * Must be initialized before __cashback, which references it. Static initializers run top to
   * bottom.
   */
  private static List<CompiledSelection> __cashbackMoney = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledFragment.Builder(
          "Money", Arrays.asList("Money")
          )
          .selections(moneyFragmentSelections.__root)
          .build()
  );

  /**
   * Cashback details for a slot. All three fields are nullable, and cashbackMoney nests the Money
   * fragment selection.
   */
  private static List<CompiledSelection> __cashback = Arrays.asList(
      new CompiledField.Builder(
          "available", GraphQLBoolean.type
          )
          .build(),
      new CompiledField.Builder(
          "message", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "cashbackMoney", Money.type
          )
          .selections(__cashbackMoney)
          .build()
  );

  /**
   * Fields of each slot in hours. It references __price, __maxPrice and __cashback, so those
   * declarations must stay above this one. Every field here is nullable.
   */
  private static List<CompiledSelection> __hours = Arrays.asList(
      new CompiledField.Builder(
          "available", GraphQLBoolean.type
          )
          .build(),
      new CompiledField.Builder(
          "availableForLoyaltyUser", GraphQLBoolean.type
          )
          .build(),
      new CompiledField.Builder(
          "slot", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "startInterval", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "endInterval", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "price", Money.type
          )
          .selections(__price)
          .build(),
      new CompiledField.Builder(
          "maxPrice", Money.type
          )
          .selections(__maxPrice)
          .build(),
      new CompiledField.Builder(
          "cashback", CashbackSlotType.type
          )
          .selections(__cashback)
          .build()
  );

  /**
   * Only the optional id of the shipping method is selected.
   */
  private static List<CompiledSelection> __shippingMethod = Arrays.asList(
      new CompiledField.Builder(
          "id", GraphQLID.type
          )
          .build()
  );

  /**
   * year, month and weekDay are strings, while day is an Int. hours is a list of SlotLabels that
   * is not wrapped in CompiledNotNullType, so both the list and its elements may be null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "year", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "month", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "day", GraphQLInt.type
          )
          .build(),
      new CompiledField.Builder(
          "weekDay", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "maxCashbackMoney", Money.type
          )
          .selections(__maxCashbackMoney)
          .build(),
      new CompiledField.Builder(
          "hasAvailableSlots", GraphQLBoolean.type
          )
          .build(),
      new CompiledField.Builder(
          "priceDescription", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "hours", new CompiledListType(SlotLabels.type)
          )
          .selections(__hours)
          .build(),
      new CompiledField.Builder(
          "shippingMethod", ShippingMethodSlot.type
          )
          .selections(__shippingMethod)
          .build()
  );
}
