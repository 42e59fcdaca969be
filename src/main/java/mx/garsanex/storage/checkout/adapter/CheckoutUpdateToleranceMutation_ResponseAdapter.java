/*
 * Converts the tolerance-update mutation's JSON response to Java objects and back, with one
 * singleton enum adapter per level. Data reads "checkoutUpdateTolerance" through
 * CheckoutUpdateTolerance, which reads the "errors" array one element at a time through Error,
 * which reads "message". Each fromJson loops on reader.selectName against its RESPONSE_NAMES and
 * stores the value for each matched index. It builds its result once selectName reports the end of
 * the object. Each toJson writes only field names and values, and the wrapping ObjectAdapter opens
 * and closes the JSON object around them.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.checkout.CheckoutUpdateToleranceMutation;

public class CheckoutUpdateToleranceMutation_ResponseAdapter {
  public enum Data implements Adapter<CheckoutUpdateToleranceMutation.Data> {
    INSTANCE;

    /**
     * A name's position in this list is the case index that selectName returns, so reordering the
     * list without reordering the switch would put values into the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "checkoutUpdateTolerance"
    );

    @Override
    public CheckoutUpdateToleranceMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance checkoutUpdateTolerance = null;

      // Fields missing from the JSON keep their null starting value, so a response without
      // "checkoutUpdateTolerance" yields Data with a null member instead of an error.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // NullableAdapter turns a JSON null into a Java null without calling the inner
            // adapter. ObjectAdapter with false reads the nested object straight from the stream,
            // because nothing at this level rewinds.
            checkoutUpdateTolerance = new NullableAdapter<>(new ObjectAdapter<>(CheckoutUpdateTolerance.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new CheckoutUpdateToleranceMutation.Data(checkoutUpdateTolerance);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutUpdateToleranceMutation.Data value) throws IOException {
      writer.name("checkoutUpdateTolerance");
      new NullableAdapter<>(new ObjectAdapter<>(CheckoutUpdateTolerance.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutUpdateTolerance);
    }
  }

  public enum CheckoutUpdateTolerance implements Adapter<CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "errors"
    );

    @Override
    public CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<CheckoutUpdateToleranceMutation.Error> errors = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // ListAdapter walks the array and passes each element to the Error adapter, so an
            // empty array becomes an empty list while a JSON null becomes null.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance(errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance value) throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<CheckoutUpdateToleranceMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "message"
    );

    @Override
    public CheckoutUpdateToleranceMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // A missing key and an explicit null both leave message as null.
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new CheckoutUpdateToleranceMutation.Error(message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CheckoutUpdateToleranceMutation.Error value) throws IOException {
      writer.name("message");
      // The value is written even when it is null, so the output always carries a "message" key.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
