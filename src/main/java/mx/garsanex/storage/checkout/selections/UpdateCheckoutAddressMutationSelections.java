/*
 * Describes the result shape of the checkoutShippingAddressUpdate mutation for the Apollo runtime.
 * The root field takes checkoutId and shippingAddressId from operation variables. It returns the
 * updated checkout next to an errors list, and the checkout in turn nests two price objects. Every
 * private list is declared before the list that embeds it, since static initializers run in
 * textual order.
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

import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.CheckoutShippingAddressUpdate;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.UUID;

public class UpdateCheckoutAddressMutationSelections {
  /**
   * totalPrice here selects only the currency. The amount is read through subtotalPrice.gross
   * below, not through totalPrice.
   */
  private static List<CompiledSelection> __totalPrice = Arrays.asList(
      new CompiledField.Builder(
          "currency",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * Amount inside subtotalPrice.gross. gross is non-null Money, so whenever subtotalPrice is
   * returned, its amount is read as a non-null float.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build()
  );

  private static List<CompiledSelection> __subtotalPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(__gross)
      .build()
  );

  /**
   * Checkout fields. id, token, quantity and slotWithTolerance are non-null. minAmountOrder, its
   * display string and both nullable TaxedMoney objects may come back null, so readers need to
   * handle their absence.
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
          "quantity",
          new CompiledNotNullType(GraphQLInt.type)
      ).build(),
      new CompiledField.Builder(
          "minAmountOrder",
          GraphQLInt.type
      ).build(),
      new CompiledField.Builder(
          "minAmountOrderForDisplay",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "totalPrice",
          TaxedMoney.type
      ).selections(__totalPrice)
      .build(),
      new CompiledField.Builder(
          "slotWithTolerance",
          new CompiledNotNullType(GraphQLBoolean.type)
      ).build(),
      new CompiledField.Builder(
          "subtotalPrice",
          TaxedMoney.type
      ).selections(__subtotalPrice)
      .build()
  );

  /**
   * Per-error fields. Both field and message are nullable strings.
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
   * errors is a nullable list of non-null Error items. The whole list may be null, but each listed
   * entry is an object. Error is written fully qualified because an unqualified Error would
   * resolve to java.lang.Error.
   */
  private static List<CompiledSelection> __checkoutShippingAddressUpdate = Arrays.asList(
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
   * Root mutation field typed as nullable CheckoutShippingAddressUpdate. checkoutId and
   * shippingAddressId are resolved from operation variables at execution.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutShippingAddressUpdate",
          CheckoutShippingAddressUpdate.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "checkoutId",
              new CompiledVariable("checkoutId")
          ).build(),
          new CompiledArgument.Builder(
              "shippingAddressId",
              new CompiledVariable("shippingAddressId")
          ).build()
      ))
      .selections(__checkoutShippingAddressUpdate)
      .build()
  );
}
