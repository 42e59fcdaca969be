/*
 * Converts the fetch-product GraphQL response between JSON and the Data and Product types of
 * FetchProductQuery. Data reads the optional product field and passes that object to Product
 * through a nullable, buffered object adapter. Product reads __typename, rewinds to the start of
 * the same object, and lets the product fragment adapter parse it a second time. Writing follows
 * the same path: Product writes __typename and then has the fragment adapter add the remaining
 * fields.
 */
package mx.garsanex.storage.products.adapter;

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

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.fragment.ProductFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.products.FetchProductQuery;

/**
 * Adapter of parsing the API response of fetching a product
 */
public class FetchProductQuery_ResponseAdapter {

  public enum Product implements Adapter<FetchProductQuery.Product> {
    INSTANCE;

    /**
     * Only __typename is read here; the fragment's fields are left to the fragment adapter's
     * second pass over the object.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override public FetchProductQuery.Product fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // The loop runs while the next name is __typename; any other result from selectName ends it.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Going back to the start of the object works only because Data wraps this adapter in an
      // ObjectAdapter with buffering on.
      reader.rewind();
      ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // This check runs after the fragment is parsed, so a response without __typename throws here
      // rather than producing a Product with a null type.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchProductQuery.Product(__typename, productFragment);
    }

    @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchProductQuery.Product value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment adapter writes its own fields after __typename, into the object that the
      // wrapping ObjectAdapter opened.
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }

  public enum Data implements Adapter<FetchProductQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("product");

    @Override public FetchProductQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // This stays null when the field is absent. If the field appears more than once, the last
      // value read wins.
      FetchProductQuery.Product product = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The true flag turns on the buffering that Product.fromJson needs for rewind, and
        // NullableAdapter returns null for a JSON null without calling Product.
        product = new NullableAdapter<FetchProductQuery.Product>(new ObjectAdapter<>(Product.INSTANCE, true)).fromJson(reader, customScalarAdapters);
      }
      return new FetchProductQuery.Data(product);
    }

    @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchProductQuery.Data value) throws IOException {
      writer.name("product");
      // A null product is written as a JSON null under the product name.
      new NullableAdapter<FetchProductQuery.Product>(new ObjectAdapter<>(Product.INSTANCE, true)).toJson(writer, customScalarAdapters, value.product);
    }
  }
}
