/*
 * Converts checkout JSON into the CheckoutFragmentLegacy model tree and back, using one
 * single-constant Adapter enum per nested model type. The root adapter reads the top-level fields
 * and hands each object-valued field to a child enum. ObjectAdapter supplies the braces around
 * each child, and NullableAdapter is added where a JSON null is allowed; children nest further, as
 * in lines to Line to Variant to Pricing to Price to Gross1. Every fromJson matches fields by
 * their position in its RESPONSE_NAMES list, accepts them in any order, and checks required fields
 * only once the object ends, while every toJson writes its listed names in list order. Five
 * children (Product, ShippingAddress, Discount, Cashback, User) read only __typename, rewind the
 * buffered object, and let a separate fragment adapter read the same object again.
 */
package mx.garsanex.storage.fragment;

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

import mx.garsanex.storage.type.UUID;

/**
 * Holds no state of its own and serves only as a container for the nested adapter enums. The enums
 * refer to each other only through their INSTANCE constants, so a child adapter is reached from
 * its parent by name and never constructed.
 */
public class CheckoutFragmentLegacyImpl_ResponseAdapter {
  /**
   * Root adapter for the whole checkout object. As a single-constant enum it has exactly one
   * instance, and it keeps no per-call state: everything a parse needs lives in the local
   * variables of fromJson.
   */
  public enum CheckoutFragmentLegacy implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy> {
    INSTANCE;

    /**
     * Position in this list is the contract with the switch below. selectName returns the index of
     * the matched name, so "voucherCode" at index 8 lands in case 8 and "user" at index 26 lands
     * in case 26. A new field must be added here and as a case with the same index, and the
     * constructor call and toJson must be extended to match; inserting a name in the middle shifts
     * every later index and silently re-routes the values.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "quantity", "quantityDiscountedProducts", "totalDiscounts", "minAmountOrder", "minAmountOrderForDisplay", "discountName", "voucherCode", "lines", "subtotalPrice", "shippingPrice", "discountAmount", "totalPrice", "preauthorizationMessage", "wallet", "shippingAddress", "shippingMethod", "humanizeDeliveryDate", "paymentInfo", "shippingPriceDiscounted", "discountType", "isShippingFree", "shippingFreeLabel", "discounts", "cashback", "user");

    /**
     * Parses one checkout object whose opening brace the caller has already consumed. It returns
     * once selectName reports no further listed name and never calls endObject itself, so the
     * caller must close the object; ObjectAdapter does this at every nested use in this class.
     */
    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts as null, so after the loop a null means the name never matched. For the
      // nullable fields, an explicit JSON null leaves the same null, and the constructor receives
      // the two cases alike.
      String id = null;
      String token = null;
      Integer quantity = null;
      Integer quantityDiscountedProducts = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalDiscounts totalDiscounts = null;
      Integer minAmountOrder = null;
      String minAmountOrderForDisplay = null;
      String discountName = null;
      String voucherCode = null;
      List<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Line> lines = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.SubtotalPrice subtotalPrice = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPrice shippingPrice = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.DiscountAmount discountAmount = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice1 totalPrice = null;
      String preauthorizationMessage = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Wallet wallet = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingAddress shippingAddress = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingMethod shippingMethod = null;
      String humanizeDeliveryDate = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.PaymentInfo paymentInfo = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPriceDiscounted shippingPriceDiscounted = null;
      String discountType = null;
      Boolean isShippingFree = null;
      String shippingFreeLabel = null;
      List<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Discount> discounts = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Cashback cashback = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.User user = null;
      // The loop only ends through the return in the default branch or through an exception. Each
      // pass consumes one matched name and its value. If a key appears twice in the JSON, its case
      // runs twice and the later value overwrites the earlier one.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // id, token and quantity are read with non-nullable adapters, and they are the only root
          // fields the default branch insists on.
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // token goes through whatever adapter is registered for the UUID custom scalar in
          // customScalarAdapters. The result is cast to String, so a registered adapter that
          // produces any other type makes this line throw ClassCastException.
          case 1: token = (String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters); break;
          case 2: quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          // Nullable scalar fields accept an explicit JSON null and keep the local null, and that
          // null is passed to the constructor unchanged.
          case 3: quantityDiscountedProducts = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          // Object fields are wrapped twice. ObjectAdapter opens and closes the nested braces
          // around TotalDiscounts.fromJson, and NullableAdapter turns a JSON null into a null
          // field without entering the object.
          case 4: totalDiscounts = new NullableAdapter<>(new ObjectAdapter<>(TotalDiscounts.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 5: minAmountOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          case 6: minAmountOrderForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 7: discountName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 8: voucherCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The list has nullability at two levels: the outer NullableAdapter lets the whole list
          // be null, and the inner one lets each element be null. For example, "lines": [null,
          // {...}] yields a two-element list whose first entry is null. Elements are parsed by
          // Line without buffering.
          case 9: lines = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Line.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 10: subtotalPrice = new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 11: shippingPrice = new NullableAdapter<>(new ObjectAdapter<>(ShippingPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 12: discountAmount = new NullableAdapter<>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 13: totalPrice = new NullableAdapter<>(new ObjectAdapter<>(TotalPrice1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 14: preauthorizationMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 15: wallet = new NullableAdapter<>(new ObjectAdapter<>(Wallet.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Passing true asks ObjectAdapter to buffer this object. The ShippingAddress adapter
          // rewinds and reads the same fields a second time, and that rewind relies on this
          // buffering.
          case 16: shippingAddress = new NullableAdapter<>(new ObjectAdapter<>(ShippingAddress.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          case 17: shippingMethod = new NullableAdapter<>(new ObjectAdapter<>(ShippingMethod.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 18: humanizeDeliveryDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 19: paymentInfo = new NullableAdapter<>(new ObjectAdapter<>(PaymentInfo.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 20: shippingPriceDiscounted = new NullableAdapter<>(new ObjectAdapter<>(ShippingPriceDiscounted.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 21: discountType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 22: isShippingFree = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 23: shippingFreeLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Has the same list shape as lines, but each element is buffered because Discount
          // rewinds every element to hand it to the discounts fragment adapter.
          case 24: discounts = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Discount.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          // Buffered for the same reason as shippingAddress: Cashback rewinds to let the cashback
          // fragment adapter re-read the object.
          case 25: cashback = new NullableAdapter<>(new ObjectAdapter<>(Cashback.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Buffered because User rewinds so the loyalty fragment adapter can read the same user
          // object from its start.
          case 26: user = new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Runs once selectName finds no further name from the list. Required fields are checked
          // only here because keys can arrive in any order. The checks run id, then token, then
          // quantity, so JSON missing both id and token reports id. With all three present, for
          // example {"id":"c1","token":...,"quantity":3}, the other 24 fields stay null and the
          // model is built.
          default: Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(token, "token");
          Assertions.checkFieldNotMissing(quantity, "quantity");
          // The arguments are passed in RESPONSE_NAMES order. Several neighbours share a type,
          // such as discountName and voucherCode, so swapping two of them would still compile and
          // would mix up the values.
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy(id,
              token, quantity, quantityDiscountedProducts, totalDiscounts, minAmountOrder,
              minAmountOrderForDisplay, discountName, voucherCode, lines, subtotalPrice,
              shippingPrice, discountAmount, totalPrice, preauthorizationMessage, wallet,
              shippingAddress, shippingMethod, humanizeDeliveryDate, paymentInfo,
              shippingPriceDiscounted, discountType, isShippingFree, shippingFreeLabel, discounts,
              cashback, user);
        }
      }
    }

    /**
     * Writes every field, nulls included, as name and value pairs in RESPONSE_NAMES order. It
     * neither opens nor closes the object, so the caller must surround it with beginObject and
     * endObject. value must be non-null because its fields are read directly.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy value) throws IOException {
      // Each writer.name must be followed by exactly one value write. A name left without a value
      // would leave the JSON output malformed.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("token");
      // Uses the same registered UUID adapter as fromJson, so token's output is whatever that
      // adapter writes. A round trip only reproduces the value if that adapter's two directions
      // agree.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("quantityDiscountedProducts");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityDiscountedProducts);
      writer.name("totalDiscounts");
      // The wrapper stack mirrors the one in fromJson for the same field. For a null
      // totalDiscounts, NullableAdapter writes JSON null instead of calling TotalDiscounts.toJson.
      new NullableAdapter<>(new ObjectAdapter<>(TotalDiscounts.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalDiscounts);
      writer.name("minAmountOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minAmountOrder);
      writer.name("minAmountOrderForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAmountOrderForDisplay);
      writer.name("discountName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountName);
      writer.name("voucherCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode);
      writer.name("lines");
      // A null list is written as null, and null entries inside a present list are written as null
      // elements, so [null, line] becomes [null, {...}].
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Line.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.lines);
      writer.name("subtotalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtotalPrice);
      writer.name("shippingPrice");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPrice);
      writer.name("discountAmount");
      new NullableAdapter<>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountAmount);
      writer.name("totalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(TotalPrice1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalPrice);
      writer.name("preauthorizationMessage");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.preauthorizationMessage);
      writer.name("wallet");
      new NullableAdapter<>(new ObjectAdapter<>(Wallet.INSTANCE, false)).toJson(writer, customScalarAdapters, value.wallet);
      writer.name("shippingAddress");
      // ShippingAddress.toJson writes __typename and the address fragment's own fields together
      // into the one object that ObjectAdapter opens here.
      new NullableAdapter<>(new ObjectAdapter<>(ShippingAddress.INSTANCE, true)).toJson(writer, customScalarAdapters, value.shippingAddress);
      writer.name("shippingMethod");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingMethod.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingMethod);
      writer.name("humanizeDeliveryDate");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.humanizeDeliveryDate);
      writer.name("paymentInfo");
      new NullableAdapter<>(new ObjectAdapter<>(PaymentInfo.INSTANCE, false)).toJson(writer, customScalarAdapters, value.paymentInfo);
      writer.name("shippingPriceDiscounted");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingPriceDiscounted.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPriceDiscounted);
      writer.name("discountType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountType);
      writer.name("isShippingFree");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShippingFree);
      writer.name("shippingFreeLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingFreeLabel);
      writer.name("discounts");
      // Each discount element becomes one object that holds __typename followed by the discounts
      // fragment's fields, or a JSON null for a null entry.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Discount.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.discounts);
      writer.name("cashback");
      new NullableAdapter<>(new ObjectAdapter<>(Cashback.INSTANCE, true)).toJson(writer, customScalarAdapters, value.cashback);
      writer.name("user");
      // User.toJson adds __typename and then the loyalty fragment's fields into the same user
      // object.
      new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).toJson(writer, customScalarAdapters, value.user);
    }
  }

  /**
   * Adapter for the checkout's totalDiscounts object, which carries only a required localized
   * string.
   */
  public enum TotalDiscounts implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalDiscounts> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalDiscounts fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // An object without localized, for example {}, fails this check instead of producing a
          // TotalDiscounts whose field is null.
          default: Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalDiscounts(localized);
        }
      }
    }

    /**
     * Writes only the localized pair. The surrounding braces come from the ObjectAdapter that the
     * root wraps around this call.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalDiscounts value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for one entry of lines. id, quantity and variant are required; totalPrice may be null.
   */
  public enum Line implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Line> {
    INSTANCE;

    /**
     * Here totalPrice is index 2 and variant is index 3, which differs from the order of the local
     * declarations below. Only this list and the case labels have to agree.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "quantity", "totalPrice", "variant");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Line fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      Integer quantity = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Variant variant = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice totalPrice = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          // totalPrice is read by TotalPrice, whose gross goes to Gross. It does not use
          // TotalPrice1, which handles the checkout-level total.
          case 2: totalPrice = new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // variant has no NullableAdapter, so a JSON null is handed straight to ObjectAdapter,
          // which expects an object, and is not turned into a null field.
          case 3: variant = new ObjectAdapter<>(Variant.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // The checks run id, quantity, variant in that order. A line that lacks totalPrice still
          // succeeds, with totalPrice left null.
          default: Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(quantity, "quantity");
          Assertions.checkFieldNotMissing(variant, "variant");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Line(id, quantity, totalPrice, variant);
        }
      }
    }

    /**
     * Writes totalPrice as null when it is absent. variant is written unconditionally, so
     * value.variant must be set.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Line value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("totalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalPrice);
      writer.name("variant");
      new ObjectAdapter<>(Variant.INSTANCE, false).toJson(writer, customScalarAdapters, value.variant);
    }
  }

  /**
   * Adapter for the variant nested in each line. Four of its five fields are required, and only
   * pricing may be null.
   */
  public enum Variant implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Variant> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "sku", "product", "name", "pricing");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Variant fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String sku = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Product product = null;
      String name = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Pricing pricing = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: sku = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // product is buffered because Product rewinds to let the product fragment adapter read
          // the same object. It has no NullableAdapter, so a null product is not accepted as a
          // null field.
          case 2: product = new ObjectAdapter<>(Product.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
          case 3: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: pricing = new NullableAdapter<>(new ObjectAdapter<>(Pricing.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The checks run id, sku, product, name in that order. pricing is not checked, so a
          // variant without pricing parses with pricing left null.
          default: Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(sku, "sku");
          Assertions.checkFieldNotMissing(product, "product");
          Assertions.checkFieldNotMissing(name, "name");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Variant(id, sku, product,
              name, pricing);
        }
      }
    }

    /**
     * Mirrors fromJson: the plain string fields use StringAdapter, product keeps its buffered
     * ObjectAdapter, and pricing keeps its NullableAdapter.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Variant value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("sku");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sku);
      writer.name("product");
      // Product.toJson writes __typename followed by the product fragment's fields, all inside the
      // single object that this ObjectAdapter opens.
      new ObjectAdapter<>(Product.INSTANCE, true).toJson(writer, customScalarAdapters, value.product);
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("pricing");
      new NullableAdapter<>(new ObjectAdapter<>(Pricing.INSTANCE, false)).toJson(writer, customScalarAdapters, value.pricing);
    }
  }

  /**
   * Adapter for a variant's pricing. Its only field, price, is nullable.
   */
  public enum Pricing implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Pricing> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("price");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Pricing fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price price = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: price = new NullableAdapter<>(new ObjectAdapter<>(Price.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // With no required fields, this branch builds the result at once: {} and {"price":null}
          // both give a Pricing whose price is null.
          default: return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Pricing(price);
        }
      }
    }

    /**
     * Writes price as null when it is absent, or otherwise as a nested object produced by Price.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Pricing value) throws IOException {
      writer.name("price");
      new NullableAdapter<>(new ObjectAdapter<>(Price.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
    }
  }

  /**
   * Adapter for the price inside pricing. gross is required and is parsed by Gross1.
   */
  public enum Price implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross1 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: gross = new ObjectAdapter<>(Gross1.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // {} fails here because gross is missing, while {"gross":{"amount":10.5}} yields a Price
          // whose gross amount is 10.5.
          default: Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price(gross);
        }
      }
    }

    /**
     * gross is written unconditionally through ObjectAdapter, so value.gross must be set.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Adapter for the amount-only gross under pricing.price. Gross, Net, Net1, Net2 and Price1 have
   * the same shape, but each is bound to its own model class, so they cannot be swapped for one
   * another.
   */
  public enum Gross1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the JSON number as a double, so an integer amount such as 250
          // arrives as 250.0.
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // The amount is required: an empty object, or one holding only unlisted names, fails
          // here.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross1(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross1 value) throws IOException {
      // Writes the amount through DoubleAdapter as a JSON number.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for a line's totalPrice, which reads a required gross object through Gross. It is
   * distinct from TotalPrice1, which handles the checkout-level total with currency, net and tax.
   */
  public enum TotalPrice implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // A line's totalPrice may be null at the Line level, but once present it must carry
          // gross.
          default: Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Adapter for the amount-only gross under a line's totalPrice.
   */
  public enum Gross implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // Fails when the gross object has no amount. For example, {"amount":99.9} yields a Gross
          // of 99.9.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for variant.product. It reads only __typename itself, then rewinds the buffered object
   * so ProductFragmentImpl_ResponseAdapter can read all of its fields from the start, and returns
   * both results together.
   */
  public enum Product implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Product> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Product fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // __typename is consumed here, before the rewind, and the fragment adapter will meet it
          // again on the second pass.
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // rewind returns to the start of this object. That works because the caller's
          // ObjectAdapter was created with buffering on; the fragment adapter then sees __typename
          // again along with its own fields.
          default: reader.rewind();
          ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);
          // The __typename check runs after the fragment parse, so when both fail, the fragment
          // adapter's error is the one that surfaces.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Product(__typename, productFragment);
        }
      }
    }

    /**
     * No name precedes the fragment call: the fragment's fields go straight into this same object
     * after __typename, so both parts end up in one flat JSON object.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Product value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }

  /**
   * Adapter for the checkout-level totalPrice: a currency string plus required gross, net and tax
   * objects, each handled by its own adapter.
   */
  public enum TotalPrice1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("currency", "gross", "net", "tax");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String currency = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross4 gross = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net2 net = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax1 tax = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: gross = new ObjectAdapter<>(Gross4.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 2: net = new ObjectAdapter<>(Net2.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 3: tax = new ObjectAdapter<>(Tax1.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // All four fields are required. The checks run currency, gross, net, tax, so a total
          // carrying only currency reports gross as missing.
          default: Assertions.checkFieldNotMissing(currency, "currency");
          Assertions.checkFieldNotMissing(gross, "gross");
          Assertions.checkFieldNotMissing(net, "net");
          Assertions.checkFieldNotMissing(tax, "tax");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice1(currency, gross, net, tax);
        }
      }
    }

    /**
     * Writes currency and then the three nested objects. None of them has a NullableAdapter, so
     * all four values must be set.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.TotalPrice1 value) throws IOException {
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("gross");
      new ObjectAdapter<>(Gross4.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
      writer.name("net");
      new ObjectAdapter<>(Net2.INSTANCE, false).toJson(writer, customScalarAdapters, value.net);
      writer.name("tax");
      new ObjectAdapter<>(Tax1.INSTANCE, false).toJson(writer, customScalarAdapters, value.tax);
    }
  }

  /**
   * Adapter for the tax under the checkout total. amount and localized are both required. Tax,
   * DiscountAmount and Gross2 through Gross5 have the same shape but target different model
   * classes.
   */
  public enum Tax1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The checks run amount first, so an object missing both fields reports amount.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax1(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the amount-only net under the checkout total.
   */
  public enum Net2 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // A net object without amount fails here, which also fails the enclosing TotalPrice1
          // parse.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net2(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net2 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for the gross under the checkout total, pairing a numeric amount with its localized
   * text.
   */
  public enum Gross4 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross4> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross4 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both fields are required. {"amount":120.0} alone fails on localized.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross4(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross4 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the checkout's discountAmount, reached directly from the root through a
   * NullableAdapter. The whole object may be null, but once present, both amount and localized are
   * required.
   */
  public enum DiscountAmount implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.DiscountAmount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.DiscountAmount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The checks run amount first and then localized. An object holding only localized
          // reports amount as missing.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.DiscountAmount(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.DiscountAmount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for subtotalPrice, with required gross, tax and net. Its names are ordered gross, tax,
   * net, which differs from TotalPrice1, and each adapter keeps its own index mapping.
   */
  public enum SubtotalPrice implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.SubtotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross", "tax", "net");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.SubtotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross2 gross = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax tax = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net net = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: gross = new ObjectAdapter<>(Gross2.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 1: tax = new ObjectAdapter<>(Tax.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 2: net = new ObjectAdapter<>(Net.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // The checks follow list order, so a subtotal missing tax and net reports tax.
          default: Assertions.checkFieldNotMissing(gross, "gross");
          Assertions.checkFieldNotMissing(tax, "tax");
          Assertions.checkFieldNotMissing(net, "net");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.SubtotalPrice(gross, tax, net);
        }
      }
    }

    /**
     * Writes gross, tax and net in list order, each through a plain ObjectAdapter, so all three
     * values must be set.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.SubtotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross2.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
      writer.name("tax");
      new ObjectAdapter<>(Tax.INSTANCE, false).toJson(writer, customScalarAdapters, value.tax);
      writer.name("net");
      new ObjectAdapter<>(Net.INSTANCE, false).toJson(writer, customScalarAdapters, value.net);
    }
  }

  /**
   * Adapter for the amount-only net under subtotalPrice.
   */
  public enum Net implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // The amount is required. An empty net object fails here and aborts the subtotal parse.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for the tax under subtotalPrice. It has the same fields as Tax1 but is bound to its
   * own model class.
   */
  public enum Tax implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both fields are required, and amount is checked first.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Tax value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the gross under subtotalPrice, with a required amount and localized text.
   */
  public enum Gross2 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both fields are required. For example, {"amount":5,"localized":"..."} yields amount
          // 5.0.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross2(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross2 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for shippingPrice, which has required gross (Gross3) and net (Net1) and no tax part.
   */
  public enum ShippingPrice implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross", "net");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross3 gross = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net1 net = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: gross = new ObjectAdapter<>(Gross3.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 1: net = new ObjectAdapter<>(Net1.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // gross is checked before net, so an empty shipping price reports gross.
          default: Assertions.checkFieldNotMissing(gross, "gross");
          Assertions.checkFieldNotMissing(net, "net");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPrice(gross, net);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross3.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
      writer.name("net");
      new ObjectAdapter<>(Net1.INSTANCE, false).toJson(writer, customScalarAdapters, value.net);
    }
  }

  /**
   * Adapter for the amount-only net under shippingPrice.
   */
  public enum Net1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // The amount is required here.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net1(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Net1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for the gross under shippingPrice, with a required amount and localized text.
   */
  public enum Gross3 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross3> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross3 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both fields are required; amount is checked first.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross3(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross3 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for the wallet: amount, currency and localized, all required. A wallet that is present
   * but lacks currency fails, while a missing or null wallet is accepted at the root as null.
   */
  public enum Wallet implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Wallet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Wallet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String currency = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The checks run amount, currency, localized in that order.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(currency, "currency");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Wallet(amount, currency, localized);
        }
      }
    }

    /**
     * Writes all three wallet fields in list order through the non-nullable adapters.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Wallet value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for shippingAddress. It reads __typename, then rewinds the buffered object so
   * AddressFragmentImpl_ResponseAdapter parses the same fields as an AddressFragment.
   */
  public enum ShippingAddress implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingAddress> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingAddress fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The rewind relies on the buffering requested by the root's ObjectAdapter for this
          // field. The address fragment then reads from the first field onward.
          default: reader.rewind();
          AddressFragment addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.fromJson(reader, customScalarAdapters);
          // Checked after the fragment parse, so a failing address fragment is reported before a
          // missing __typename.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingAddress(__typename, addressFragment);
        }
      }
    }

    /**
     * Writes __typename, then lets the address fragment write its fields into the same object
     * without a name of its own.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingAddress value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.toJson(writer, customScalarAdapters, value.addressFragment);
    }
  }

  /**
   * Adapter for shippingMethod. id and name are required, while price may be null and is read
   * through Price1.
   */
  public enum ShippingMethod implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingMethod> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "price");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String name = null;
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price1 price = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: price = new NullableAdapter<>(new ObjectAdapter<>(Price1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // price is not checked, so a method without a price parses with price left null.
          default: Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(name, "name");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingMethod(id, name, price);
        }
      }
    }

    /**
     * Writes price as null when it is absent, or otherwise as a Price1 object holding only the
     * amount.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingMethod value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("price");
      new NullableAdapter<>(new ObjectAdapter<>(Price1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
    }
  }

  /**
   * Adapter for the amount-only price of a shipping method.
   */
  public enum Price1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // The amount is required once a price object is present.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price1(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Price1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for paymentInfo. All five card fields are nullable strings and none is checked, so any
   * subset, including {}, yields a PaymentInfo. The values are kept as strings; the month and year
   * are not parsed.
   */
  public enum PaymentInfo implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.PaymentInfo> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("ccFirstDigits", "ccLastDigits", "ccBrand", "ccExpMonth", "ccExpYear");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.PaymentInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String ccFirstDigits = null;
      String ccLastDigits = null;
      String ccBrand = null;
      String ccExpMonth = null;
      String ccExpYear = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: ccFirstDigits = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: ccLastDigits = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: ccBrand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: ccExpMonth = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: ccExpYear = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // With no required fields, the result is built as soon as the object ends, with any
          // absent field left null.
          default: return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.PaymentInfo(ccFirstDigits,
              ccLastDigits, ccBrand, ccExpMonth, ccExpYear);
        }
      }
    }

    /**
     * Writes all five names, each as null when absent, so the output always has the same key set.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.PaymentInfo value) throws IOException {
      writer.name("ccFirstDigits");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccFirstDigits);
      writer.name("ccLastDigits");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccLastDigits);
      writer.name("ccBrand");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccBrand);
      writer.name("ccExpMonth");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccExpMonth);
      writer.name("ccExpYear");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ccExpYear);
    }
  }

  /**
   * Adapter for shippingPriceDiscounted, with a single required gross read through Gross5.
   */
  public enum ShippingPriceDiscounted implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPriceDiscounted> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPriceDiscounted fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross5 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: gross = new ObjectAdapter<>(Gross5.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // A shippingPriceDiscounted object without gross fails here, even though the field as a
          // whole is nullable at the root.
          default: Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPriceDiscounted(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.ShippingPriceDiscounted value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross5.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Adapter for the gross under shippingPriceDiscounted, with a required amount and localized
   * text.
   */
  public enum Gross5 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross5> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross5 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Both fields are required; amount is checked first.
          default: Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross5(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Gross5 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Adapter for one element of discounts. It reads __typename, then rewinds so
   * DiscountsFragmentImpl_ResponseAdapter parses the same element as a DiscountsFragment.
   */
  public enum Discount implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Discount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Discount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The root buffers each discount element, so the rewind here returns only to the start
          // of the current element, not of the whole list.
          default: reader.rewind();
          DiscountsFragment discountsFragment = DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.fromJson(reader, customScalarAdapters);
          // Checked after the fragment parse, so a fragment error surfaces first.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Discount(__typename, discountsFragment);
        }
      }
    }

    /**
     * Writes __typename, then lets the discounts fragment write its fields into the same element
     * object.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Discount value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.discountsFragment);
    }
  }

  /**
   * Adapter for cashback. It reads __typename, then rewinds so
   * CashbackFragmentImpl_ResponseAdapter parses the same object as a CashbackFragment.
   */
  public enum Cashback implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Cashback> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Cashback fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The rewind depends on the buffered ObjectAdapter the root uses for cashback.
          default: reader.rewind();
          CashbackFragment cashbackFragment = CashbackFragmentImpl_ResponseAdapter.CashbackFragment.INSTANCE.fromJson(reader, customScalarAdapters);
          // Checked after the fragment parse, so a fragment error surfaces first.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Cashback(__typename, cashbackFragment);
        }
      }
    }

    /**
     * Writes __typename, then the cashback fragment's fields flattened into the same object.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.Cashback value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      CashbackFragmentImpl_ResponseAdapter.CashbackFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cashbackFragment);
    }
  }

  /**
   * Adapter for user. It reads __typename, then rewinds so
   * FragmentUserInfoLoyaltyImpl_ResponseAdapter parses the same object as a
   * FragmentUserInfoLoyalty.
   */
  public enum User implements Adapter<mx.garsanex.storage.fragment.CheckoutFragmentLegacy.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragmentLegacy.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The rewind depends on the buffered ObjectAdapter the root uses for user.
          default: reader.rewind();
          FragmentUserInfoLoyalty fragmentUserInfoLoyalty = FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.fromJson(reader, customScalarAdapters);
          // Checked after the loyalty fragment parse, so that fragment's error is the one reported
          // when both fail.
          Assertions.checkFieldNotMissing(__typename, "__typename");
          return new mx.garsanex.storage.fragment.CheckoutFragmentLegacy.User(__typename, fragmentUserInfoLoyalty);
        }
      }
    }

    /**
     * Writes __typename, then the loyalty fragment's fields into the same user object, mirroring
     * the two-pass read in fromJson.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragmentLegacy.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.toJson(writer, customScalarAdapters, value.fragmentUserInfoLoyalty);
    }
  }
}
