/*
 * Describes, as an Apollo compiled selection tree, which fields the checkoutComplete mutation asks
 * for. The single public root field passes the operation's additionalData and checkoutId variables
 * as arguments and selects the resulting order plus any field errors. Each private list is the
 * sub-selection of one object field and is attached to its parent with selections(...).
 * Nullability is expressed by wrapping a type in CompiledNotNullType, and list-valued fields by
 * CompiledListType.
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

import mx.garsanex.storage.type.Category;
import mx.garsanex.storage.type.CheckoutComplete;
import mx.garsanex.storage.type.DateTime;
import mx.garsanex.storage.type.GatewayAction;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Image;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.Order;
import mx.garsanex.storage.type.OrderLine;
import mx.garsanex.storage.type.Payment;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.ProductVariant;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.Transaction;
import mx.garsanex.storage.type.User;

/**
 * Only static state is held here. The trees are built once during class initialization and are
 * then shared by every reader of __root.
 */
public class CheckoutCompleteLegacyMutationSelections {
  /**
   * The order's discount is selected down to its numeric amount only. No currency is requested for
   * it.
   */
  private static List<CompiledSelection> __discountAmount = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build()
  );

  /**
   * Static initializers run top to bottom, so this leaf must stay above __shippingPriceDiscounted,
   * which reads it. Declared after that field, it would still be null when attached.
   */
  private static List<CompiledSelection> __shippingPriceDiscountedGross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build()
  );

  private static List<CompiledSelection> __shippingPriceDiscounted = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      )
      .selections(__shippingPriceDiscountedGross)
      .build()
  );

  /**
   * Unlike the other money selections in this class, the order total requests only the currency
   * code and no amount.
   */
  private static List<CompiledSelection> __orderTotal = Arrays.asList(
      new CompiledField.Builder(
          "currency", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  private static List<CompiledSelection> __subtotalGross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build()
  );

  /**
   * This forms the chain subtotal → gross → amount. The order subtotal is a nullable TaxedMoney
   * whose gross Money must be present and carries a non-null float.
   */
  private static List<CompiledSelection> __subtotal = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      )
      .selections(__subtotalGross)
      .build()
  );

  private static List<CompiledSelection> __shippingPriceGross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build()
  );

  private static List<CompiledSelection> __shippingPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      )
      .selections(__shippingPriceGross)
      .build()
  );

  /**
   * Only __lineTotal uses this list, so it describes each order line's gross amount, not the
   * order's.
   */
  private static List<CompiledSelection> __totalGross = Arrays.asList(
      new CompiledField.Builder(
          "amount", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build()
  );

  private static List<CompiledSelection> __lineTotal = Arrays.asList(
      new CompiledField.Builder(
          "gross", new CompiledNotNullType(Money.type)
      )
      .selections(__totalGross)
      .build()
  );

  private static List<CompiledSelection> __thumbnail = Arrays.asList(
      new CompiledField.Builder(
          "url", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  private static List<CompiledSelection> __category = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "name", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  /**
   * The product name is nullable while id and category are not. A product without a name therefore
   * still arrives with its category's id and name.
   */
  private static List<CompiledSelection> __product = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "name", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "category", new CompiledNotNullType(Category.type)
      )
      .selections(__category)
      .build()
  );

  private static List<CompiledSelection> __variant = Arrays.asList(
      new CompiledField.Builder(
          "sku", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "product", new CompiledNotNullType(Product.type)
      )
      .selections(__product)
      .build()
  );

  /**
   * This is the selection for each element of the order's lines. Only id and quantity are
   * non-null; total, thumbnail and variant are nullable objects. A line can therefore come back
   * with just those two values, and quantityForDisplay is a separate nullable string next to the
   * integer quantity.
   */
  private static List<CompiledSelection> __lines = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "quantity", new CompiledNotNullType(GraphQLInt.type)
      )
      .build(),
      new CompiledField.Builder(
          "quantityForDisplay", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "total", TaxedMoney.type
      )
      .selections(__lineTotal)
      .build(),
      new CompiledField.Builder(
          "thumbnail", Image.type
      )
      .selections(__thumbnail)
      .build(),
      new CompiledField.Builder(
          "variant", ProductVariant.type
      )
      .selections(__variant)
      .build()
  );

  /**
   * Both the user object and its totalOrders count are nullable, so an order with no user yields a
   * null user rather than an error.
   */
  private static List<CompiledSelection> __user = Arrays.asList(
      new CompiledField.Builder(
          "totalOrders", GraphQLInt.type
      )
      .build()
  );

  private static List<CompiledSelection> __lastGatewayAction = Arrays.asList(
      new CompiledField.Builder(
          "qrCodeData", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "expirationDate", DateTime.type
      )
      .build()
  );

  private static List<CompiledSelection> __lastTransaction = Arrays.asList(
      new CompiledField.Builder(
          "lastGatewayAction", GatewayAction.type
      )
      .selections(__lastGatewayAction)
      .build()
  );

  /**
   * The payment branch nests three levels: lastPayment → lastTransaction → lastGatewayAction, and
   * each level is nullable. A null at any level ends the chain. Only when all three are present
   * does the required qrCodeData, with its optional expirationDate, come back.
   */
  private static List<CompiledSelection> __lastPayment = Arrays.asList(
      new CompiledField.Builder(
          "lastTransaction", Transaction.type
      )
      .selections(__lastTransaction)
      .build()
  );

  /**
   * Among the order's scalars, only id and discountName are non-null. The lines field is
   * NotNull(List(OrderLine)), meaning the list itself must be present but its elements are not
   * wrapped, so individual entries may be null.
   */
  private static List<CompiledSelection> __order = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "number", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "isPaid", GraphQLBoolean.type
      )
      .build(),
      new CompiledField.Builder(
          "status", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "userEmail", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "discountAmount", Money.type
      )
      .selections(__discountAmount)
      .build(),
      new CompiledField.Builder(
          "discountName", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "shippingPriceDiscounted", TaxedMoney.type
      )
      .selections(__shippingPriceDiscounted)
      .build(),
      new CompiledField.Builder(
          "total", TaxedMoney.type
      )
      .selections(__orderTotal)
      .build(),
      new CompiledField.Builder(
          "subtotal", TaxedMoney.type
      )
      .selections(__subtotal)
      .build(),
      new CompiledField.Builder(
          "shippingPrice", TaxedMoney.type
      )
      .selections(__shippingPrice)
      .build(),
      new CompiledField.Builder(
          "lines", new CompiledNotNullType(new CompiledListType(OrderLine.type))
      )
      .selections(__lines)
      .build(),
      new CompiledField.Builder(
          "user", User.type
      )
      .selections(__user)
      .build(),
      new CompiledField.Builder(
          "lastPayment", Payment.type
      )
      .selections(__lastPayment)
      .build()
  );

  /**
   * Both error fields are nullable strings, so an error can report a message without naming a
   * field.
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
   * The errors field uses the opposite wrapping from lines, List(NotNull(Error)). The whole list
   * may be null, but any entry that is present must not be.
   */
  private static List<CompiledSelection> __checkoutComplete = Arrays.asList(
      new CompiledField.Builder(
          "order", Order.type
      )
      .selections(__order)
      .build(),
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      )
      .selections(__errors)
      .build()
  );

  /**
   * This is the only public list and is the one handed to the operation as its compiled
   * selections. Both arguments refer to variables by name, so their values come from the
   * operation's additionalData and checkoutId variables when it runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutComplete", CheckoutComplete.type
      )
      .arguments(Arrays.asList(
        new CompiledArgument.Builder(
            "additionalData", new CompiledVariable("additionalData")
        ).build(),
        new CompiledArgument.Builder(
            "checkoutId", new CompiledVariable("checkoutId")
        ).build()
      ))
      .selections(__checkoutComplete)
      .build()
  );
}
