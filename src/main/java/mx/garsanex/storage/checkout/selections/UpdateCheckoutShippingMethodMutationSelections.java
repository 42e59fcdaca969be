/*
 * Describes the result shape of the checkoutShippingMethodUpdate mutation for the Apollo runtime.
 * The root field takes checkoutId, deliveryDate and shippingMethodId from operation variables. It
 * returns the updated checkout with its shipping method, alcohol notice and total, plus an errors
 * list. Private lists are built leaf-first, because a parent captures each child list when its own
 * static initializer runs in textual order. Names such as __gross or __totalPrice are private to
 * this class.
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

import mx.garsanex.storage.type.AlcoholMsgObj;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.CheckoutShippingMethodUpdate;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.ShippingMethod;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.UUID;

public class UpdateCheckoutShippingMethodMutationSelections {
  /**
   * Amount of the shipping method's price. price itself is nullable Money, so this applies only
   * when a price is returned.
   */
  private static List<CompiledSelection> __price = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  /**
   * Fields of the chosen shipping method. id and name are non-null, and price is nullable and read
   * with __price. shippingMethod is nullable in __checkout, so a checkout without a method skips
   * this list entirely.
   */
  private static List<CompiledSelection> __shippingMethod = Arrays.asList(
      new CompiledField.Builder(
          "id",
          new CompiledNotNullType(GraphQLID.type)
      ).build(),
      new CompiledField.Builder(
          "name",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "price",
          Money.type
      ).selections(__price)
      .build()
  );

  /**
   * Both fields are nullable, although alcoholInfo itself is declared non-null in __checkout. A
   * returned alcoholInfo object may still lack a containsAlcohol flag or message.
   */
  private static List<CompiledSelection> __alcoholInfo = Arrays.asList(
      new CompiledField.Builder(
          "containsAlcohol",
          GraphQLBoolean.type
      ).build(),
      new CompiledField.Builder(
          "message",
          GraphQLString.type
      ).build()
  );

  /**
   * Leaf of the path totalPrice.gross.amount. The non-null float is reached whenever totalPrice is
   * present, because gross is non-null.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  /**
   * Unlike the address mutation's view of totalPrice, this one reads gross rather than currency.
   * The total amount therefore comes back as a number.
   */
  private static List<CompiledSelection> __totalPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(__gross)
      .build()
  );

  /**
   * Checkout fields. id, token, slotWithTolerance, quantity and alcoholInfo are non-null.
   * shippingMethod and totalPrice may be null and carry their own sub-selections declared above.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
      new CompiledField.Builder(
          "id",
          new CompiledNotNullType(GraphQLID.type)
      ).build(),
      new CompiledField.Builder(
          "token",
          new CompiledNotNullType(UUID.type)
      ).build(),
      new CompiledField.Builder(
          "slotWithTolerance",
          new CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      new CompiledField.Builder(
          "quantity",
          new CompiledNotNullType(GraphQLInt.type)
      ).build(),
      new CompiledField.Builder(
          "shippingMethod",
          ShippingMethod.type
      ).selections(__shippingMethod)
      .build(),
      new CompiledField.Builder(
          "alcoholInfo",
          new CompiledNotNullType(AlcoholMsgObj.type)
      ).selections(__alcoholInfo)
      .build(),
      new CompiledField.Builder(
          "totalPrice",
          TaxedMoney.type
      ).selections(__totalPrice)
      .build()
  );

  /**
   * Per-error fields. field and message are both nullable strings.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "field",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "message",
          GraphQLString.type
      ).build()
  );

  /**
   * errors is a nullable list whose entries are non-null Error objects. The fully qualified name
   * keeps Error from resolving to java.lang.Error.
   */
  private static List<CompiledSelection> __checkoutShippingMethodUpdate = Arrays.asList(
      new CompiledField.Builder(
          "checkout",
          Checkout.type
      ).selections(__checkout)
      .build(),
      new CompiledField.Builder(
          "errors",
          new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      ).selections(__errors)
      .build()
  );

  /**
   * Root mutation field typed as nullable CheckoutShippingMethodUpdate. Its three arguments refer
   * by name to operation variables, so the values come from the variables supplied when the
   * mutation runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutShippingMethodUpdate",
          CheckoutShippingMethodUpdate.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "checkoutId",
              new CompiledVariable("checkoutId")
          ).build(),
          new CompiledArgument.Builder(
              "deliveryDate",
              new CompiledVariable("deliveryDate")
          ).build(),
          new CompiledArgument.Builder(
              "shippingMethodId",
              new CompiledVariable("shippingMethodId")
          ).build()
      ))
      .selections(__checkoutShippingMethodUpdate)
      .build()
  );
}
