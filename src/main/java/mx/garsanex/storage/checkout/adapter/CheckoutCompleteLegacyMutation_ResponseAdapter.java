/*
 * Converts the JSON result of the checkout-complete mutation to and from the nested model objects
 * of CheckoutCompleteLegacyMutation, one singleton enum adapter per object type. Reading starts at
 * Data and descends through CheckoutComplete, Order and its price, line, user and payment objects;
 * each level hands nested objects to the adapter of the inner type, wrapped in ObjectAdapter,
 * NullableAdapter or ListAdapter according to the field's nullability. Every fromJson fills local
 * variables by field index, checks the required ones, and only then builds the model, while every
 * toJson writes the same field names in the same order as RESPONSE_NAMES. The adapters keep no
 * state between calls beyond their fixed name lists, so one INSTANCE serves every read and write.
 */
package mx.garsanex.storage.checkout.adapter;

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

import mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation;
import mx.garsanex.storage.type.DateTime;

/**
 * Holder for the adapters; it has no members of its own, and each nested enum is reached through
 * its INSTANCE constant, either by a caller or by an adapter one level up in the tree.
 */
public class CheckoutCompleteLegacyMutation_ResponseAdapter {
  /**
   * Reads and writes one entry of the errors list returned next to the order; both of its fields
   * are optional strings, so an error object with neither field present still produces an Error
   * whose two fields are null.
   */
  public enum Error implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Error> {
    INSTANCE
    ;

    /**
     * The position of each name in this list is the case label fromJson switches on: "field" is 0
     * and "message" is 1, so reordering the list without reordering the cases would put each value
     * into the wrong field.
     */
    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("field", "message");

    /**
     * Expects the reader to sit just inside an already opened object; the enclosing ObjectAdapter
     * opens and closes it, so this method only consumes name and value pairs.
     */
    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Starting from null means a field absent from the JSON stays null, which for these two
      // optional fields is the same result as an explicit JSON null.
      java.lang.String f_field = null;
      java.lang.String f_message = null;
      while (true) {
        // selectName matches the next field name against RESPONSE_NAMES and yields its index; when
        // it yields no index from the list, control falls to the default branch, which ends the
        // loop by returning, so the loop relies on that case to stop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: f_message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // No required-field checks are made here because neither field is mandatory; if a name
          // appears twice, the later value wins, since each case simply overwrites its local.
          default: return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Error(f_field, f_message);
        }
      }
    }

    /**
     * Writes names and values only, without opening or closing an object; the caller, normally
     * ObjectAdapter, supplies the braces, and a null field is written as an explicit JSON null
     * rather than left out.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);

      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  /**
   * Payment gateway action nested inside a transaction: qrCodeData is mandatory, while
   * expirationDate is an optional value of the DateTime custom scalar.
   */
  public enum LastGatewayAction implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastGatewayAction> {
    INSTANCE
    ;

    /**
     * Index 0 is "qrCodeData" and index 1 is "expirationDate", matching the two case labels below.
     */
    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("qrCodeData", "expirationDate");

    /**
     * A JSON null for qrCodeData fails inside StringAdapter, and an absent qrCodeData fails at the
     * missing-field check, so a LastGatewayAction is never built without one.
     */
    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastGatewayAction fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_qrCodeData = null;
      java.lang.String f_expirationDate = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_qrCodeData = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The DateTime scalar adapter is looked up in customScalarAdapters on each read and
          // typed here as a String, so the value keeps whatever form that registered adapter
          // produces; NullableAdapter lets a JSON null pass through as null without calling it.
          case 1: f_expirationDate = new NullableAdapter<>(customScalarAdapters.<java.lang.String>responseAdapterFor(DateTime.type)).fromJson(reader, customScalarAdapters); break;
          default: {
            // Runs only after the loop ends, so the check sees the final value; it throws when
            // qrCodeData never appeared, instead of passing null into the constructor.
            Assertions.checkFieldNotMissing(f_qrCodeData, "qrCodeData");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastGatewayAction(f_qrCodeData, f_expirationDate);
          }
        }
      }
    }

    /**
     * Mirrors fromJson field for field; a null qrCodeData on the model would fail in StringAdapter
     * here, since that adapter does not accept null.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastGatewayAction value) throws IOException {
      writer.name("qrCodeData");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.qrCodeData);

      writer.name("expirationDate");
      // The same DateTime lookup as the read path, so a model read with one set of scalar adapters
      // should be written with a matching set to get the same JSON form back.
      new NullableAdapter<>(customScalarAdapters.<java.lang.String>responseAdapterFor(DateTime.type)).toJson(writer, customScalarAdapters, value.expirationDate);
    }
  }

  /**
   * Transaction wrapper whose one field, lastGatewayAction, may be absent or null; no checks are
   * made, so an empty object yields a LastTransaction holding null.
   */
  public enum LastTransaction implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastTransaction> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("lastGatewayAction");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastTransaction fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastGatewayAction f_lastGatewayAction = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // NullableAdapter handles a JSON null before ObjectAdapter would try to open an object;
          // the false argument passed to ObjectAdapter is the same at every nesting level in this
          // file.
          case 0: f_lastGatewayAction = new NullableAdapter<>(new ObjectAdapter<>(LastGatewayAction.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastTransaction(f_lastGatewayAction);
        }
      }
    }

    /**
     * Writes "lastGatewayAction" even when the value is null, so the output always carries the
     * key.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastTransaction value) throws IOException {
      writer.name("lastGatewayAction");
      new NullableAdapter<>(new ObjectAdapter<>(LastGatewayAction.INSTANCE, false)).toJson(writer, customScalarAdapters, value.lastGatewayAction);
    }
  }

  /**
   * Payment wrapper reached from Order; like LastTransaction, its single nested object is optional
   * and left unchecked.
   */
  public enum LastPayment implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastPayment> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("lastTransaction");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastPayment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastTransaction f_lastTransaction = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Nesting chain for the payment branch is Order to LastPayment to LastTransaction to
          // LastGatewayAction, each level reusing the adapter of the level below through its
          // INSTANCE.
          case 0: f_lastTransaction = new NullableAdapter<>(new ObjectAdapter<>(LastTransaction.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastPayment(f_lastTransaction);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastPayment value) throws IOException {
      writer.name("lastTransaction");
      new NullableAdapter<>(new ObjectAdapter<>(LastTransaction.INSTANCE, false)).toJson(writer, customScalarAdapters, value.lastTransaction);
    }
  }

  /**
   * Buyer summary attached to the order; its one integer field is optional.
   */
  public enum User implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.User> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("totalOrders");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Integer f_totalOrders = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter lets both a missing totalOrders and a JSON null end as a null
          // Integer, so callers cannot tell the two cases apart from the model.
          case 0: f_totalOrders = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.User(f_totalOrders);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.User value) throws IOException {
      writer.name("totalOrders");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalOrders);
    }
  }

  /**
   * Product category where both id and name are required; a missing or null value for either one
   * fails the read.
   */
  public enum Category implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Category> {
    INSTANCE
    ;

    /**
     * Index 0 is "id" and index 1 is "name"; Product below uses a three-name list whose first two
     * entries match these, but each list is matched only against its own switch.
     */
    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("id", "name");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Category fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_id = null;
      java.lang.String f_name = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: f_name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Both checks run after the whole object has been read, so fields may arrive in any
            // order; only their absence is rejected.
            Assertions.checkFieldNotMissing(f_id, "id");
            Assertions.checkFieldNotMissing(f_name, "name");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Category(f_id, f_name);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Category value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }

  /**
   * Product referenced by a variant; id and category are required, whereas name is optional and
   * read with the nullable string adapter.
   */
  public enum Product implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Product> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("id", "name", "category");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Product fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_id = null;
      java.lang.String f_name = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Category f_category = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Unlike Category.name, a product name may be null, so a product JSON with "name": null
          // still reads successfully.
          case 1: f_name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // category is a required object, so ObjectAdapter is used without a NullableAdapter
          // wrapper; a JSON null here fails when ObjectAdapter tries to open the object.
          case 2: f_category = new ObjectAdapter<>(Category.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_id, "id");
            // name is deliberately absent from these checks because it is optional; adding a check
            // here would reject products whose name is null.
            Assertions.checkFieldNotMissing(f_category, "category");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Product(f_id, f_name, f_category);
          }
        }
      }
    }

    /**
     * Writes the category object inline through ObjectAdapter, which supplies the braces around
     * the id and name written by Category.toJson.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Product value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("category");
      new ObjectAdapter<>(Category.INSTANCE, false).toJson(writer, customScalarAdapters, value.category);
    }
  }

  /**
   * Variant of an order line; sku and the nested product are both required.
   */
  public enum Variant implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Variant> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("sku", "product");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Variant fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_sku = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Product f_product = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_sku = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Reads the nested product through Product.INSTANCE, which in turn reads Category, so a
          // failure three levels down aborts the whole variant read.
          case 1: f_product = new ObjectAdapter<>(Product.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_sku, "sku");
            Assertions.checkFieldNotMissing(f_product, "product");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Variant(f_sku, f_product);
          }
        }
      }
    }

    /**
     * Writes sku and product in the same order as RESPONSE_NAMES, so output read back by fromJson
     * hits the cases in sequence.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Variant value) throws IOException {
      writer.name("sku");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sku);

      writer.name("product");
      new ObjectAdapter<>(Product.INSTANCE, false).toJson(writer, customScalarAdapters, value.product);
    }
  }

  /**
   * Line thumbnail holding one required url string.
   */
  public enum Thumbnail implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Thumbnail> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Thumbnail fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_url = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // An empty thumbnail object ends the loop at once with f_url still null, so this check
            // throws rather than returning a Thumbnail without a url.
            Assertions.checkFieldNotMissing(f_url, "url");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Thumbnail(f_url);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Thumbnail value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  /**
   * Money amount for a line total; Gross, Gross1, Gross2, Gross3 and DiscountAmount all read the
   * same single required "amount" field but build different model types, so each keeps its own
   * adapter.
   */
  public enum Gross3 implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross3> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross3 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Double f_amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter accepts any JSON number, so an integer amount such as 150 is read as
          // 150.0.
          case 0: f_amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_amount, "amount");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross3(f_amount);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross3 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Line total that wraps one required gross object of type Gross3.
   */
  public enum Total1 implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total1> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross3 f_gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // gross is required, so there is no NullableAdapter here; a JSON null fails in
          // ObjectAdapter, and an absent gross fails at the check below.
          case 0: f_gross = new ObjectAdapter<>(Gross3.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_gross, "gross");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total1(f_gross);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total1 value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross3.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * One order line; id and quantity are required, while quantityForDisplay, total, thumbnail and
   * variant may each be missing or null.
   */
  public enum Line implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Line> {
    INSTANCE
    ;

    /**
     * Case labels 0 to 5 follow this order, so "total" is index 3 and "variant" is index 5.
     */
    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("id", "quantity", "quantityForDisplay", "total", "thumbnail", "variant");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Line fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_id = null;
      java.lang.Integer f_quantity = null;
      java.lang.String f_quantityForDisplay = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total1 f_total = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Thumbnail f_thumbnail = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Variant f_variant = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // IntAdapter rejects a JSON null, so quantity must be present and numeric.
          case 1: f_quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: f_quantityForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The three nested objects below are optional, so each is wrapped in NullableAdapter; a
          // line whose "total" is null still reads successfully, with f_total left null.
          case 3: f_total = new NullableAdapter<>(new ObjectAdapter<>(Total1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 4: f_thumbnail = new NullableAdapter<>(new ObjectAdapter<>(Thumbnail.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 5: f_variant = new NullableAdapter<>(new ObjectAdapter<>(Variant.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            // Only id and quantity are checked, matching the two non-nullable reads above;
            // quantityForDisplay and the nested objects may legitimately stay null.
            Assertions.checkFieldNotMissing(f_id, "id");
            Assertions.checkFieldNotMissing(f_quantity, "quantity");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Line(f_id, f_quantity, f_quantityForDisplay, f_total, f_thumbnail, f_variant);
          }
        }
      }
    }

    /**
     * Writes all six keys on every call, emitting JSON null for the optional ones that are null,
     * so the output shape stays the same for every line.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Line value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);

      writer.name("quantityForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.quantityForDisplay);

      writer.name("total");
      new NullableAdapter<>(new ObjectAdapter<>(Total1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);

      writer.name("thumbnail");
      new NullableAdapter<>(new ObjectAdapter<>(Thumbnail.INSTANCE, false)).toJson(writer, customScalarAdapters, value.thumbnail);

      writer.name("variant");
      new NullableAdapter<>(new ObjectAdapter<>(Variant.INSTANCE, false)).toJson(writer, customScalarAdapters, value.variant);
    }
  }

  /**
   * Amount for the shipping price; it has the same shape as Gross3 but binds to the Gross2 model
   * type.
   */
  public enum Gross2 implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross2> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Double f_amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_amount, "amount");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross2(f_amount);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross2 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Shipping price wrapper whose gross object is required once the shipping price itself is
   * present; Order decides whether the whole object may be null.
   */
  public enum ShippingPrice implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPrice> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross2 f_gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_gross = new ObjectAdapter<>(Gross2.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_gross, "gross");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPrice(f_gross);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross2.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Amount for the order subtotal, bound to the Gross1 model type.
   */
  public enum Gross1 implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross1> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Double f_amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_amount, "amount");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross1(f_amount);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross1 value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Subtotal wrapper with a required gross object, read through Gross1.INSTANCE.
   */
  public enum Subtotal implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Subtotal> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Subtotal fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross1 f_gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_gross = new ObjectAdapter<>(Gross1.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_gross, "gross");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Subtotal(f_gross);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Subtotal value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross1.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Order total holding only the currency code as a required string; it carries no amount.
   */
  public enum Total implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("currency");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String f_currency = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A null currency fails here in StringAdapter, and a missing one fails at the check
          // below.
          case 0: f_currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_currency, "currency");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total(f_currency);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total value) throws IOException {
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
    }
  }

  /**
   * Amount for the discounted shipping price, bound to the Gross model type.
   */
  public enum Gross implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Double f_amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_amount, "amount");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross(f_amount);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Discounted shipping price wrapper with a required gross object, read through Gross.INSTANCE.
   */
  public enum ShippingPriceDiscounted implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPriceDiscounted> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPriceDiscounted fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Gross f_gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_gross, "gross");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPriceDiscounted(f_gross);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPriceDiscounted value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Discount amount of the order, read directly as one required double rather than through a gross
   * wrapper.
   */
  public enum DiscountAmount implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.DiscountAmount> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.DiscountAmount fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Double f_amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_amount, "amount");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.DiscountAmount(f_amount);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.DiscountAmount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Order created by the checkout, the largest object in the tree; id, discountName and lines are
   * required, and every other field may be missing or null.
   */
  public enum Order implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Order> {
    INSTANCE
    ;

    /**
     * Fourteen names mapped to case labels 0 to 13; for example "lines" is index 11, so its value
     * reaches case 11 and is read as a list.
     */
    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("id", "number", "isPaid", "status", "userEmail", "discountAmount", "discountName", "shippingPriceDiscounted", "total", "subtotal", "shippingPrice", "lines", "user", "lastPayment");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Order fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // All fourteen locals start at null so that the missing-field checks after the loop can tell
      // which required fields never appeared.
      java.lang.String f_id = null;
      java.lang.String f_number = null;
      java.lang.Boolean f_isPaid = null;
      java.lang.String f_status = null;
      java.lang.String f_userEmail = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.DiscountAmount f_discountAmount = null;
      java.lang.String f_discountName = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPriceDiscounted f_shippingPriceDiscounted = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Total f_total = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Subtotal f_subtotal = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.ShippingPrice f_shippingPrice = null;
      List<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Line> f_lines = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.User f_user = null;
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.LastPayment f_lastPayment = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: f_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: f_number = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: f_isPaid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: f_status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: f_userEmail = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: f_discountAmount = new NullableAdapter<>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // discountName is read with the non-nullable StringAdapter, so an order JSON with
          // "discountName": null fails the read instead of producing a null.
          case 6: f_discountName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 7: f_shippingPriceDiscounted = new NullableAdapter<>(new ObjectAdapter<>(ShippingPriceDiscounted.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 8: f_total = new NullableAdapter<>(new ObjectAdapter<>(Total.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 9: f_subtotal = new NullableAdapter<>(new ObjectAdapter<>(Subtotal.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 10: f_shippingPrice = new NullableAdapter<>(new ObjectAdapter<>(ShippingPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The list itself is required while its elements are nullable: with "lines": [null],
          // f_lines is a one-element list holding null, but "lines": null fails because
          // ListAdapter is not wrapped in NullableAdapter.
          case 11: f_lines = new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Line.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          case 12: f_user = new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 13: f_lastPayment = new NullableAdapter<>(new ObjectAdapter<>(LastPayment.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(f_id, "id");
            // These three checks match the three non-nullable reads above; each throws when its
            // field never appeared, leaving the remaining eleven fields free to stay null.
            Assertions.checkFieldNotMissing(f_discountName, "discountName");
            Assertions.checkFieldNotMissing(f_lines, "lines");
            return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Order(f_id, f_number, f_isPaid, f_status, f_userEmail, f_discountAmount, f_discountName, f_shippingPriceDiscounted, f_total, f_subtotal, f_shippingPrice, f_lines, f_user, f_lastPayment);
          }
        }
      }
    }

    /**
     * Writes all fourteen keys in RESPONSE_NAMES order; the nested ones go through the same
     * wrapped adapters used for reading, so the written JSON can be read back with fromJson.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Order value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("number");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.number);

      writer.name("isPaid");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid);

      writer.name("status");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status);

      writer.name("userEmail");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userEmail);

      writer.name("discountAmount");
      new NullableAdapter<>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discountAmount);

      writer.name("discountName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.discountName);

      writer.name("shippingPriceDiscounted");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingPriceDiscounted.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPriceDiscounted);

      writer.name("total");
      new NullableAdapter<>(new ObjectAdapter<>(Total.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);

      writer.name("subtotal");
      new NullableAdapter<>(new ObjectAdapter<>(Subtotal.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtotal);

      writer.name("shippingPrice");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingPrice);

      // Null elements of the list are written as JSON null by NullableAdapter, keeping their
      // positions in the array.
      writer.name("lines");
      new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Line.INSTANCE, false))).toJson(writer, customScalarAdapters, value.lines);

      writer.name("user");
      new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, false)).toJson(writer, customScalarAdapters, value.user);

      writer.name("lastPayment");
      new NullableAdapter<>(new ObjectAdapter<>(LastPayment.INSTANCE, false)).toJson(writer, customScalarAdapters, value.lastPayment);
    }
  }

  /**
   * Result of the mutation field, pairing the created order with an errors list; both are
   * optional, so any combination of present and absent order and errors is accepted.
   */
  public enum CheckoutComplete implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.CheckoutComplete> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("order", "errors");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.CheckoutComplete fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Order f_order = null;
      List<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Error> f_errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A null order reads as null without calling Order.INSTANCE, so the required-field
          // checks inside Order only apply when an order object is actually present.
          case 0: f_order = new NullableAdapter<>(new ObjectAdapter<>(Order.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // This wrapping is the reverse of Order.lines: the errors list may be null, but each
          // element is read with a bare ObjectAdapter, so a null entry inside the list fails the
          // read.
          case 1: f_errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.CheckoutComplete(f_order, f_errors);
        }
      }
    }

    /**
     * Writes both keys in the same order as RESPONSE_NAMES, with JSON null for whichever of order
     * and errors is null.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.CheckoutComplete value) throws IOException {
      writer.name("order");
      new NullableAdapter<>(new ObjectAdapter<>(Order.INSTANCE, false)).toJson(writer, customScalarAdapters, value.order);

      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  /**
   * Root of the response data holding the single checkoutComplete field; every other adapter in
   * this file is reached from here through the nested INSTANCE references.
   */
  public enum Data implements Adapter<mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Data> {
    INSTANCE
    ;

    private final List<java.lang.String> RESPONSE_NAMES = Arrays.asList("checkoutComplete");

    @Override
    public mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.CheckoutComplete f_checkoutComplete = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // checkoutComplete is optional, so a JSON null or an empty data object yields a Data
          // whose field is null, and no deeper adapter runs.
          case 0: f_checkoutComplete = new NullableAdapter<>(new ObjectAdapter<>(CheckoutComplete.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Data(f_checkoutComplete);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation.Data value) throws IOException {
      // Like every other toJson in this file, this writes only the field and relies on the caller
      // to open and close the enclosing data object.
      writer.name("checkoutComplete");
      new NullableAdapter<>(new ObjectAdapter<>(CheckoutComplete.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutComplete);
    }
  }
}
