/*
 * Converts the JSON response of FetchCheckoutRecommendCollectionLegacyQuery to and from its Java
 * model through three nested adapters. Data reads checkoutRecommended, CheckoutRecommended reads
 * its products list, and Product reads each list entry. Product reads an entry twice: first for
 * __typename, then again from the start through the ProductFragment adapter. That second read only
 * works because the list wraps every entry in a buffered ObjectAdapter. Writing follows the same
 * nesting, and each object's braces come from the wrapping ObjectAdapter rather than from these
 * enums.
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

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.fragment.ProductFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionLegacyQuery;

public class FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter {
  public enum Product implements Adapter<FetchCheckoutRecommendCollectionLegacyQuery.Product> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchCheckoutRecommendCollectionLegacyQuery.Product fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // selectName returns 0 when the next wanted field is __typename and -1 once no wanted field
      // is left, passing over other fields; a repeated __typename keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Returns to the start of this object so the fragment adapter sees every field, including
      // those already passed; this needs the buffered reader that ObjectAdapter(..., true) in
      // CheckoutRecommended provides.
      reader.rewind();
      ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Checked only after the fragment has been read, so an entry without __typename fails here
      // even if the fragment parsed.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchCheckoutRecommendCollectionLegacyQuery.Product(
          __typename,
          productFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutRecommendCollectionLegacyQuery.Product value) throws IOException {
      // No beginObject here: the enclosing ObjectAdapter opens the object, and whatever the
      // fragment adapter writes follows __typename inside that same object.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }

  public enum CheckoutRecommended implements Adapter<FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("products");

    @Override
    public FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchCheckoutRecommendCollectionLegacyQuery.Product> products = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The outer NullableAdapter allows a null list, the inner one allows null entries, and the
        // buffered ObjectAdapter lets Product rewind; for example [null, {"__typename":"Product"}]
        // becomes a two-element list whose first element is null.
        products = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter.Product.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
      }
      // If products never appears, the model gets null rather than an empty list.
      return new FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended(
          products
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended value) throws IOException {
      writer.name("products");
      // Must mirror the reading chain so that null lists and null entries are written back as JSON
      // null.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter.Product.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.products);
    }
  }

  public enum Data implements Adapter<FetchCheckoutRecommendCollectionLegacyQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkoutRecommended");

    @Override
    public FetchCheckoutRecommendCollectionLegacyQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended checkoutRecommended = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Not buffered, since CheckoutRecommended reads its single field in one pass without
        // rewinding; a JSON null or a missing field leaves checkoutRecommended null.
        checkoutRecommended = new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter.CheckoutRecommended.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchCheckoutRecommendCollectionLegacyQuery.Data(
          checkoutRecommended
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutRecommendCollectionLegacyQuery.Data value) throws IOException {
      writer.name("checkoutRecommended");
      new NullableAdapter<>(new ObjectAdapter<>(FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter.CheckoutRecommended.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutRecommended);
    }
  }
}
