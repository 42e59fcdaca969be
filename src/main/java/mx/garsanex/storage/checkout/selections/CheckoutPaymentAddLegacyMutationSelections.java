/*
 * Describes the selection tree for the checkoutPaymentCreate mutation. The public root field
 * passes the checkoutId and input variables as arguments and selects three siblings: a structured
 * gateway response, the created payment, and field errors. Each private list is the sub-selection
 * of one object field, and leaves are declared before the lists that read them because static
 * initializers run in order.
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

import mx.garsanex.storage.type.CheckoutPaymentCreate;
import mx.garsanex.storage.type.CreditCard;
import mx.garsanex.storage.type.GatewayResponse;
import mx.garsanex.storage.type.GatewayResponseAction;
import mx.garsanex.storage.type.GatewayResponseRedirect;
import mx.garsanex.storage.type.GenericScalar;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.OrderAction;
import mx.garsanex.storage.type.Payment;
import mx.garsanex.storage.type.PaymentChargeStatusEnum;
import mx.garsanex.storage.type.Transaction;

public class CheckoutPaymentAddLegacyMutationSelections {
  /**
   * All five action fields are nullable strings, so a gateway action may carry any subset of
   * payment data, method type, URL, HTTP method and type.
   */
  private static List<CompiledSelection> __action = Arrays.asList(
      new CompiledField.Builder(
          "paymentData", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "paymentMethodType", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "url", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "method", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "type", GraphQLString.type
      )
      .build()
  );

  /**
   * The redirect's url and method are both nullable strings, so a redirect may carry either one
   * alone.
   */
  private static List<CompiledSelection> __redirect = Arrays.asList(
      new CompiledField.Builder(
          "url", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "method", GraphQLString.type
      )
      .build()
  );

  /**
   * This structured gatewayResponse is an object with nested action and redirect selections. The
   * separate gatewayResponse selected on each transaction is a GenericScalar and takes no
   * sub-selection.
   */
  private static List<CompiledSelection> __gatewayResponse = Arrays.asList(
      new CompiledField.Builder(
          "resultCode", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "paymentData", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "initPoint", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "action", GatewayResponseAction.type
      )
      .selections(__action)
      .build(),
      new CompiledField.Builder(
          "redirect", GatewayResponseRedirect.type
      )
      .selections(__redirect)
      .build()
  );

  /**
   * The payment total requests only the amount, which is non-null inside an otherwise nullable
   * Money.
   */
  private static List<CompiledSelection> __total = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build()
  );

  /**
   * On a transaction, gatewayResponse is a GenericScalar leaf and arrives as raw scalar data,
   * while id and token are required.
   */
  private static List<CompiledSelection> __transactions = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "gatewayResponse", GenericScalar.type
      )
      .build(),
      new CompiledField.Builder(
          "token", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  /**
   * The creditCard object itself is nullable, but when it is present all five card fields must be.
   * For example, a card with no expiry year would fail the non-null expYear.
   */
  private static List<CompiledSelection> __creditCard = Arrays.asList(
      new CompiledField.Builder(
          "brand", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "firstDigits", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "lastDigits", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "expMonth", new CompiledNotNullType(GraphQLInt.type)
      )
      .build(),
      new CompiledField.Builder(
          "expYear", new CompiledNotNullType(GraphQLInt.type)
      )
      .build()
  );

  /**
   * The actions field is NotNull(List(OrderAction)) with no sub-selection, so each entry is read
   * as a leaf value. The transactions field is List(Transaction) with neither level wrapped, so
   * both the list and its entries may be null.
   */
  private static List<CompiledSelection> __payment = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "chargeStatus", new CompiledNotNullType(PaymentChargeStatusEnum.type)
      )
      .build(),
      new CompiledField.Builder(
          "actions", new CompiledNotNullType(new CompiledListType(OrderAction.type))
      )
      .build(),
      new CompiledField.Builder(
          "total", Money.type
      )
      .selections(__total)
      .build(),
      new CompiledField.Builder(
          "transactions", new CompiledListType(Transaction.type)
      )
      .selections(__transactions)
      .build(),
      new CompiledField.Builder(
          "creditCard", CreditCard.type
      )
      .selections(__creditCard)
      .build()
  );

  /**
   * As in the other mutations, both error fields are nullable strings.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "field", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "message", GraphQLString.type
      )
      .build()
  );

  /**
   * The errors field is a nullable list of non-null Error entries, while gatewayResponse and
   * payment are each nullable objects.
   */
  private static List<CompiledSelection> __checkoutPaymentCreate = Arrays.asList(
      new CompiledField.Builder(
          "gatewayResponse", GatewayResponse.type
      )
      .selections(__gatewayResponse)
      .build(),
      new CompiledField.Builder(
          "payment", Payment.type
      )
      .selections(__payment)
      .build(),
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      )
      .selections(__errors)
      .build()
  );

  /**
   * Only this list is public. The arguments refer to the operation variables checkoutId and input
   * by name.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutPaymentCreate", CheckoutPaymentCreate.type
      )
      .arguments(Arrays.asList(
        new CompiledArgument.Builder(
            "checkoutId", new CompiledVariable("checkoutId")
        ).build(),
        new CompiledArgument.Builder(
            "input", new CompiledVariable("input")
        ).build()
      ))
      .selections(__checkoutPaymentCreate)
      .build()
  );
}
