/*
 * Converts the JSON response of FetchCheckoutRecommendCollectionQuery to and from its model: Data
 * holds checkoutRecommendedV2, which holds a nullable list of Product entries. Each Product is
 * parsed in two passes over the same buffered object, one for __typename and one for
 * ProductDocumentFragment after a rewind. The nesting and nullability of the adapter chain decide
 * which parts of the response may be null.
 */
package mx.garsanex.storage.recommend.adapter;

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

import mx.garsanex.storage.fragment.ProductDocumentFragment;
import mx.garsanex.storage.fragment.ProductDocumentFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionQuery;

public class FetchCheckoutRecommendCollectionQuery_ResponseAdapter {
  public enum Product implements Adapter<FetchCheckoutRecommendCollectionQuery.Product> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchCheckoutRecommendCollectionQuery.Product fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Only __typename is selected; -1 ends the loop, other fields are skipped and later read by
      // the fragment, and if the field repeats the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Rewinding is possible only because the products chain wraps each entry in ObjectAdapter
      // with buffering on; with an unbuffered reader the fragment could not revisit fields already
      // consumed.
      reader.rewind();
      ProductDocumentFragment productDocumentFragment = ProductDocumentFragmentImpl_ResponseAdapter.ProductDocumentFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Runs after the fragment parse, so a missing __typename is reported even when the fragment
      // read succeeded.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchCheckoutRecommendCollectionQuery.Product(
          __typename,
          productDocumentFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutRecommendCollectionQuery.Product value) throws IOException {
      // The enclosing ObjectAdapter writes the braces, so __typename and the fragment's output end
      // up in one object.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      ProductDocumentFragmentImpl_ResponseAdapter.ProductDocumentFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productDocumentFragment);
    }
  }

  public enum CheckoutRecommendedV2 implements Adapter<FetchCheckoutRecommendCollectionQuery.CheckoutRecommendedV2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("products");

    @Override
    public FetchCheckoutRecommendCollectionQuery.CheckoutRecommendedV2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchCheckoutRecommendCollectionQuery.Product> products = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Example: {"products": null} gives a null list, while [{...}, null] keeps both positions,
        // with the second element null.
        products = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionQuery_ResponseAdapter.Product.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
      }
      // A response lacking products gives null, not an empty list.
      return new FetchCheckoutRecommendCollectionQuery.CheckoutRecommendedV2(
          products
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutRecommendCollectionQuery.CheckoutRecommendedV2 value) throws IOException {
      writer.name("products");
      // Uses the same chain as reading so nulls round-trip at both list and entry level.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionQuery_ResponseAdapter.Product.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.products);
    }
  }

  public enum Data implements Adapter<FetchCheckoutRecommendCollectionQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkoutRecommendedV2");

    @Override
    public FetchCheckoutRecommendCollectionQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchCheckoutRecommendCollectionQuery.CheckoutRecommendedV2 checkoutRecommendedV2 = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // No buffering is needed at this level because nothing here rewinds; a missing or null
        // field leaves checkoutRecommendedV2 null.
        checkoutRecommendedV2 = new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionQuery_ResponseAdapter.CheckoutRecommendedV2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchCheckoutRecommendCollectionQuery.Data(
          checkoutRecommendedV2
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutRecommendCollectionQuery.Data value) throws IOException {
      writer.name("checkoutRecommendedV2");
      new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionQuery_ResponseAdapter.CheckoutRecommendedV2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutRecommendedV2);
    }
  }
}
