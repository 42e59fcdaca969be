/*
 * Converts checkout cart data between JSON and the CartCheckoutFragment model, using one singleton
 * enum adapter per object level. Reading starts at CartCheckoutFragment.fromJson, which hands
 * subtotalPrice to SubtotalPrice and each lines entry to Line; Line uses TotalPrice and Variant,
 * and Variant uses Product. SubtotalPrice, TotalPrice and Product read only __typename themselves.
 * They then rewind and let a shared fragment adapter read the rest of the same object, and the
 * ObjectAdapter wrappers around exactly these three pass true. Each fromJson loops over selectName
 * until a result outside its names list, then checks required fields and builds the value, and
 * each toJson writes the same keys back in list order.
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

public class CartCheckoutFragmentImpl_ResponseAdapter {
  public enum SubtotalPrice implements Adapter<mx.garsanex.storage.fragment.CartCheckoutFragment.SubtotalPrice> {
    INSTANCE;

    /**
     * Only __typename is matched by name here; every other key of this object is left to
     * CheckoutPriceFragment after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CartCheckoutFragment.SubtotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        // selectName yields the index of the next key in RESPONSE_NAMES, so case numbers must
        // follow the list order; any other result falls to default.
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Rewinding returns to the start of this object so CheckoutPriceFragment sees all its
            // fields, including any passed while looking for __typename; the wrappers in
            // CartCheckoutFragment pass true for this adapter alongside this rewind.
            reader.rewind();
            CheckoutPriceFragment checkoutPriceFragment = CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // The check runs after the fragment read, so a missing or null __typename fails only
            // once the whole object has been consumed.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.CartCheckoutFragment.SubtotalPrice(__typename, checkoutPriceFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CartCheckoutFragment.SubtotalPrice value) throws IOException {
      // No beginObject here: the wrapping ObjectAdapter opens the object, and the fragment adapter
      // then writes its own fields into it after __typename.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutPriceFragment);
    }
  }

  public enum Line implements Adapter<mx.garsanex.storage.fragment.CartCheckoutFragment.Line> {
    INSTANCE;

    /**
     * Key order fixes the case numbers below: id 0, quantity 1, totalPrice 2, variant 3.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "quantity", "totalPrice", "variant");

    @Override
    public mx.garsanex.storage.fragment.CartCheckoutFragment.Line fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      Integer quantity = null;
      mx.garsanex.storage.fragment.CartCheckoutFragment.Variant variant = null;
      mx.garsanex.storage.fragment.CartCheckoutFragment.TotalPrice totalPrice = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          // totalPrice may be JSON null, leaving the field null; a non-null object goes through
          // TotalPrice, whose rewind is why the wrapper passes true.
          case 2: totalPrice = new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // variant is not wrapped in NullableAdapter, and Variant.fromJson never rewinds, so its
          // ObjectAdapter passes false.
          case 3: variant = new ObjectAdapter<>(Variant.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            // id, quantity and variant are required; totalPrice may stay null, whether the key is
            // absent or explicitly null.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(quantity, "quantity");
            Assertions.checkFieldNotMissing(variant, "variant");
            // The constructor takes totalPrice before variant, unlike the order the locals are
            // declared in.
            return new mx.garsanex.storage.fragment.CartCheckoutFragment.Line(id, quantity, totalPrice, variant);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CartCheckoutFragment.Line value) throws IOException {
      // Keys are written in RESPONSE_NAMES order, and a null totalPrice is written as JSON null
      // rather than omitted.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("totalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, true)).toJson(writer, customScalarAdapters, value.totalPrice);
      writer.name("variant");
      new ObjectAdapter<>(Variant.INSTANCE, false).toJson(writer, customScalarAdapters, value.variant);
    }
  }

  public enum Variant implements Adapter<mx.garsanex.storage.fragment.CartCheckoutFragment.Variant> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "product");

    @Override
    public mx.garsanex.storage.fragment.CartCheckoutFragment.Variant fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      mx.garsanex.storage.fragment.CartCheckoutFragment.Product product = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // product is wrapped with true because Product.fromJson rewinds to hand the whole object
          // to ProductFragment.
          case 1: product = new ObjectAdapter<>(Product.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
          default: {
            // Both id and product must be present and non-null or reading fails here.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(product, "product");
            return new mx.garsanex.storage.fragment.CartCheckoutFragment.Variant(id, product);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CartCheckoutFragment.Variant value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("product");
      new ObjectAdapter<>(Product.INSTANCE, true).toJson(writer, customScalarAdapters, value.product);
    }
  }

  public enum Product implements Adapter<mx.garsanex.storage.fragment.CartCheckoutFragment.Product> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CartCheckoutFragment.Product fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Same pattern as SubtotalPrice, but the remaining fields go to ProductFragment
            // instead of CheckoutPriceFragment.
            reader.rewind();
            ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.CartCheckoutFragment.Product(__typename, productFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CartCheckoutFragment.Product value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // ProductFragment's fields follow __typename inside the object opened by the ObjectAdapter
      // in Variant.toJson.
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }

  /**
   * Same shape as SubtotalPrice and also delegating to CheckoutPriceFragment, but building the
   * distinct CartCheckoutFragment.TotalPrice type used by Line.
   */
  public enum TotalPrice implements Adapter<mx.garsanex.storage.fragment.CartCheckoutFragment.TotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public mx.garsanex.storage.fragment.CartCheckoutFragment.TotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            reader.rewind();
            CheckoutPriceFragment checkoutPriceFragment = CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new mx.garsanex.storage.fragment.CartCheckoutFragment.TotalPrice(__typename, checkoutPriceFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CartCheckoutFragment.TotalPrice value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutPriceFragment);
    }
  }

  public enum CartCheckoutFragment implements Adapter<mx.garsanex.storage.fragment.CartCheckoutFragment> {
    INSTANCE;

    /**
     * Seven keys map to cases 0 to 6 in this order; adding a key means adding a case with the next
     * index.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "quantity", "minAmountOrder", "minAmountOrderForDisplay", "subtotalPrice", "lines");

    @Override
    public mx.garsanex.storage.fragment.CartCheckoutFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String token = null;
      Integer quantity = null;
      Integer minAmountOrder = null;
      String minAmountOrderForDisplay = null;
      mx.garsanex.storage.fragment.CartCheckoutFragment.SubtotalPrice subtotalPrice = null;
      List<mx.garsanex.storage.fragment.CartCheckoutFragment.Line> lines = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        switch (selectName) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // token is read through whatever adapter customScalarAdapters holds for UUID.type and
          // then cast to String, so that registered adapter must produce a String or this line
          // throws ClassCastException.
          case 1: token = (String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters); break;
          case 2: quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          // minAmountOrder and minAmountOrderForDisplay accept JSON null and also stay null when
          // their keys are absent.
          case 3: minAmountOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: minAmountOrderForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: subtotalPrice = new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // lines may be null and so may each element: for example "lines": [null, {...}] gives a
          // two-element list whose first entry is null. Line.fromJson never rewinds, so its
          // ObjectAdapter passes false.
          case 6: lines = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Line.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          default: {
            // Only id, token and quantity are required; the other four fields may end as null.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(token, "token");
            Assertions.checkFieldNotMissing(quantity, "quantity");
            return new mx.garsanex.storage.fragment.CartCheckoutFragment(id, token, quantity, minAmountOrder, minAmountOrderForDisplay, subtotalPrice, lines);
          }
        }
      }
    }

    /**
     * Writes only name/value pairs, so the caller must already have begun the JSON object and must
     * end it afterwards.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.CartCheckoutFragment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("token");
      // The same UUID.type adapter used for reading must accept the String held in token.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("minAmountOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minAmountOrder);
      writer.name("minAmountOrderForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAmountOrderForDisplay);
      writer.name("subtotalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, true)).toJson(writer, customScalarAdapters, value.subtotalPrice);
      writer.name("lines");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Line.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.lines);
    }
  }
}
