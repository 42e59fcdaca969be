/*
 * Converts the JSON response of the recommended-collection query to and from its
 * FetchRecommendCollectionQuery model objects. Data reads the single top-level field and hands it
 * to CollectionRecommended, which reads four fields and hands each list element to
 * ProductsRecommended. ProductsRecommended reads __typename and then has the shared product
 * fragment adapter read the same object again. Each level is a stateless singleton enum, and
 * reading and writing walk the same nesting.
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
import mx.garsanex.storage.recommend.FetchRecommendCollectionQuery;

public class FetchRecommendCollectionQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchRecommendCollectionQuery.Data> {
    INSTANCE;

    /**
     * The position of a name in this list is the case number that selectName returns, so
     * reordering the list means reordering the switch cases too.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("collectionRecommended");

    @Override
    public FetchRecommendCollectionQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException{
      FetchRecommendCollectionQuery.CollectionRecommended collectionRecommended = null;

      // The loop takes fields in whatever order the JSON gives them. The default branch runs when
      // selectName returns no listed index and builds the result from the values read so far, so a
      // field that never appears stays null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null collectionRecommended rather than an error. The false
          // flag reads the nested object directly, without buffering it first.
          case 0: collectionRecommended = new NullableAdapter<>(new ObjectAdapter<>(CollectionRecommended.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchRecommendCollectionQuery.Data(
              collectionRecommended
              );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchRecommendCollectionQuery.Data value) throws IOException{
      // Only names and values are written here; the braces of the enclosing object come from the
      // ObjectAdapter that wraps this adapter.
      writer.name("collectionRecommended");
      new NullableAdapter<>(new ObjectAdapter<>(CollectionRecommended.INSTANCE, false)).toJson(writer, customScalarAdapters, value.collectionRecommended);
    }
  }

  public enum CollectionRecommended implements Adapter<FetchRecommendCollectionQuery.CollectionRecommended> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "url", "id", "productsRecommended");

    @Override
    public FetchRecommendCollectionQuery.CollectionRecommended fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException{
      String name = null;
      String url = null;
      String id = null;
      List<FetchRecommendCollectionQuery.ProductsRecommended> productsRecommended = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The nesting gives a nullable list whose elements may each be null. The true flag
          // buffers each product object, and the rewind in ProductsRecommended.fromJson depends on
          // that buffer.
          case 3: productsRecommended = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ProductsRecommended.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          default: return new FetchRecommendCollectionQuery.CollectionRecommended(
              name,
              url,
              id,
              productsRecommended
              );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchRecommendCollectionQuery.CollectionRecommended value) throws IOException{
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("url");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
      writer.name("id");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("productsRecommended");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ProductsRecommended.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.productsRecommended);
    }
  }

  public enum ProductsRecommended implements Adapter<FetchRecommendCollectionQuery.ProductsRecommended> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchRecommendCollectionQuery.ProductsRecommended fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException{
      String __typename = null;

      // The loop stops at the first selectName result other than 0, so __typename is set only if
      // that name was read before then.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // The fragment is read from the start of the same object
      reader.rewind();
      ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // This check runs after the fragment has been parsed, so a response without __typename fails
      // here. StringAdapter also refuses a JSON null for that field.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchRecommendCollectionQuery.ProductsRecommended(
        __typename,
        productFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchRecommendCollectionQuery.ProductsRecommended value) throws IOException{
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // No writer.name comes before this call, so the fragment's fields are written flat into the
      // same object next to __typename. This matches fromJson, which reads both from one object.
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }
}
