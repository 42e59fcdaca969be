/*
 * Describes, as a tree of Apollo compiled selections, everything the order query reads for one
 * order: money totals, shipping and wallet amounts, the address, the last payment, child order
 * ids, discounts and three order fragments. __root selects order(id: $id) with __order, which
 * nests the smaller lists one level at a time. Each list is declared above every list that uses
 * it, because static initializers run in textual order; a list moved below its user would be
 * captured as null.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.addressFragmentSelections;
import mx.garsanex.storage.fragment.selections.deliveryDateFragmentSelections;
import mx.garsanex.storage.fragment.selections.discountsFragmentSelections;
import mx.garsanex.storage.fragment.selections.orderLinesFragmentSelections;
import mx.garsanex.storage.fragment.selections.orderTrackingFragmentSelections;
import mx.garsanex.storage.type.Address;
import mx.garsanex.storage.type.CreditCard;
import mx.garsanex.storage.type.Discount;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.Order;
import mx.garsanex.storage.type.Payment;
import mx.garsanex.storage.type.TaxedMoney;

public class FetchOrderQuerySelections {
  /**
   * This is the gross part of subtotal. Both amount, a float, and localized, a string, are
   * non-null, so a null here propagates to the non-null gross and then to subtotal, the nearest
   * nullable field.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * tax has the same shape as gross, but it is a separate list because each parent field gets its
   * own selection list.
   */
  private static List<CompiledSelection> __tax = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * subtotal is the only TaxedMoney here that selects both gross and tax. total, shippingPrice and
   * shippingPriceDiscounted select only gross.
   */
  private static List<CompiledSelection> __subtotal = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(
        __gross
      ).build(),
      new CompiledField.Builder(
          "tax",
          new CompiledNotNullType(Money.type)
      ).selections(
        __tax
      ).build()
  );

  /**
   * The field name "gross" appears under four parents, so the numeric suffixes keep the Java names
   * apart: gross1 belongs to total, gross2 to shippingPrice and gross3 to shippingPriceDiscounted.
   * Their contents match __gross, but editing one list leaves the others unchanged.
   */
  private static List<CompiledSelection> __gross1 = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * total selects only gross; its tax part is not read by this query.
   */
  private static List<CompiledSelection> __total = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(
        __gross1
      ).build()
  );

  /**
   * This is the gross part of shippingPrice, with the same amount and localized pair as the other
   * gross lists.
   */
  private static List<CompiledSelection> __gross2 = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * shippingPrice selects only its gross money.
   */
  private static List<CompiledSelection> __shippingPrice = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(
        __gross2
      ).build()
  );

  /**
   * discountAmount is plain Money rather than TaxedMoney, so amount and localized sit directly
   * under it with no gross level.
   */
  private static List<CompiledSelection> __discountAmount = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * walletUsed is the only money selection in this query that also reads currency.
   */
  private static List<CompiledSelection> __walletUsed = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "currency",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * __typename is read with the "Address" fragment so the runtime can check the fragment's type
   * condition before taking its fields.
   */
  private static List<CompiledSelection> __shippingAddress = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Address",
          Arrays.asList("Address")
      ).selections(
        addressFragmentSelections.__root
      ).build()
  );

  /**
   * Only the brand and last digits of the card are read, and both are non-null.
   */
  private static List<CompiledSelection> __creditCard = Arrays.asList(
      new CompiledField.Builder(
          "brand",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "lastDigits",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * gateway is a non-null enum, while creditCard is nullable, so a payment may come back without
   * card details.
   */
  private static List<CompiledSelection> __lastPayment = Arrays.asList(
      new CompiledField.Builder(
          "gateway",
          new CompiledNotNullType(GatewaysEnum.type)
      ).build(),
      new CompiledField.Builder(
          "creditCard",
          CreditCard.type
      ).selections(
        __creditCard
      ).build()
  );

  /**
   * This is the gross part of shippingPriceDiscounted, with the same two fields as the other gross
   * lists.
   */
  private static List<CompiledSelection> __gross3 = Arrays.asList(
      new CompiledField.Builder(
          "amount",
          new CompiledNotNullType(GraphQLFloat.type)
      ).build(),
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * shippingPriceDiscounted selects only gross, matching the shape of shippingPrice.
   */
  private static List<CompiledSelection> __shippingPriceDiscounted = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(
        __gross3
      ).build()
  );

  /**
   * Child orders are read only by id; their other fields would need another query, for example the
   * one taking an order id.
   */
  private static List<CompiledSelection> __childOrders = Arrays.asList(
      new CompiledField.Builder(
          "id",
          new CompiledNotNullType(GraphQLID.type)
      ).build()
  );

  /**
   * The "Discount" fragment supplies the discount fields, and __typename lets the runtime check
   * its type condition.
   */
  private static List<CompiledSelection> __discounts = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Discount",
          Arrays.asList("Discount")
      ).selections(
        discountsFragmentSelections.__root
      ).build()
  );

  /**
   * The entries follow the order of the query text. Three fragments with the same "Order"
   * condition (tracking, delivery date and lines) sit between plain fields, and the runtime merges
   * them all into one object, using the leading __typename to check the condition. customerNote is
   * non-null, while most scalars are nullable. childOrders is a non-null list whose entries may be
   * null. discounts is nullable both as a list and per entry.
   */
  private static List<CompiledSelection> __order = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "id",
          new CompiledNotNullType(GraphQLID.type)
      ).build(),
      new CompiledField.Builder(
          "number",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "humanizeDeliveryDate",
          GraphQLString.type
      ).build(),
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        orderTrackingFragmentSelections.__root
      ).build(),
      new CompiledField.Builder(
          "subtotal",
          TaxedMoney.type
      ).selections(
        __subtotal
      ).build(),
      new CompiledField.Builder(
          "total",
          TaxedMoney.type
      ).selections(
        __total
      ).build(),
      new CompiledField.Builder(
          "shippingPrice",
          TaxedMoney.type
      ).selections(
        __shippingPrice
      ).build(),
      new CompiledField.Builder(
          "discountAmount",
          Money.type
      ).selections(
        __discountAmount
      ).build(),
      new CompiledField.Builder(
          "walletUsed",
          Money.type
      ).selections(
        __walletUsed
      ).build(),
      new CompiledField.Builder(
          "shippingAddress",
          Address.type
      ).selections(
        __shippingAddress
      ).build(),
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        deliveryDateFragmentSelections.__root
      ).build(),
      new CompiledField.Builder(
          "canBeRescheduledByUser",
          GraphQLBoolean.type
      ).build(),
      new CompiledField.Builder(
          "lastPayment",
          Payment.type
      ).selections(
        __lastPayment
      ).build(),
      new CompiledField.Builder(
          "customerNote",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        orderLinesFragmentSelections.__root
      ).build(),
      new CompiledField.Builder(
          "shippingPriceDiscounted",
          TaxedMoney.type
      ).selections(
        __shippingPriceDiscounted
      ).build(),
      new CompiledField.Builder(
          "discountType",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "isShippingFree",
          GraphQLBoolean.type
      ).build(),
      new CompiledField.Builder(
          "shippingFreeLabel",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "status",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "hasChildren",
          GraphQLBoolean.type
      ).build(),
      new CompiledField.Builder(
          "childOrders",
          new CompiledNotNullType(new CompiledListType(Order.type))
      ).selections(
        __childOrders
      ).build(),
      new CompiledField.Builder(
          "discounts",
          new CompiledListType(Discount.type)
      ).selections(
        __discounts
      ).build()
  );

  /**
   * order is nullable, and its id argument is resolved from the operation variable id each time
   * the query runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "order",
          Order.type
      ).arguments(
        Arrays.asList(new CompiledArgument.Builder(
          "id",
          new CompiledVariable("id")
        ).build())
      ).selections(
        __order
      ).build()
  );
}
