/*
 * Converts the JSON response of the remove-unavailable-variants mutation into
 * FetchUnavailableVariantsMutation model objects and back, using one stateless enum singleton
 * adapter per object level. Data reads its single removeUnavailableVariants field through
 * RemoveUnavailableVariants. That adapter in turn reads a nullable list of ModifiedVariant objects
 * and a nullable list of Error objects. Each fromJson loops on reader.selectName, storing the
 * value whose index matches and finishing once selectName returns no listed index. Each toJson
 * writes every field name followed by its value in the same order as RESPONSE_NAMES.
 */
package mx.garsanex.storage.stock.adapter;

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

import mx.garsanex.storage.stock.FetchUnavailableVariantsMutation;
import mx.garsanex.storage.type.JSONString;

/**
 * Translates between GraphQL responses and the FetchUnavailableVariantsMutation models.
 */
public class FetchUnavailableVariantsMutation_ResponseAdapter {

  /**
   * @see FetchUnavailableVariantsMutation.Error
   */
  public enum Error implements Adapter<FetchUnavailableVariantsMutation.Error> {
    INSTANCE;

    /**
     * Position in this list is the index selectName returns, so the switch cases must follow this
     * order: 0 reads field and 1 reads message.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public FetchUnavailableVariantsMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both fields use the nullable string adapter, so an absent key simply leaves the value null
      // and no missing-field check follows.
      String _field = null;
      String _message = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Any result other than 0 or 1 ends the loop and builds the Error from whatever was read
          // so far.
          default: return new FetchUnavailableVariantsMutation.Error(_field, _message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUnavailableVariantsMutation.Error value) throws IOException {
      // Both names are always written, even when a value is null; the nullable adapter then emits
      // a JSON null.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  /**
   * @see FetchUnavailableVariantsMutation.ModifiedVariant
   */
  public enum ModifiedVariant implements Adapter<FetchUnavailableVariantsMutation.ModifiedVariant> {
    INSTANCE;

    /**
     * The switch in fromJson depends on this order; for example a maturationOptions key yields 6
     * and is read through the JSONString custom scalar adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("productId", "name", "quantity",
        "price", "priceForDisplay", "imageUrl", "maturationOptions");

    @Override
    public FetchUnavailableVariantsMutation.ModifiedVariant fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts null so that the checks after the loop can detect required fields that
      // never appeared.
      String _productId = null;
      String _name = null;
      Double _quantity = null;
      Double _price = null;
      String _priceForDisplay = null;
      String _imageUrl = null;
      String _maturationOptions = null;

      // The label lets the default case leave the loop rather than only the switch, because the
      // required-field checks must run before the object is built.
      whileLoop:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _productId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // name, quantity and imageUrl use the non-null adapters and are the three fields checked
          // after the loop; the other four may be null.
          case 1: _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _quantity = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: _price = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: _priceForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: _imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The adapter is looked up in customScalarAdapters for JSONString.type when the field is
          // read and wrapped so a JSON null gives null; the result is cast to String, so the
          // registered adapter has to produce a String.
          case 6: _maturationOptions = (String) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type)).fromJson(reader, customScalarAdapters); break;
          default: break whileLoop;
        }
      }

      // If any of these three keys never appeared, checkFieldNotMissing throws, so no
      // ModifiedVariant is built with a null name, quantity or imageUrl.
      Assertions.checkFieldNotMissing(_name, "name");
      Assertions.checkFieldNotMissing(_quantity, "quantity");
      Assertions.checkFieldNotMissing(_imageUrl, "imageUrl");

      return new FetchUnavailableVariantsMutation.ModifiedVariant(_productId, _name, _quantity, _price, _priceForDisplay, _imageUrl, _maturationOptions);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUnavailableVariantsMutation.ModifiedVariant value) throws IOException {
      writer.name("productId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId);
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("quantity");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("price");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price);
      writer.name("priceForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceForDisplay);
      writer.name("imageUrl");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl);
      writer.name("maturationOptions");
      // The same custom scalar lookup as in fromJson is used, so the written form reads back to
      // the same value.
      new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type)).toJson(writer, customScalarAdapters, value.maturationOptions);
    }
  }

  /**
   * @see FetchUnavailableVariantsMutation.RemoveUnavailableVariants
   */
  public enum RemoveUnavailableVariants implements Adapter<FetchUnavailableVariantsMutation.RemoveUnavailableVariants> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("modifiedVariants", "errors");

    @Override
    public FetchUnavailableVariantsMutation.RemoveUnavailableVariants fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Both lists stay null when their key is absent from the object.
      List<FetchUnavailableVariantsMutation.ModifiedVariant> _modifiedVariants = null;
      List<FetchUnavailableVariantsMutation.Error> _errors = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Nesting from the outside in: the whole list may be null, it is a JSON array, each
          // element may be null, and each non-null element is read by ModifiedVariant.INSTANCE;
          // for example an array of one object and one null gives a two-element list whose second
          // entry is null. The false argument is ObjectAdapter's buffered flag.
          case 0: _modifiedVariants =  new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ModifiedVariant.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          // Unlike variants, the error elements have no nullable wrapper, so each array entry is
          // read as an Error object.
          case 1: _errors =  new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          default: return new FetchUnavailableVariantsMutation.RemoveUnavailableVariants(_modifiedVariants, _errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUnavailableVariantsMutation.RemoveUnavailableVariants value) throws IOException {
      writer.name("modifiedVariants");
      // The nesting must match fromJson exactly so that written output reads back into the same
      // shape.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ModifiedVariant.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.modifiedVariants);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  /**
   * @see FetchUnavailableVariantsMutation.Data
   */
  public enum Data implements Adapter<FetchUnavailableVariantsMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("removeUnavailableVariants");

    @Override
    public FetchUnavailableVariantsMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null when the key is absent, and the nullable wrapper also lets an explicit JSON
      // null produce a Data whose payload is null.
      FetchUnavailableVariantsMutation.RemoveUnavailableVariants _removeUnavailableVariants = null;

      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _removeUnavailableVariants =  new NullableAdapter<>(new ObjectAdapter<>(RemoveUnavailableVariants.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchUnavailableVariantsMutation.Data(_removeUnavailableVariants);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUnavailableVariantsMutation.Data value) throws IOException {
      writer.name("removeUnavailableVariants");
      // The payload is written under its name even when null, matching the nullable handling in
      // fromJson.
      new NullableAdapter<>(new ObjectAdapter<>(RemoveUnavailableVariants.INSTANCE, false)).toJson(writer, customScalarAdapters, value.removeUnavailableVariants);
    }
  }
}
