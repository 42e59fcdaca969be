/*
 * Converts the JSON response of the similar-products query into SimilarProductsQuery's nested
 * Data, ProductSubstitutes and Product objects, and writes them back out. Data delegates to
 * ProductSubstitutes, which delegates each list element to Product, and Product hands the
 * element's remaining fields to the shared ProductFragment adapter. Each enum has one stateless
 * INSTANCE. The toJson methods write only field names and values, so the enclosing object braces
 * must come from the caller or a wrapping ObjectAdapter.
 */
package mx.garsanex.storage.similar.adapter;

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
import mx.garsanex.storage.similar.SimilarProductsQuery;
import mx.garsanex.storage.type.ProductSubtituesVersion;
import mx.garsanex.storage.type.adapter.ProductSubtituesVersion_ResponseAdapter;

public class SimilarProductsQuery_ResponseAdapter {
  public enum Data implements Adapter<SimilarProductsQuery.Data> {
    INSTANCE;

    /**
     * Index positions here are the case numbers in fromJson, so the order of names must match the
     * switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("productSubstitutes");

    @Override
    public SimilarProductsQuery.Data fromJson(JsonReader __reader, CustomScalarAdapters __customScalarAdapters) throws
        IOException {
      SimilarProductsQuery.ProductSubstitutes productSubstitutes = null;
      // Loops until selectName returns anything other than 0, so a response without
      // productSubstitutes still returns Data, with the field left null.
      while (true) {
        switch (__reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The false flag means the object is read directly from the stream, without buffering.
            productSubstitutes = new NullableAdapter<SimilarProductsQuery.ProductSubstitutes>(new ObjectAdapter<SimilarProductsQuery.ProductSubstitutes>(ProductSubstitutes.INSTANCE, false)).fromJson(__reader, __customScalarAdapters);
            break;
          default:
            return new SimilarProductsQuery.Data(productSubstitutes);
        }
      }
    }

    @Override
    public void toJson(JsonWriter __writer, CustomScalarAdapters __customScalarAdapters, SimilarProductsQuery.Data
        value) throws IOException {
      __writer.name("productSubstitutes");
      // The NullableAdapter writes a JSON null when value.productSubstitutes is null, instead of
      // calling the object adapter.
      new NullableAdapter<SimilarProductsQuery.ProductSubstitutes>(new ObjectAdapter<SimilarProductsQuery.ProductSubstitutes>(ProductSubstitutes.INSTANCE, false)).toJson(__writer, __customScalarAdapters, value.productSubstitutes);
    }
  }

  public enum ProductSubstitutes implements Adapter<SimilarProductsQuery.ProductSubstitutes> {
    INSTANCE;

    /**
     * Index 0 is collectionName, 1 is source and 2 is products, matching the cases below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("collectionName", "source", "products");

    @Override
    public SimilarProductsQuery.ProductSubstitutes fromJson(JsonReader __reader, CustomScalarAdapters
        __customScalarAdapters) throws IOException {
      String collectionName = null;
      ProductSubtituesVersion source = null;
      List<SimilarProductsQuery.Product> products = null;
      // Fields may arrive in any order and any may be absent; each missing one stays null in the
      // constructed ProductSubstitutes.
      while (true) {
        switch (__reader.selectName(RESPONSE_NAMES)) {
          case 0:
            collectionName = Adapters.NullableStringAdapter.fromJson(__reader, __customScalarAdapters);
            break;
          case 1:
            // source is decoded by the enum adapter for ProductSubtituesVersion, with JSON null
            // mapped to a null field.
            source = new NullableAdapter<ProductSubtituesVersion>(ProductSubtituesVersion_ResponseAdapter.INSTANCE).fromJson(__reader, __customScalarAdapters);
            break;
          case 2:
            // Both the list and each element are nullable, so [null, {...}] gives a list whose
            // first entry is null. The true flag buffers each product object so that the rewind in
            // Product.fromJson can read it a second time.
            products = new NullableAdapter<List<SimilarProductsQuery.Product>>(new ListAdapter<SimilarProductsQuery.Product>(new NullableAdapter<SimilarProductsQuery.Product>(new ObjectAdapter<SimilarProductsQuery.Product>(Product.INSTANCE, true)))).fromJson(__reader, __customScalarAdapters);
            break;
          default:
            return new SimilarProductsQuery.ProductSubstitutes(collectionName, source, products);
        }
      }
    }

    @Override
    public void toJson(JsonWriter __writer, CustomScalarAdapters __customScalarAdapters,
        SimilarProductsQuery.ProductSubstitutes value) throws IOException {
      __writer.name("collectionName");
      Adapters.NullableStringAdapter.toJson(__writer, __customScalarAdapters, value.collectionName);
      __writer.name("source");
      new NullableAdapter<ProductSubtituesVersion>(ProductSubtituesVersion_ResponseAdapter.INSTANCE).toJson(__writer, __customScalarAdapters, value.source);
      __writer.name("products");
      // The adapter chain mirrors the one in fromJson, so a value that was read can be written
      // back in the same shape.
      new NullableAdapter<List<SimilarProductsQuery.Product>>(new ListAdapter<SimilarProductsQuery.Product>(new NullableAdapter<SimilarProductsQuery.Product>(new ObjectAdapter<SimilarProductsQuery.Product>(Product.INSTANCE, true)))).toJson(__writer, __customScalarAdapters, value.products);
    }
  }

  public enum Product implements Adapter<SimilarProductsQuery.Product> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public SimilarProductsQuery.Product fromJson(JsonReader __reader, CustomScalarAdapters __customScalarAdapters) throws
        IOException {
      // Reads only __typename first; the loop stops at the first name that is not __typename.
      String __typename = null;
      while (__reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(__reader, __customScalarAdapters);
      }
      // Rewinds to the start of the buffered product object, so the fragment adapter sees every
      // field, including those already skipped. Without the buffering set up in
      // ProductSubstitutes, this rewind would have nothing to return to.
      __reader.rewind();
      ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(__reader, __customScalarAdapters);
      // Throws if __typename never appeared, because Product requires it even though every other
      // field comes from the fragment.
      Assertions.checkFieldNotMissing(__typename,"__typename");
      return new SimilarProductsQuery.Product(
        __typename,
        productFragment
      );
    }

    @Override
    public void toJson(JsonWriter __writer, CustomScalarAdapters __customScalarAdapters,
        SimilarProductsQuery.Product value) throws IOException {
      __writer.name("__typename");
      Adapters.StringAdapter.toJson(__writer, __customScalarAdapters, value.__typename);
      // The fragment's fields are written into the same object right after __typename, not under a
      // nested name.
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(__writer, __customScalarAdapters, value.productFragment);
    }
  }
}
