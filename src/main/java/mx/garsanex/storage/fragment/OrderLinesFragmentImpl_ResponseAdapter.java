/*
 * Converts the order-lines fragment between JSON and its model objects in both directions, with
 * one enum adapter per model type. OrderLinesFragment reads the "lines" array and hands each
 * element to Line, which hands its nested objects to Thumbnail, Variant and Total. Variant calls
 * Product, Total calls Gross, and Product reads its own object a second time through
 * ProductFragmentImpl_ResponseAdapter. Each fromJson collects fields into locals until no further
 * listed name is found, checks the required ones, and then builds the model in one constructor
 * call. Each toJson writes the same names back in RESPONSE_NAMES order.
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

import mx.garsanex.storage.type.JSONString;

/**
 * Holds no state of its own. It only groups the nested adapter enums, each of which is a stateless
 * singleton shared by every caller.
 */
public class OrderLinesFragmentImpl_ResponseAdapter {

  public enum OrderLinesFragment implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment> {
    INSTANCE;

    /**
     * Each name's position is the case number used in fromJson's switch. Adding or reordering
     * names means renumbering the cases to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("lines");

    /**
     * The reader must already be inside the fragment's object, because no beginObject call is made
     * here. The loop ends when selectName returns no index into RESPONSE_NAMES, which sends
     * control to the default branch.
     */
    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<mx.garsanex.storage.fragment.OrderLinesFragment.Line> __lines = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // The list itself must be present, but each element may be null. ListAdapter reads the
          // array, NullableAdapter turns a JSON null into a null element, and ObjectAdapter opens
          // and closes each element object around Line.fromJson. For example, "lines": [{...},
          // null] yields a two-element list whose second entry is null.
          __lines = new ListAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line>(
              new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line>(Line.INSTANCE, false))
            ).fromJson(reader, customScalarAdapters);
            break;
          default:
            // If "lines" never appeared in the object, __lines is still null here, so the check
            // fails the parse rather than building a fragment with no list.
            Assertions.checkFieldNotMissing(__lines, "lines");
            return new mx.garsanex.storage.fragment.OrderLinesFragment(__lines);
        }
      }
    }

    /**
     * Writes only the name/value pair, so the caller must already have opened the enclosing JSON
     * object. It uses the same nested adapter chain as fromJson.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment value) throws IOException {
      writer.name("lines");
      new ListAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line>(new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line>(Line.INSTANCE,
          false))).toJson(writer, customScalarAdapters, value.lines);
    }
  }

  public enum Line implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment.Line> {
    INSTANCE;

    /**
     * The nine names match cases 0 to 8 in fromJson. quantity is read as an int and isFree as a
     * nullable boolean.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "quantity",
        "maturationOptions", "thumbnail", "productName", "quantityForDisplay", "variant", "total",
        "isFree");

    /**
     * Fields may arrive in any order, since each one is matched by name. For example,
     * {"productName":"P","id":"7","quantity":2} hits cases 4, 0 and 1 and leaves the other six
     * locals null. It still passes the checks, because only id, quantity and productName are
     * required.
     */
    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment.Line fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __id = null;
      Integer __quantity = null;
      String __maturationOptions = null;
      mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail __thumbnail = null;
      String __productName = null;
      String __quantityForDisplay = null;
      mx.garsanex.storage.fragment.OrderLinesFragment.Variant __variant = null;
      mx.garsanex.storage.fragment.OrderLinesFragment.Total __total = null;
      Boolean __isFree = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            __quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // The JSONString custom scalar is decoded by whatever adapter is registered for it in
            // customScalarAdapters, requested as a String adapter. Wrapping it in NullableAdapter
            // lets a JSON null become a null field.
            __maturationOptions =
                new NullableAdapter<String>(customScalarAdapters.<String>responseAdapterFor(JSONString.type)).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            // Thumbnail, variant and total all follow the same optional-object pattern. A JSON
            // null gives a null field; otherwise ObjectAdapter wraps the nested enum's fromJson in
            // beginObject and endObject.
            __thumbnail =
                new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail>(Thumbnail.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 4:
            __productName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            // Unlike productName, this field uses the nullable string adapter and is not checked
            // below, so it may be null or missing.
            __quantityForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            __variant =
                new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Variant>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Variant>(Variant.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 7:
            __total =
                new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Total>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Total>(Total.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 8:
            __isFree = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // These three checks fail the parse when a required field never appeared. The six
            // optional fields pass through as null.
            Assertions.checkFieldNotMissing(__id, "id");
            Assertions.checkFieldNotMissing(__quantity, "quantity");
            Assertions.checkFieldNotMissing(__productName, "productName");
            return new mx.garsanex.storage.fragment.OrderLinesFragment.Line(__id, __quantity, __maturationOptions, __thumbnail, __productName, __quantityForDisplay, __variant, __total, __isFree);
        }
      }
    }

    /**
     * Writes all nine names every time, including the optional ones. The nullable adapters emit
     * JSON null for those when the field is null.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment.Line value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);

      writer.name("maturationOptions");
      new NullableAdapter<String>(customScalarAdapters.<String>responseAdapterFor(JSONString.type)).toJson(writer, customScalarAdapters, value.maturationOptions);

      writer.name("thumbnail");
      new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail>(Thumbnail.INSTANCE, false)).toJson(writer, customScalarAdapters, value.thumbnail);

      writer.name("productName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productName);

      writer.name("quantityForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.quantityForDisplay);

      writer.name("variant");
      new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Variant>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Variant>(Variant.INSTANCE, false)).toJson(writer, customScalarAdapters, value.variant);

      writer.name("total");
      new NullableAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Total>(new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Total>(Total.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);

      writer.name("isFree");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFree);
    }
  }

  public enum Variant implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment.Variant> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "product");

    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment.Variant fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __id = null;
      mx.garsanex.storage.fragment.OrderLinesFragment.Product __product = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // Passing true makes ObjectAdapter buffer the whole product object before
            // Product.fromJson runs. Product calls reader.rewind() to read that object a second
            // time, which depends on this buffering. Unlike the other nested objects here, product
            // is not wrapped in NullableAdapter, so a JSON object is expected.
            __product =
                new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Product>(Product.INSTANCE, true).fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(__id, "id");
            Assertions.checkFieldNotMissing(__product, "product");
            return new mx.garsanex.storage.fragment.OrderLinesFragment.Variant(__id, __product);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment.Variant value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);

      writer.name("product");
      // Uses the same buffered setting as fromJson. The product is emitted as one nested object
      // holding __typename and the ProductFragment fields.
      new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Product>(Product.INSTANCE, true).toJson(writer, customScalarAdapters, value.product);
    }
  }

  public enum Total implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment.Total> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment.Total fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.OrderLinesFragment.Gross __gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // gross is a required nested object with no NullableAdapter around it, so a null or
            // absent gross fails the parse.
            __gross =
                new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Gross>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(__gross, "gross");
            return new mx.garsanex.storage.fragment.OrderLinesFragment.Total(__gross);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment.Total value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.fragment.OrderLinesFragment.Gross>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Gross implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment.Gross fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // A total such as {"gross":{"localized":"10.00"}} passes both checks. An object
            // without "localized" fails here.
            Assertions.checkFieldNotMissing(__localized, "localized");
            return new mx.garsanex.storage.fragment.OrderLinesFragment.Gross(__localized);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment.Gross value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum Thumbnail implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("url");

    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __url = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // url is required once a thumbnail object exists, even though the thumbnail itself is
            // optional in Line.
            Assertions.checkFieldNotMissing(__url, "url");
            return new mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail(__url);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment.Thumbnail value) throws IOException {
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }

  public enum Product implements Adapter<mx.garsanex.storage.fragment.OrderLinesFragment.Product> {
    INSTANCE;

    /**
     * Only __typename is named here. Every other field of the object is skipped by selectName on
     * this pass and read later by the ProductFragment adapter after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.OrderLinesFragment.Product fromJson(final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Re-read the same object to parse the embedded fragment fields
            reader.rewind();
            // Parses the embedded fragment from the start of the same object, so the fragment
            // adapter sees all of the object's fields, not only those after __typename.
            ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);

            // This check runs after the fragment parse, so an error from the ProductFragment
            // adapter surfaces before a missing __typename is reported.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.OrderLinesFragment.Product(__typename, productFragment);
        }
      }
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderLinesFragment.Product value) throws IOException {
      // __typename is written first. The fragment then writes its own name/value pairs into this
      // same object rather than a nested one, mirroring how fromJson reads both from one object.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }
}
