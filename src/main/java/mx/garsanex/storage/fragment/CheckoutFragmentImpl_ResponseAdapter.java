/*
 * Converts a checkout payload between JSON and the CheckoutFragment object tree, in both
 * directions, through one stateless enum singleton per object type. Each fromJson reads the fields
 * of a JSON object that is already open into locals. It matches keys by their position in a
 * RESPONSE_NAMES list and builds the value once the reader reports no further listed key. Nested
 * objects go through an ObjectAdapter that opens and closes the inner object around the nested
 * enum, and optional ones add a NullableAdapter in front. Each toJson writes the keys back in list
 * order through the same adapters. The root CheckoutFragment adapter neither opens nor closes its
 * own object, so its caller has to do that.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Serves only as a namespace for the per-type adapters, which are nested enums. Callers reach each
 * one as CheckoutFragmentImpl_ResponseAdapter.X.INSTANCE, and the enums refer to each other the
 * same way when one object nests another.
 */
public class CheckoutFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the three required strings of a details block. ServiceFee is the only adapter
   * shown that nests it, always as a required object.
   */
  public enum Details implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Details> {
    /**
     * The single constant holds no per-call state. All parsing state lives in the locals of
     * fromJson, so one instance can serve every call, including calls nested inside another
     * adapter's fromJson.
     */
    INSTANCE;

    /**
     * A name's position in this list is the number selectName returns, so case 0 is title, 1 is
     * description and 2 is buttonText. Reordering or inserting names here without renumbering the
     * switch cases would store values into the wrong locals.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title", "description", "buttonText");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Details fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // The locals start null so the checks in the default branch can tell a key that never
      // arrived from one that did.
      String title = null;
      String description = null;
      String buttonText = null;
      // The loop runs once per recognised key. selectName skips values whose keys are not in the
      // list and returns -1 when the object has no more entries, which lands in default and ends
      // the loop by returning. If the same key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // StringAdapter is the non-nullable variant, so a JSON null under title is not accepted
          // as a value; only a real string fills the local.
          title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          buttonText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Reached only after the whole object has been consumed. A required key that never
          // appeared leaves its local null, and checkFieldNotMissing throws naming that key, so
          // the constructor never receives a null for these three. Example:
          // {"title":"Fee","description":"x"} ends with buttonText still null and fails here.
          Assertions.checkFieldNotMissing(title, "title");
          Assertions.checkFieldNotMissing(description,
              "description");
          Assertions.checkFieldNotMissing(buttonText, "buttonText");
          return new mx.garsanex.storage.fragment.CheckoutFragment.Details(title, description,
              buttonText
          );
        }
      }
    }

    /**
     * Writes the three keys in the same order as RESPONSE_NAMES. It does not begin or end an
     * object itself; the wrapping ObjectAdapter in ServiceFee emits those braces around this
     * output.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Details value) throws IOException {
      // Each writer.name call is followed by exactly one value write before the next name, which
      // keeps keys and values paired in the output.
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("description");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("buttonText");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.buttonText);
    }
  }

  /**
   * Handles the amount/localized pair used for ShippingMethod.price. Amount, Price1, Wallet,
   * DiscountAmount, TotalDiscounts and the four Gross adapters read the same two keys in the same
   * way, but each one builds its own distinct class, so one cannot stand in for another.
   */
  public enum Price implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Price> {
    INSTANCE;

    /**
     * Index 0 is amount and index 1 is localized, matching the two cases below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Price fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // amount is a boxed Double so that null can mark a key that never arrived; any actual
      // number, including 0.0, counts as present.
      Double amount = null;
      String localized = null;
      while (true) {
        // Example: {"amount":12.5,"extra":true,"localized":"12.50"} returns 0 and stores 12.5,
        // skips extra inside selectName, returns 1 and stores the string, then returns -1 and
        // builds Price(12.5, "12.50").
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Both keys are required. If either is absent, this throws before any Price is built, so
          // a half-filled price never leaves this method.
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragment.Price(amount, localized);
        }
      }
    }

    /**
     * Writes amount and then localized through the same non-null adapters used for reading, so
     * reading this output back gives the same pair of values.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Price value) throws IOException {
      writer.name("amount");
      // value.amount goes to the non-null DoubleAdapter. A Price built by fromJson always carries
      // it, because the check in fromJson refuses a missing amount.
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads a fee's title together with two nested objects, price as Price1 and details as Details.
   * All three keys are required.
   */
  public enum ServiceFee implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("title", "price", "details");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String title = null;
      mx.garsanex.storage.fragment.CheckoutFragment.Price1 price = null;
      mx.garsanex.storage.fragment.CheckoutFragment.Details details = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // ObjectAdapter with buffering off calls beginObject, lets Price1 read the inner fields,
          // then calls endObject, so Price1 itself never handles the braces. No NullableAdapter
          // wraps it here, so price has to be a JSON object and cannot be null.
          price = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Price1>(Price1.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          case 2:
          details = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Details>(Details.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(title, "title");
          Assertions.checkFieldNotMissing(price, "price");
          // The checks run in key order, so when several keys are absent, the first missing one in
          // this order is the one reported.
          Assertions.checkFieldNotMissing(details, "details");
          return new mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee(title, price, details);
        }
      }
    }

    /**
     * Mirrors fromJson: the same ObjectAdapter wrappers emit the opening and closing braces around
     * each nested value, and the nested enums write only the inner keys.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee value) throws IOException {
      writer.name("title");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
      writer.name("price");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Price1>(Price1.INSTANCE, false).toJson(writer, customScalarAdapters, value.price);
      writer.name("details");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Details>(Details.INSTANCE, false).toJson(writer, customScalarAdapters, value.details);
    }
  }

  /**
   * Reads a single optional flag. Unlike most adapters here it has no required key, so an empty
   * object {} becomes User(null).
   */
  public enum User implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("isLoyalty");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean isLoyalty = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // NullableBooleanAdapter accepts true, false or JSON null, and a null is kept as a Java
          // null.
          isLoyalty = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // There is no checkFieldNotMissing call here. An absent key and an explicit null both
          // leave isLoyalty null, and the two cases cannot be told apart afterwards.
          return new mx.garsanex.storage.fragment.CheckoutFragment.User(isLoyalty);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.User value) throws IOException {
      writer.name("isLoyalty");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLoyalty);
    }
  }

  /**
   * Builds an Amount from the same two required keys as Price. Cashback is its only user in this
   * file and reaches it through a NullableAdapter.
   */
  public enum Amount implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Amount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Amount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Example: {"localized":"5.00","amount":5} arrives in the reverse of list order.
          // selectName returns 1 and then 0, the cases fill both locals regardless of order, and
          // the result is Amount(5.0, "5.00").
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // These keys stay required even though the whole Amount may be null inside Cashback.
          // That nullability applies to the object, not to its fields, so {} still fails here.
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragment.Amount(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Amount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads three optional keys and checks none of them. Any subset of them, including none at all,
   * yields a Cashback with nulls for the rest.
   */
  public enum Cashback implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Cashback> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "label", "condition");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Cashback fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragment.Amount amount = null;
      String label = null;
      String condition = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // NullableAdapter peeks first. A JSON null is consumed and returns null without calling
          // Amount; otherwise ObjectAdapter opens the object and Amount reads it. So amount may be
          // null, but when present it must hold both inner keys.
          amount = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Amount>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Amount>(Amount.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 1:
          label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          condition = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // With no checks, an absent key and a JSON null both end up as null in the built
          // Cashback.
          return new mx.garsanex.storage.fragment.CheckoutFragment.Cashback(amount, label, condition);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Cashback value) throws IOException {
      writer.name("amount");
      // NullableAdapter writes a JSON null when value.amount is null and otherwise the full
      // wrapped object. Either way the amount key is present in the output.
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Amount>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Amount>(Amount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.amount);

      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);

      writer.name("condition");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.condition);
    }
  }

  /**
   * Same amount/localized shape as Price, but this builds Price1. ServiceFee reads its price
   * through this type while ShippingMethod uses Price, so the two adapters must not be swapped
   * between those call sites.
   */
  public enum Price1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Price1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Price1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // As in Price, the key order in the incoming JSON does not matter; only the index that
          // selectName returns picks the case.
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragment.Price1(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Price1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads a required name and an optional nested price object.
   */
  public enum ShippingMethod implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "price");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      mx.garsanex.storage.fragment.CheckoutFragment.Price price = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // price may be null or absent, and neither case reaches the check below; only name is
          // required. Example: {"name":"Express","price":null} gives ShippingMethod("Express",
          // null).
          price = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Price>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Price>(Price.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(name, "name");
          return new mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod(name, price);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod value) throws IOException {
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("price");
      // A null price is written as an explicit JSON null under the price key rather than leaving
      // the key out.
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Price>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Price>(Price.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
    }
  }

  /**
   * Builds a Wallet from the required amount/localized pair. The root adapter reads it under the
   * wallet key and wraps it as nullable.
   */
  public enum Wallet implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Wallet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Wallet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Example: {"amount":0,"localized":"0.00"} stores 0.0, which is non-null and passes the
          // check, so a zero amount is kept rather than treated as missing.
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragment.Wallet(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Wallet value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Builds a DiscountAmount from the same required pair. The root adapter reaches it through the
   * discountAmount key.
   */
  public enum DiscountAmount implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // A negative number such as -10 is read as -10.0 and stored unchanged. Nothing here
          // checks the sign or the range of the amount.
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Builds Gross3, the amount/localized pair nested under subtotalPrice.gross. The numbered Gross
   * types differ only in which wrapper uses them: Gross sits under shippingPrice, Gross1 under
   * shippingPriceDiscounted and Gross2 under totalPrice.
   */
  public enum Gross3 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross3> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Gross3 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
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
          return new mx.garsanex.storage.fragment.CheckoutFragment.Gross3(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Gross3 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Wraps exactly one required nested object, gross, of type Gross3. The root adapter makes the
   * whole SubtotalPrice optional, but once it is present it must carry gross.
   */
  public enum SubtotalPrice implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragment.Gross3 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          gross = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross3>(Gross3.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          // An empty object {} leaves gross null and fails this check. A JSON null for gross never
          // gets this far, because ObjectAdapter expects an object to open.
          Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross3>(Gross3.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Builds Gross2 from the required pair; TotalPrice is the only wrapper that uses it.
   */
  public enum Gross2 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Gross2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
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
          return new mx.garsanex.storage.fragment.CheckoutFragment.Gross2(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Gross2 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * The same single-gross wrapper as SubtotalPrice, but its gross is a Gross2. The two wrappers
   * are not interchangeable even though their JSON looks alike.
   */
  public enum TotalPrice implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragment.Gross2 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Example: {"gross":{"amount":99.9,"localized":"99.90"}} opens the inner object, Gross2
          // fills both fields, the object is closed, and TotalPrice wraps that Gross2.
          gross = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross2>(Gross2.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross2>(Gross2.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Builds Gross1 from the required pair; ShippingPriceDiscounted is the only wrapper that uses
   * it.
   */
  public enum Gross1 implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Gross1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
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
          return new mx.garsanex.storage.fragment.CheckoutFragment.Gross1(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Gross1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Wraps a required gross, read as Gross1, in the same single-key pattern as TotalPrice.
   */
  public enum ShippingPriceDiscounted implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragment.Gross1 gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          gross = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross1>(Gross1.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross1>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Builds Gross from the required pair; ShippingPrice is the only wrapper that uses it.
   */
  public enum Gross implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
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
          return new mx.garsanex.storage.fragment.CheckoutFragment.Gross(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Wraps a required gross, read as Gross, in the same single-key pattern.
   */
  public enum ShippingPrice implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutFragment.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          gross = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(gross, "gross");
          return new mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Gross>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Reads a single required country string. ShippingAddress nests it as an object, so the JSON
   * carries {"country": ...} inside the address rather than a bare string.
   */
  public enum Country implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.Country> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("country");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.Country fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String country = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          country = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          Assertions.checkFieldNotMissing(country, "country");
          return new mx.garsanex.storage.fragment.CheckoutFragment.Country(country);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.Country value) throws IOException {
      writer.name("country");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.country);
    }
  }

  /**
   * Reads an address of twelve keys. Ten are required; the other two, addressName and phone, use
   * nullable adapters and are left out of the checks.
   */
  public enum ShippingAddress implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress> {
    INSTANCE;

    /**
     * The twelve names map to cases 0 to 11 in this order. country, at index 9, is the only nested
     * object.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "addressName", "firstName", "lastName", "streetAddress1", "streetAddress2", "city", "cityArea", "postalCode", "country", "countryArea", "phone");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String addressName = null;
      String firstName = null;
      String lastName = null;
      String streetAddress1 = null;
      String streetAddress2 = null;
      String city = null;
      String cityArea = null;
      String postalCode = null;
      mx.garsanex.storage.fragment.CheckoutFragment.Country country = null;
      String countryArea = null;
      String phone = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // addressName is one of the two optional keys: it is read with the nullable adapter and
          // skipped by the checks below.
          addressName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          lastName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          streetAddress1 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          streetAddress2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 6:
          city = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 7:
          cityArea = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 8:
          postalCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 9:
          // country is an object handled by the Country adapter inside ObjectAdapter, not a plain
          // string, so the JSON value under this key is expected to be an object.
          country = new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Country>(Country.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          case 10:
          countryArea = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 11:
          phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // There are ten checks, one per required key, in list order. addressName and phone are
          // left out, so their absence yields null in the built address.
          Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(firstName, "firstName");
          Assertions.checkFieldNotMissing(lastName, "lastName");
          Assertions.checkFieldNotMissing(streetAddress1, "streetAddress1");
          Assertions.checkFieldNotMissing(streetAddress2, "streetAddress2");
          Assertions.checkFieldNotMissing(city, "city");
          Assertions.checkFieldNotMissing(cityArea, "cityArea");
          Assertions.checkFieldNotMissing(postalCode, "postalCode");
          Assertions.checkFieldNotMissing(country, "country");
          Assertions.checkFieldNotMissing(countryArea, "countryArea");
          // The arguments follow RESPONSE_NAMES order. Since all but one of them are Strings,
          // swapping two neighbouring arguments would still compile and would quietly mix up
          // fields.
          return new mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress(id, addressName,
              firstName, lastName, streetAddress1, streetAddress2, city, cityArea, postalCode,
              country, countryArea, phone
          );
        }
      }
    }

    /**
     * Writes all twelve keys in list order, including addressName and phone when they are null. It
     * leaves the braces of country to ObjectAdapter.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("addressName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressName);

      writer.name("firstName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName);

      writer.name("lastName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName);

      writer.name("streetAddress1");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1);

      writer.name("streetAddress2");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2);

      writer.name("city");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city);

      writer.name("cityArea");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cityArea);

      writer.name("postalCode");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode);

      writer.name("country");
      new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Country>(Country.INSTANCE, false).toJson(writer, customScalarAdapters, value.country);

      writer.name("countryArea");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.countryArea);

      writer.name("phone");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone);
    }
  }

  /**
   * Builds TotalDiscounts from the required pair. The root adapter reads it as optional under
   * totalDiscounts.
   */
  public enum TotalDiscounts implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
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
          return new mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * The root adapter. It reads the twenty-one keys of a checkout, sends each nested key to the
   * matching enum above, and builds the fragment from the results.
   */
  public enum CheckoutFragment implements Adapter<mx.garsanex.storage.fragment.CheckoutFragment> {
    INSTANCE;

    /**
     * Indices run from 0 to 20, with tracking last at 20 even though its local is declared first
     * below. The switch cases and this list decide which value goes where; the order of the
     * declarations does not.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "quantity", "minAmountOrder", "preauthorizationMessage", "humanizeDeliveryDate", "totalDiscounts", "isShippingFree", "shippingAddress", "shippingPrice", "shippingPriceDiscounted", "totalPrice", "subtotalPrice", "discountAmount", "wallet", "shippingMethod", "cashback", "user", "variableWeightPriceMessage", "serviceFee", "tracking");

    @Override
    public mx.garsanex.storage.fragment.CheckoutFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // tracking is typed Object because AnyAdapter yields whatever the JSON holds, such as a map,
      // list, string, number or boolean, rather than one fixed type.
      Object tracking = null;
      String id = null;
      String token = null;
      // quantity and minAmountOrder are Doubles, so a JSON integer such as 3 is read as 3.0.
      Double quantity = null;
      Double minAmountOrder = null;
      String preauthorizationMessage = null;
      String humanizeDeliveryDate = null;
      mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts totalDiscounts = null;
      Boolean isShippingFree = null;
      mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress shippingAddress = null;
      mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice shippingPrice = null;
      mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted shippingPriceDiscounted =
          null;
      mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice totalPrice = null;
      mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice subtotalPrice = null;
      mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount discountAmount = null;
      mx.garsanex.storage.fragment.CheckoutFragment.Wallet wallet = null;
      mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod shippingMethod = null;
      mx.garsanex.storage.fragment.CheckoutFragment.Cashback cashback = null;
      mx.garsanex.storage.fragment.CheckoutFragment.User user = null;
      String variableWeightPriceMessage = null;
      mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee serviceFee = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          // quantity uses the non-nullable adapter and is checked below; minAmountOrder, in the
          // next case, is nullable and unchecked.
          quantity = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          minAmountOrder = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          preauthorizationMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          humanizeDeliveryDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 6:
          // Every nested object at the root goes through a NullableAdapter around an
          // ObjectAdapter, so any of them may be null or absent. The required-key checks live only
          // inside the nested enums and apply once the object is present.
          totalDiscounts = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts>(TotalDiscounts.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 7:
          // isShippingFree is a nullable Boolean, so it keeps three states: true, false, and null
          // for an absent key or an explicit null.
          isShippingFree = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 8:
          // When an address is present it must satisfy its ten required keys. Otherwise
          // ShippingAddress.fromJson throws, and the exception ends this whole fragment read too,
          // since nothing here catches it.
          shippingAddress = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress>(ShippingAddress.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 9:
          shippingPrice = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice>(ShippingPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 10:
          shippingPriceDiscounted = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted>(ShippingPriceDiscounted.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 11:
          totalPrice = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice>(TotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 12:
          subtotalPrice = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice>(SubtotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 13:
          discountAmount = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount>(DiscountAmount.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 14:
          wallet = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Wallet>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Wallet>(Wallet.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 15:
          shippingMethod = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod>(ShippingMethod.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 16:
          cashback = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Cashback>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Cashback>(Cashback.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 17:
          // user may be null, and when present its only field may also be null, so a reader of
          // isLoyalty has two levels of absence to test.
          user = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.User>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.User>(User.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 18:
          variableWeightPriceMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 19:
          // An optional serviceFee still requires title, price and details, including both inner
          // keys of price, once it is present.
          serviceFee = new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee>(ServiceFee.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 20:
          // AnyAdapter reads the whole value, nested or not, without a schema, so any JSON shape
          // is accepted under tracking.
          tracking = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Only four root keys are required: id, token, quantity and tracking, and every other
          // key may be missing. Example: {"id":"a","token":"b","quantity":2,"tracking":{}} builds
          // a fragment with quantity 2.0, tracking set to an empty map, and nulls in the other
          // seventeen fields.
          Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(token, "token");
          Assertions.checkFieldNotMissing(quantity, "quantity");
          Assertions.checkFieldNotMissing(tracking, "tracking");
          // The arguments follow RESPONSE_NAMES order, with tracking last. Many neighbouring
          // arguments share a type, so a swapped pair would compile and put data in the wrong
          // field.
          return new mx.garsanex.storage.fragment.CheckoutFragment(id, token, quantity,
              minAmountOrder, preauthorizationMessage, humanizeDeliveryDate, totalDiscounts,
              isShippingFree, shippingAddress, shippingPrice, shippingPriceDiscounted, totalPrice,
              subtotalPrice, discountAmount, wallet, shippingMethod, cashback, user,
              variableWeightPriceMessage, serviceFee, tracking
          );
        }
      }
    }

    /**
     * Writes all twenty-one keys in list order. It always emits every key, even when the value is
     * null, because each optional field goes through a Nullable adapter that writes an explicit
     * null. Like fromJson, it leaves the enclosing braces to the caller.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CheckoutFragment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("token");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token);

      writer.name("quantity");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity);

      writer.name("minAmountOrder");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minAmountOrder);

      writer.name("preauthorizationMessage");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.preauthorizationMessage);

      writer.name("humanizeDeliveryDate");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.humanizeDeliveryDate);

      writer.name("totalDiscounts");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalDiscounts>(TotalDiscounts.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalDiscounts);

      writer.name("isShippingFree");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShippingFree);

      writer.name("shippingAddress");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingAddress>(ShippingAddress.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingAddress);

      writer.name("shippingPrice");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPrice>(ShippingPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPrice);

      writer.name("shippingPriceDiscounted");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingPriceDiscounted>(ShippingPriceDiscounted.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPriceDiscounted);

      writer.name("totalPrice");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.TotalPrice>(TotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalPrice);

      writer.name("subtotalPrice");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.SubtotalPrice>(SubtotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtotalPrice);

      writer.name("discountAmount");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.DiscountAmount>(DiscountAmount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountAmount);

      writer.name("wallet");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Wallet>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Wallet>(Wallet.INSTANCE, false)).toJson(writer, customScalarAdapters, value.wallet);

      writer.name("shippingMethod");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ShippingMethod>(ShippingMethod.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingMethod);

      writer.name("cashback");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Cashback>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.Cashback>(Cashback.INSTANCE, false)).toJson(writer, customScalarAdapters, value.cashback);

      writer.name("user");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.User>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.User>(User.INSTANCE, false)).toJson(writer, customScalarAdapters, value.user);

      writer.name("variableWeightPriceMessage");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.variableWeightPriceMessage);

      writer.name("serviceFee");
      new NullableAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee>(new ObjectAdapter<mx.garsanex.storage.fragment.CheckoutFragment.ServiceFee>(ServiceFee.INSTANCE, false)).toJson(writer, customScalarAdapters, value.serviceFee);

      // AnyAdapter writes tracking back from whatever maps, lists and scalars it holds, so the
      // output mirrors the shape that was read in.
      writer.name("tracking");
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.tracking);
    }
  }
}
