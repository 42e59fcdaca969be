/*
 * Converts the JSON response of the order-fetching query into FetchOrderQuery model objects and
 * back, with one nested enum singleton per object level. Each enum's fromJson walks the keys of an
 * object the caller has already opened and dispatches on the index that reader.selectName returns
 * from its RESPONSE_NAMES list. Once the keys run out it builds the model; toJson writes the same
 * keys in the same order. Data hands off to Order, which hands off to the money, address, payment,
 * discount and child-order adapters. It also calls separate fragment adapters that re-read the
 * same Order, ShippingAddress or Discount object after reader.rewind(). The adapters hold only
 * constant name lists, so one INSTANCE serves every call.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchOrderQuery;
import mx.garsanex.storage.fragment.AddressFragment;
import mx.garsanex.storage.fragment.AddressFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.DeliveryDateFragment;
import mx.garsanex.storage.fragment.DeliveryDateFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.DiscountsFragment;
import mx.garsanex.storage.fragment.DiscountsFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.OrderLinesFragment;
import mx.garsanex.storage.fragment.OrderLinesFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.OrderTrackingFragment;
import mx.garsanex.storage.fragment.OrderTrackingFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.adapter.GatewaysEnum_ResponseAdapter;

/**
 * Serves only as a namespace for the nested adapters; it declares no fields or methods of its own,
 * and each nested enum has a single INSTANCE.
 */
@SuppressWarnings({"unchecked", "DuplicatedCode"})
public class FetchOrderQuery_ResponseAdapter {

  // Root adapter for the query result: the top-level object carries one key, "order", whose value
  // may be JSON null.
  public enum Data implements Adapter<FetchOrderQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("order");

    @Override
    public FetchOrderQuery.Data fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      // Stays null when the response has no "order" key at all; unlike the inner adapters, Data
      // does no missing-field check, so an absent order and a JSON null order give the same
      // result.
      FetchOrderQuery.Order order = null;

      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES, which here can only
        // be 0, for "order".
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The ObjectAdapter is built with buffered set to true because Order.fromJson calls
            // reader.rewind() three times so that fragment adapters can re-read the same object,
            // and buffering the object in memory is what makes those rewinds possible.
            // NullableAdapter turns a JSON null into a null Order without calling Order.INSTANCE.
            order = new NullableAdapter<FetchOrderQuery.Order>(new ObjectAdapter<FetchOrderQuery.Order>(Order.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;

          // selectName skips keys that are not in RESPONSE_NAMES, so reaching this branch means
          // the object has no more listed keys and the result can be built.
          default:
            return new FetchOrderQuery.Data(order);
        }
      }
    }

    /**
     * Writes only the name/value pair; the braces of the enclosing object are left to the caller,
     * so this method does not call beginObject itself.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Data value) throws IOException {
      writer.name("order");
      // Uses the same nullable, buffered wrapper as fromJson, so a null order is written as JSON
      // null and a present one as a full object.
      new NullableAdapter<FetchOrderQuery.Order>(new ObjectAdapter<FetchOrderQuery.Order>(Order.INSTANCE, true)).toJson(writer, customScalarAdapters, value.order);
    }
  }

  // Reads one order object: the 21 plain fields named in RESPONSE_NAMES plus three fragments
  // (OrderTrackingFragment, DeliveryDateFragment, OrderLinesFragment) that read their own fields
  // out of the same object.
  public enum Order implements Adapter<FetchOrderQuery.Order> {
    INSTANCE;

    /**
     * A name's position in this list is its case label below. For example, a "childOrders" key
     * sits at index 19, so selectName returns 19 and case 19 reads it. Reordering or inserting a
     * name without renumbering the cases sends values into the wrong variable.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "number", "humanizeDeliveryDate", "subtotal", "total", "shippingPrice", "discountAmount", "walletUsed", "shippingAddress", "canBeRescheduledByUser", "lastPayment", "customerNote", "shippingPriceDiscounted", "discountType", "isShippingFree", "shippingFreeLabel", "status", "hasChildren", "childOrders", "discounts");

    @Override
    public FetchOrderQuery.Order fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      // Every local starts null, and a key absent from the JSON leaves its variable null. The
      // checks in the default branch turn that into an error only for __typename, id, customerNote
      // and childOrders.
      String __typename = null;
      String id = null;
      String number = null;
      String humanizeDeliveryDate = null;
      FetchOrderQuery.Subtotal subtotal = null;
      FetchOrderQuery.Total total = null;
      FetchOrderQuery.ShippingPrice shippingPrice = null;
      FetchOrderQuery.DiscountAmount discountAmount = null;
      FetchOrderQuery.WalletUsed walletUsed = null;
      FetchOrderQuery.ShippingAddress shippingAddress = null;
      Boolean canBeRescheduledByUser = null;
      FetchOrderQuery.LastPayment lastPayment = null;
      String customerNote = null;
      FetchOrderQuery.ShippingPriceDiscounted shippingPriceDiscounted = null;
      String discountType = null;
      Boolean isShippingFree = null;
      String shippingFreeLabel = null;
      String status = null;
      Boolean hasChildren = null;
      List<FetchOrderQuery.ChildOrder> childOrders = null;
      List<FetchOrderQuery.Discount> discounts = null;
      OrderTrackingFragment orderTrackingFragment = null;
      DeliveryDateFragment deliveryDateFragment = null;
      OrderLinesFragment orderLinesFragment = null;

      // Keys may arrive in any order and each iteration handles one of them; a key that appears
      // twice overwrites the earlier value.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // StringAdapter is the non-nullable form, so a JSON null here fails when it is read
            // rather than at the missing-field check.
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // The nullable counterpart: a JSON null and a missing key both leave number null, and
            // no check follows for it.
            number = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            humanizeDeliveryDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // The object fields from here through walletUsed use unbuffered ObjectAdapters because
            // their adapters never rewind; each of them may still be null as a whole.
            subtotal = new NullableAdapter<FetchOrderQuery.Subtotal>(new ObjectAdapter<FetchOrderQuery.Subtotal>(Subtotal.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 5:
            total = new NullableAdapter<FetchOrderQuery.Total>(new ObjectAdapter<FetchOrderQuery.Total>(Total.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 6:
            shippingPrice = new NullableAdapter<FetchOrderQuery.ShippingPrice>(new ObjectAdapter<FetchOrderQuery.ShippingPrice>(ShippingPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 7:
            discountAmount = new NullableAdapter<FetchOrderQuery.DiscountAmount>(new ObjectAdapter<FetchOrderQuery.DiscountAmount>(DiscountAmount.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 8:
            walletUsed = new NullableAdapter<FetchOrderQuery.WalletUsed>(new ObjectAdapter<FetchOrderQuery.WalletUsed>(WalletUsed.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 9:
            // Buffered, like the Discount elements below, because ShippingAddress.fromJson rewinds
            // so the address fragment can re-read the object.
            shippingAddress = new NullableAdapter<FetchOrderQuery.ShippingAddress>(new ObjectAdapter<FetchOrderQuery.ShippingAddress>(ShippingAddress.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          case 10:
            canBeRescheduledByUser = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 11:
            lastPayment = new NullableAdapter<FetchOrderQuery.LastPayment>(new ObjectAdapter<FetchOrderQuery.LastPayment>(LastPayment.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 12:
            // customerNote is read as a non-nullable string and also checked for presence below,
            // so the response must carry it, even though text fields such as discountType are
            // optional.
            customerNote = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 13:
            shippingPriceDiscounted = new NullableAdapter<FetchOrderQuery.ShippingPriceDiscounted>(new ObjectAdapter<FetchOrderQuery.ShippingPriceDiscounted>(ShippingPriceDiscounted.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 14:
            discountType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 15:
            isShippingFree = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 16:
            shippingFreeLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 17:
            status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 18:
            hasChildren = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 19:
            // childOrders is a required array whose elements may each be null. The outer
            // ListAdapter rejects a null array, while the inner NullableAdapter lets an entry such
            // as [{"id":"7"}, null] produce a two-element list whose second item is null.
            childOrders = new ListAdapter<FetchOrderQuery.ChildOrder>(new NullableAdapter<FetchOrderQuery.ChildOrder>(new ObjectAdapter<FetchOrderQuery.ChildOrder>(ChildOrder.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          case 20:
            // discounts differs from childOrders in both layers: the whole list may be null, and
            // each element is buffered because Discount.fromJson rewinds for its fragment.
            discounts = new NullableAdapter<List<FetchOrderQuery.Discount>>(new ListAdapter<FetchOrderQuery.Discount>(new NullableAdapter<FetchOrderQuery.Discount>(new ObjectAdapter<FetchOrderQuery.Discount>(Discount.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
            break;
          // Reached once selectName finds no more listed keys; at that point the reader sits at
          // the end of this object.
          default:
            // Moves the reader back to the start of this buffered object so the tracking fragment
            // adapter sees every key, including the ones already consumed above.
            reader.rewind();
            orderTrackingFragment = OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Each fragment read consumes the object to its end again, so a rewind is needed
            // before every one; dropping one would hand the next fragment an exhausted object.
            reader.rewind();
            deliveryDateFragment = DeliveryDateFragmentImpl_ResponseAdapter.DeliveryDateFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            reader.rewind();
            orderLinesFragment = OrderLinesFragmentImpl_ResponseAdapter.OrderLinesFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // These checks run only after all three fragments have been read, so a missing id
            // still costs the fragment parsing before the error is thrown. Fields read with
            // nullable adapters get no check.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(customerNote, "customerNote");
            Assertions.checkFieldNotMissing(childOrders, "childOrders");
            // The argument order must match the FetchOrderQuery.Order constructor: the 21 response
            // fields followed by the three fragments.
            return new FetchOrderQuery.Order(__typename, id, number, humanizeDeliveryDate, subtotal, total, shippingPrice, discountAmount, walletUsed, shippingAddress, canBeRescheduledByUser, lastPayment, customerNote, shippingPriceDiscounted, discountType, isShippingFree, shippingFreeLabel, status, hasChildren, childOrders, discounts, orderTrackingFragment, deliveryDateFragment, orderLinesFragment);
        }
      }
    }

    /**
     * Writes the 21 listed keys in RESPONSE_NAMES order, then lets each fragment adapter append
     * its own keys to the same object, mirroring how fromJson reads them.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Order value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("number");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.number);
      writer.name("humanizeDeliveryDate");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.humanizeDeliveryDate);
      writer.name("subtotal");
      new NullableAdapter<FetchOrderQuery.Subtotal>(new ObjectAdapter<FetchOrderQuery.Subtotal>(Subtotal.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtotal);
      writer.name("total");
      new NullableAdapter<FetchOrderQuery.Total>(new ObjectAdapter<FetchOrderQuery.Total>(Total.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);
      writer.name("shippingPrice");
      new NullableAdapter<FetchOrderQuery.ShippingPrice>(new ObjectAdapter<FetchOrderQuery.ShippingPrice>(ShippingPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPrice);
      writer.name("discountAmount");
      new NullableAdapter<FetchOrderQuery.DiscountAmount>(new ObjectAdapter<FetchOrderQuery.DiscountAmount>(DiscountAmount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountAmount);
      writer.name("walletUsed");
      new NullableAdapter<FetchOrderQuery.WalletUsed>(new ObjectAdapter<FetchOrderQuery.WalletUsed>(WalletUsed.INSTANCE, false)).toJson(writer, customScalarAdapters, value.walletUsed);
      writer.name("shippingAddress");
      new NullableAdapter<FetchOrderQuery.ShippingAddress>(new ObjectAdapter<FetchOrderQuery.ShippingAddress>(ShippingAddress.INSTANCE, true)).toJson(writer, customScalarAdapters, value.shippingAddress);
      writer.name("canBeRescheduledByUser");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBeRescheduledByUser);
      writer.name("lastPayment");
      new NullableAdapter<FetchOrderQuery.LastPayment>(new ObjectAdapter<FetchOrderQuery.LastPayment>(LastPayment.INSTANCE, false)).toJson(writer, customScalarAdapters, value.lastPayment);
      writer.name("customerNote");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.customerNote);
      writer.name("shippingPriceDiscounted");
      new NullableAdapter<FetchOrderQuery.ShippingPriceDiscounted>(new ObjectAdapter<FetchOrderQuery.ShippingPriceDiscounted>(ShippingPriceDiscounted.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPriceDiscounted);
      writer.name("discountType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountType);
      writer.name("isShippingFree");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShippingFree);
      writer.name("shippingFreeLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingFreeLabel);
      writer.name("status");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status);
      writer.name("hasChildren");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasChildren);
      writer.name("childOrders");
      new ListAdapter<FetchOrderQuery.ChildOrder>(new NullableAdapter<FetchOrderQuery.ChildOrder>(new ObjectAdapter<FetchOrderQuery.ChildOrder>(ChildOrder.INSTANCE, false))).toJson(writer, customScalarAdapters, value.childOrders);
      writer.name("discounts");
      new NullableAdapter<List<FetchOrderQuery.Discount>>(new ListAdapter<FetchOrderQuery.Discount>(new NullableAdapter<FetchOrderQuery.Discount>(new ObjectAdapter<FetchOrderQuery.Discount>(Discount.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.discounts);
      // No writer.name call comes before the fragments because their fields are not nested under a
      // key; they are merged into the order object itself.
      OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.INSTANCE.toJson(writer, customScalarAdapters, value.orderTrackingFragment);
      DeliveryDateFragmentImpl_ResponseAdapter.DeliveryDateFragment.INSTANCE.toJson(writer, customScalarAdapters, value.deliveryDateFragment);
      OrderLinesFragmentImpl_ResponseAdapter.OrderLinesFragment.INSTANCE.toJson(writer, customScalarAdapters, value.orderLinesFragment);
    }
  }

  // Holds two required money objects, gross and tax, whereas Total wraps only gross.
  public enum Subtotal implements Adapter<FetchOrderQuery.Subtotal> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross", "tax");

    @Override
    public FetchOrderQuery.Subtotal fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      FetchOrderQuery.Gross gross = null;
      FetchOrderQuery.Tax tax = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            gross = new ObjectAdapter<FetchOrderQuery.Gross>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            tax = new ObjectAdapter<FetchOrderQuery.Tax>(Tax.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          // Both gross and tax must have appeared. A subtotal object that lists only gross fails
          // here, even though subtotal itself may be null in the order.
          default:
            Assertions.checkFieldNotMissing(gross, "gross");
            Assertions.checkFieldNotMissing(tax, "tax");

            return new FetchOrderQuery.Subtotal(gross, tax);
        }
      }
    }

    /**
     * Each nested object is written with the same unbuffered ObjectAdapter used to read it, and
     * that adapter adds the braces around each one.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Subtotal value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<FetchOrderQuery.Gross>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
      writer.name("tax");
      new ObjectAdapter<FetchOrderQuery.Tax>(Tax.INSTANCE, false).toJson(writer, customScalarAdapters, value.tax);
    }
  }

  // Reads a money value as a Double amount and a required localized string. Tax, Gross1, Gross2,
  // Gross3 and DiscountAmount repeat this two-key layout under separate model types.
  public enum Gross implements Adapter<FetchOrderQuery.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public FetchOrderQuery.Gross fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      Double amount = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // DoubleAdapter yields a boxed Double, so a null local means the key never arrived,
            // which is what the check below relies on.
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Both keys are required: {"amount": 12.5} without "localized" throws here instead of
            // returning a half-filled Gross.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.Gross(amount, localized);
        }
      }
    }

    /**
     * Writes amount first and then localized, matching the RESPONSE_NAMES order.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Same shape and rules as Gross, kept as its own type because it sits under Subtotal's "tax"
  // key.
  public enum Tax implements Adapter<FetchOrderQuery.Tax> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public FetchOrderQuery.Tax fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      Double amount = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.Tax(amount, localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Tax value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Wraps a single required gross value, read through Gross1 rather than Gross so that each place
  // in the response has its own model type.
  public enum Total implements Adapter<FetchOrderQuery.Total> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public FetchOrderQuery.Total fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      FetchOrderQuery.Gross1 gross = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            gross = new ObjectAdapter<FetchOrderQuery.Gross1>(Gross1.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default:
            // A total object without "gross" throws here; the total itself may still be null at
            // the Order level.
            Assertions.checkFieldNotMissing(gross, "gross");

            return new FetchOrderQuery.Total(gross);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Total value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<FetchOrderQuery.Gross1>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  // Identical in logic to Gross; only the model type differs.
  public enum Gross1 implements Adapter<FetchOrderQuery.Gross1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public FetchOrderQuery.Gross1 fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      Double amount = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.Gross1(amount, localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Gross1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Same single-key shape as Total, with its gross read as Gross2.
  public enum ShippingPrice implements Adapter<FetchOrderQuery.ShippingPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public FetchOrderQuery.ShippingPrice fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchOrderQuery.Gross2 gross = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            gross = new ObjectAdapter<FetchOrderQuery.Gross2>(Gross2.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(gross, "gross");

            return new FetchOrderQuery.ShippingPrice(gross);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.ShippingPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<FetchOrderQuery.Gross2>(Gross2.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  // Matches Gross key for key.
  public enum Gross2 implements Adapter<FetchOrderQuery.Gross2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public FetchOrderQuery.Gross2 fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      Double amount = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.Gross2(amount, localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Gross2 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Unlike the other money fields, holds amount and localized directly instead of nesting them
  // under a gross key.
  public enum DiscountAmount implements Adapter<FetchOrderQuery.DiscountAmount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public FetchOrderQuery.DiscountAmount fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.DiscountAmount(amount, localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.DiscountAmount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Adds a required currency string to the amount/localized pair, and all three keys must be
  // present.
  public enum WalletUsed implements Adapter<FetchOrderQuery.WalletUsed> {
    INSTANCE;

    /**
     * Index 1 is currency, so keys arriving as localized, currency, amount still land in the right
     * variables through cases 2, 1 and 0.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    @Override
    public FetchOrderQuery.WalletUsed fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String currency = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(currency, "currency");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.WalletUsed(amount, currency, localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.WalletUsed value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Reads only __typename directly; every address field comes from AddressFragment re-reading the
  // same object.
  public enum ShippingAddress implements Adapter<FetchOrderQuery.ShippingAddress> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchOrderQuery.ShippingAddress fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      AddressFragment addressFragment = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Rewinds this buffered address object so the fragment adapter can read it from its
            // first key. This works only because Order wraps this adapter with buffered set to
            // true.
            reader.rewind();
            addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // The __typename check runs after the fragment read, so the fragment is parsed even
            // when the check then fails.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new FetchOrderQuery.ShippingAddress(__typename, addressFragment);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.ShippingAddress value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Appends the fragment's keys to the address object right after __typename, with no extra
      // key level.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.toJson(writer, customScalarAdapters, value.addressFragment);
    }
  }

  // Reads payment details: a required gateway enum and an optional creditCard object.
  public enum LastPayment implements Adapter<FetchOrderQuery.LastPayment> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gateway", "creditCard");

    @Override
    public FetchOrderQuery.LastPayment fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      GatewaysEnum gateway = null;
      FetchOrderQuery.CreditCard creditCard = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // GatewaysEnum_ResponseAdapter converts the JSON value into a GatewaysEnum, and a null
            // result is rejected by the check in the default branch.
            gateway = GatewaysEnum_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // A null creditCard is kept as null; when one is present, CreditCard requires both
            // brand and lastDigits.
            creditCard = new NullableAdapter<FetchOrderQuery.CreditCard>(new ObjectAdapter<FetchOrderQuery.CreditCard>(CreditCard.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(gateway, "gateway");

            return new FetchOrderQuery.LastPayment(gateway, creditCard);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.LastPayment value) throws IOException {
      writer.name("gateway");
      // Writes the gateway through the same enum adapter used when reading.
      GatewaysEnum_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.gateway);
      writer.name("creditCard");
      new NullableAdapter<FetchOrderQuery.CreditCard>(new ObjectAdapter<FetchOrderQuery.CreditCard>(CreditCard.INSTANCE, false)).toJson(writer, customScalarAdapters, value.creditCard);
    }
  }

  // Both keys are required strings, and lastDigits gets no numeric parsing, so it stays exactly as
  // sent.
  public enum CreditCard implements Adapter<FetchOrderQuery.CreditCard> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("brand", "lastDigits");

    @Override
    public FetchOrderQuery.CreditCard fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String brand = null;
      String lastDigits = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            brand = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            lastDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(brand, "brand");
            Assertions.checkFieldNotMissing(lastDigits, "lastDigits");

            return new FetchOrderQuery.CreditCard(brand, lastDigits);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.CreditCard value) throws IOException {
      writer.name("brand");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brand);
      writer.name("lastDigits");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastDigits);
    }
  }

  // Same shape as Total and ShippingPrice, with gross read as Gross3.
  public enum ShippingPriceDiscounted implements Adapter<FetchOrderQuery.ShippingPriceDiscounted> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public FetchOrderQuery.ShippingPriceDiscounted fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchOrderQuery.Gross3 gross = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            gross = new ObjectAdapter<FetchOrderQuery.Gross3>(Gross3.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(gross, "gross");

            return new FetchOrderQuery.ShippingPriceDiscounted(gross);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.ShippingPriceDiscounted value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<FetchOrderQuery.Gross3>(Gross3.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  // Matches Gross key for key.
  public enum Gross3 implements Adapter<FetchOrderQuery.Gross3> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public FetchOrderQuery.Gross3 fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      Double amount = null;
      String localized = null;


      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");

            return new FetchOrderQuery.Gross3(amount, localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Gross3 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  // Works like ShippingAddress: reads __typename directly and leaves the remaining fields to
  // DiscountsFragment, which re-reads the object after a rewind.
  public enum Discount implements Adapter<FetchOrderQuery.Discount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchOrderQuery.Discount fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters)
    throws IOException {
      String __typename = null;
      DiscountsFragment discountsFragment = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Relies on each list element being buffered, which the ObjectAdapter in Order's case
            // 20 sets up with its true flag.
            reader.rewind();
            discountsFragment = DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // A discount without __typename throws here, after its fragment has already been
            // parsed.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new FetchOrderQuery.Discount(__typename, discountsFragment);
        }
      }
    }

    /**
     * Writes __typename and then the fragment's keys into the same discount object.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.Discount value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.discountsFragment);
    }
  }

  // Reduces each child order to its required id string; selectName skips any other keys in a child
  // object.
  public enum ChildOrder implements Adapter<FetchOrderQuery.ChildOrder> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public FetchOrderQuery.ChildOrder fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // A child object without "id" throws here; a null entry never reaches this adapter,
            // because NullableAdapter handles it first.
            Assertions.checkFieldNotMissing(id, "id");

            return new FetchOrderQuery.ChildOrder(id);
        }
      }
    }

    /**
     * Writes only the id key, since that is all ChildOrder holds.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final FetchOrderQuery.ChildOrder value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }
}
