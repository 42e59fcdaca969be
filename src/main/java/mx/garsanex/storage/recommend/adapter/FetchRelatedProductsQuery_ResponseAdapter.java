/*
 * Converts the JSON response of FetchRelatedProductsQuery to and from its model: Data holds
 * relatedProducts, which carries an optional collectionName and a nullable list of Product
 * entries. Each Product reads __typename, rewinds its buffered object, and hands it to the
 * ProductDocumentFragment adapter. RelatedProducts is the only level with two fields, so it loops
 * over a switch instead of a single-name loop.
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
import mx.garsanex.storage.recommend.FetchRelatedProductsQuery;

public class FetchRelatedProductsQuery_ResponseAdapter {
  public enum Product implements Adapter<FetchRelatedProductsQuery.Product> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchRelatedProductsQuery.Product fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Only __typename is selected; other fields are skipped for now and read after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Needs the buffered reader from ObjectAdapter(..., true) in the products chain; without
      // buffering, fields already passed could not be read again.
      reader.rewind();
      ProductDocumentFragment productDocumentFragment = ProductDocumentFragmentImpl_ResponseAdapter.ProductDocumentFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Checked after the fragment parse, so a missing __typename fails only once the fragment has
      // been read.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchRelatedProductsQuery.Product(
          __typename,
          productDocumentFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchRelatedProductsQuery.Product value) throws IOException {
      // The wrapping ObjectAdapter opens the object, so the fragment's output follows __typename
      // inside it.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      ProductDocumentFragmentImpl_ResponseAdapter.ProductDocumentFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productDocumentFragment);
    }
  }

  public enum RelatedProducts implements Adapter<FetchRelatedProductsQuery.RelatedProducts> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("collectionName", "products");

    @Override
    public FetchRelatedProductsQuery.RelatedProducts fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String collectionName = null;
      List<FetchRelatedProductsQuery.Product> products = null;
      // Fields may arrive in any order: index 0 is collectionName and 1 is products, and a
      // repeated field overwrites the earlier value; -1 reaches default and returns whatever was
      // seen. For example, {"products": []} returns a null collectionName and an empty list.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: collectionName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The outer NullableAdapter allows a null list and the inner one allows null entries;
          // buffering lets each Product rewind.
          case 1: products = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchRelatedProductsQuery_ResponseAdapter.Product.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          default: return new FetchRelatedProductsQuery.RelatedProducts(
              collectionName,
              products
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchRelatedProductsQuery.RelatedProducts value) throws IOException {
      writer.name("collectionName");
      // collectionName uses the nullable adapter, so null is written as JSON null.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionName);
      writer.name("products");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchRelatedProductsQuery_ResponseAdapter.Product.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.products);
    }
  }

  public enum Data implements Adapter<FetchRelatedProductsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("relatedProducts");

    @Override
    public FetchRelatedProductsQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchRelatedProductsQuery.RelatedProducts relatedProducts = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Not buffered, as RelatedProducts reads in one pass; a missing or null field leaves
        // relatedProducts null.
        relatedProducts = new NullableAdapter<>(new ObjectAdapter<>(FetchRelatedProductsQuery_ResponseAdapter.RelatedProducts.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchRelatedProductsQuery.Data(
          relatedProducts
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchRelatedProductsQuery.Data value) throws IOException {
      writer.name("relatedProducts");
      new NullableAdapter<>(new ObjectAdapter<>(FetchRelatedProductsQuery_ResponseAdapter.RelatedProducts.INSTANCE, false)).toJson(writer, customScalarAdapters, value.relatedProducts);
    }
  }
}
