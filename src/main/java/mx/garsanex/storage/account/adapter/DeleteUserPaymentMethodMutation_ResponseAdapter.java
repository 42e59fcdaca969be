/*
 * Decodes and encodes the response of the payment-method deletion mutation. The path runs from
 * Data through "deleteUserPaymentMethod" down to an optional list of errors, each holding an
 * optional field name and message. Every object level goes through ObjectAdapter to open and close
 * its braces. Every value is wrapped so that a JSON null maps to a Java null. Writing visits the
 * same levels in reverse order, so the output keeps the nesting the reader expects.
 */
package mx.garsanex.storage.account.adapter;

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

import mx.garsanex.storage.account.DeleteUserPaymentMethodMutation;

public class DeleteUserPaymentMethodMutation_ResponseAdapter {
  public enum DeleteUserPaymentMethod implements Adapter<DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod> {
    INSTANCE;

    /**
     * The only key read at this level is "errors". Any other key the server sends is not stored in
     * the result.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("errors");

    @Override
    public DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Remains null when the response has no "errors" key, so it differs from an empty list,
      // which ListAdapter returns for [].
      List<DeleteUserPaymentMethodMutation.Error> _errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // For {"errors":[{"field":"id","message":"x"}]}, ListAdapter calls Error once per array
          // element, giving a one-item list.
          case 0:_errors = new NullableAdapter<List<DeleteUserPaymentMethodMutation.Error>>(new ListAdapter<DeleteUserPaymentMethodMutation.Error>(new ObjectAdapter<DeleteUserPaymentMethodMutation.Error>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);break;
          default: return new DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod(_errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod value) throws IOException {
      writer.name("errors");
      // A null list is written as JSON null. Otherwise each Error is written inside its own object
      // within a JSON array.
      new NullableAdapter<List<DeleteUserPaymentMethodMutation.Error>>(new ListAdapter<DeleteUserPaymentMethodMutation.Error>(new ObjectAdapter<DeleteUserPaymentMethodMutation.Error>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<DeleteUserPaymentMethodMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public DeleteUserPaymentMethodMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both locals start as null, so a key missing from the error object leaves the matching
      // value null in the result.
      String _field = null;
      String _message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:_field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1:_message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          // Returns without any required-field check because neither value is mandatory at this
          // level.
          default: return new DeleteUserPaymentMethodMutation.Error(_field, _message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DeleteUserPaymentMethodMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      // "field" is always written before "message", whatever order the values were read in.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum Data implements Adapter<DeleteUserPaymentMethodMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("deleteUserPaymentMethod");

    @Override
    public DeleteUserPaymentMethodMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the mutation result is null in the response, and the Data is still built
      // around that null.
      DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod _deleteUserPaymentMethod = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The non-buffered ObjectAdapter reads the nested object once in a single forward pass.
          case 0:_deleteUserPaymentMethod = new NullableAdapter<DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod>(new ObjectAdapter<DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod>(DeleteUserPaymentMethod.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: return new DeleteUserPaymentMethodMutation.Data(_deleteUserPaymentMethod);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DeleteUserPaymentMethodMutation.Data value) throws IOException {
      writer.name("deleteUserPaymentMethod");
      new NullableAdapter<DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod>(new ObjectAdapter<DeleteUserPaymentMethodMutation.DeleteUserPaymentMethod>(DeleteUserPaymentMethod.INSTANCE, false)).toJson(writer, customScalarAdapters, value.deleteUserPaymentMethod
      );
    }
  }
}
