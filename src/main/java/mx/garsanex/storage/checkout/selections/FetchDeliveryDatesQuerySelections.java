/*
 * Describes the full nested shape of the bffDeliveryDetails query for the Apollo runtime, written
 * out without fragments. Each private list covers one object type and is plugged into its parent
 * through selections. The chain ends at __root, which binds the token and zipCode arguments to
 * operation variables. Lists are declared leaf-first, for example __label before __options before
 * __slots, because static fields initialize in textual order and each parent reads its children at
 * that moment.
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

import mx.garsanex.storage.type.BffButton;
import mx.garsanex.storage.type.BffDeliveryDetails;
import mx.garsanex.storage.type.BffGreenRoute;
import mx.garsanex.storage.type.BffLabel3;
import mx.garsanex.storage.type.BffOption;
import mx.garsanex.storage.type.BffSlot;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.JSON;

public class FetchDeliveryDatesQuerySelections {
  /**
   * Fields of the nullable label object inside an option. All three strings are declared non-null,
   * so a returned label carries text and both colors.
   */
  private static List<CompiledSelection> __label = Arrays.asList(
      new CompiledField.Builder(
          "text",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "textColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "backgroundColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Per-option fields. label is the only nullable field in this list and the only one with its own
   * sub-selection. The rest are non-null scalars: two booleans (showLoyaltyIcon, enabled) and
   * strings for time, date, price and colors.
   */
  private static List<CompiledSelection> __options = Arrays.asList(
      new CompiledField.Builder(
          "time",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "deliveryDate",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "showLoyaltyIcon",
          new CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      new CompiledField.Builder(
          "price",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "enabled",
          new CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      new CompiledField.Builder(
          "label",
          BffLabel3.type
      ).selections(__label)
      .build(),
      new CompiledField.Builder(
          "textColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "backgroundColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Fields of one delivery day. options is a non-null list of nullable BffOption: the list itself
   * is declared present, while single entries may be null. Each non-null entry is read with
   * __options.
   */
  private static List<CompiledSelection> __slots = Arrays.asList(
      new CompiledField.Builder(
          "day",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "date",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "textColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "backgroundColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "shippingMethod",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "options",
          new CompiledNotNullType(new CompiledListType(BffOption.type))
      ).selections(__options)
      .build()
  );

  /**
   * Selected under greenRoute, which the parent declares non-null, unlike button below. All four
   * strings are non-null.
   */
  private static List<CompiledSelection> __greenRoute = Arrays.asList(
      new CompiledField.Builder(
          "title",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "description",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "textColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "backgroundColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Selected under button, which is nullable in the parent. When button is null these fields are
   * never read.
   */
  private static List<CompiledSelection> __button = Arrays.asList(
      new CompiledField.Builder(
          "text",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "textColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "backgroundColor",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Top-level delivery-details fields. slots uses the same wrapping as options: a non-null list
   * whose BffSlot items may be null. tracking is a non-null list of JSON scalar values and takes
   * no sub-selection, because scalars have no fields. isLoyaltyUser is the only boolean at this
   * level.
   */
  private static List<CompiledSelection> __bffDeliveryDetails = Arrays.asList(
      new CompiledField.Builder(
          "title",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "subtitle",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "slots",
          new CompiledNotNullType(new CompiledListType(BffSlot.type))
      ).selections(__slots)
      .build(),
      new CompiledField.Builder(
          "greenRoute",
          new CompiledNotNullType(BffGreenRoute.type)
      ).selections(__greenRoute)
      .build(),
      new CompiledField.Builder(
          "isLoyaltyUser",
          new CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      new CompiledField.Builder(
          "button",
          BffButton.type
      ).selections(__button)
      .build(),
      new CompiledField.Builder(
          "tracking",
          new CompiledNotNullType(new CompiledListType(JSON.type))
      ).build()
  );

  /**
   * The root field is typed as nullable BffDeliveryDetails, so a null result skips every nested
   * list above. token and zipCode are read from operation variables of the same names.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "bffDeliveryDetails",
          BffDeliveryDetails.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "token",
              new CompiledVariable("token")
          ).build(),
          new CompiledArgument.Builder(
              "zipCode",
              new CompiledVariable("zipCode")
          ).build()
      ))
      .selections(__bffDeliveryDetails)
      .build()
  );
}
