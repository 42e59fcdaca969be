/*
 * Converts the JSON response of the product-discovery query to and from
 * FetchProductDiscoveryDataQuery objects. Parsing goes four levels deep: Data reads shop, Shop
 * reads loyalty, Loyalty reads two integer limits and a price object, and ProductDiscoveryPrice
 * reads the numeric amount. Each object field between levels is wrapped in NullableAdapter, so a
 * null at any level stops the descent and leaves the deeper values null. The one required field is
 * amount, and it is required only when a price object is present.
 */
package mx.garsanex.storage.account.adapter;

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

import mx.garsanex.storage.account.FetchProductDiscoveryDataQuery;

public class FetchProductDiscoveryDataQuery_ResponseAdapter {
  public enum ProductDiscoveryPrice implements Adapter<FetchProductDiscoveryDataQuery.ProductDiscoveryPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public FetchProductDiscoveryDataQuery.ProductDiscoveryPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // If amount is missing, the check in the default branch fails the parse. This happens
          // only when a productDiscoveryPrice object was present, because a null price never
          // reaches this adapter.
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(amount, "amount");
            return new FetchProductDiscoveryDataQuery.ProductDiscoveryPrice(
                amount
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchProductDiscoveryDataQuery.ProductDiscoveryPrice value) throws IOException {
      // Writes the amount through the non-nullable DoubleAdapter; the wrapping ObjectAdapter
      // writes the object braces.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum Loyalty implements Adapter<FetchProductDiscoveryDataQuery.Loyalty> {
    INSTANCE;

    /**
     * Positions 0, 1 and 2 match the switch cases: the first two are integer limits and the third
     * is the nested price object.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("productDiscoveryCheckoutLimit", "productDiscoveryLineLimit", "productDiscoveryPrice");

    @Override
    public FetchProductDiscoveryDataQuery.Loyalty fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer productDiscoveryCheckoutLimit = null;
      Integer productDiscoveryLineLimit = null;
      FetchProductDiscoveryDataQuery.ProductDiscoveryPrice productDiscoveryPrice = null;
      // All three fields are nullable, so the default branch checks none of them. For
      // {"productDiscoveryLineLimit":5} the cases run 1 and then default, giving a line limit of 5
      // with a null checkout limit and a null price.
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: productDiscoveryCheckoutLimit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: productDiscoveryLineLimit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          // Reads the price object through ObjectAdapter only when the value is not JSON null;
          // otherwise productDiscoveryPrice stays null.
          case 2: productDiscoveryPrice = new NullableAdapter<>(new ObjectAdapter<>(ProductDiscoveryPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchProductDiscoveryDataQuery.Loyalty(
                productDiscoveryCheckoutLimit,
                productDiscoveryLineLimit,
                productDiscoveryPrice
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchProductDiscoveryDataQuery.Loyalty value) throws IOException {
      // All three keys are written on every call, using JSON null for null values, so the output
      // lists every field even when fromJson found none of them.
      writer.name("productDiscoveryCheckoutLimit");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.productDiscoveryCheckoutLimit);
      writer.name("productDiscoveryLineLimit");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.productDiscoveryLineLimit);
      writer.name("productDiscoveryPrice");
      new NullableAdapter<>(new ObjectAdapter<>(ProductDiscoveryPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.productDiscoveryPrice);
    }
  }

  public enum Shop implements Adapter<FetchProductDiscoveryDataQuery.Shop> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("loyalty");

    @Override
    public FetchProductDiscoveryDataQuery.Shop fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchProductDiscoveryDataQuery.Loyalty loyalty = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Shop and Data follow the same pattern: one optional object field, no required-field
          // check, and a NullableAdapter so that a null shop or loyalty becomes a null field
          // instead of an error.
          case 0: loyalty = new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchProductDiscoveryDataQuery.Shop(
                loyalty
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchProductDiscoveryDataQuery.Shop value) throws IOException {
      writer.name("loyalty");
      new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, false)).toJson(writer, customScalarAdapters, value.loyalty);
    }
  }

  public enum Data implements Adapter<FetchProductDiscoveryDataQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

    @Override
    public FetchProductDiscoveryDataQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchProductDiscoveryDataQuery.Shop shop = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: shop = new NullableAdapter<>(new ObjectAdapter<>(Shop.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchProductDiscoveryDataQuery.Data(
                shop
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchProductDiscoveryDataQuery.Data value) throws IOException {
      writer.name("shop");
      // Writes shop as JSON null when value.shop is null; otherwise it is written as an object
      // through the Shop, Loyalty and ProductDiscoveryPrice adapters in turn.
      new NullableAdapter<>(new ObjectAdapter<>(Shop.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    }
  }
}
