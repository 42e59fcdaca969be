/*
 * Turns the JSON result of the change-password mutation into ChangePasswordMutation objects and
 * back. Three stateless singleton adapters nest one inside the next: Data handles the top-level
 * setNewPassword key and delegates its object to SetNewPassword, which delegates each element of
 * its errors list to Error. ObjectAdapter wraps every nested call, so each inner fromJson and
 * toJson deals only with the keys inside its own object.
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

import mx.garsanex.storage.account.ChangePasswordMutation;

public class ChangePasswordMutation_ResponseAdapter {
  public enum Data implements Adapter<ChangePasswordMutation.Data> {
    INSTANCE;

    /**
     * selectName reports a match by its index in this list, so the 0 tested below means
     * setNewPassword.
     */
    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("setNewPassword");

    @Override
    public ChangePasswordMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ChangePasswordMutation.SetNewPassword setNewPassword = null;
      // Repeats while the next key is setNewPassword, so a repeated key keeps its last value; if
      // the key never appears, Data is built with null because nothing checks for it.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // false requests no buffering, which is enough because SetNewPassword reads forward only
        // and never rewinds.
        setNewPassword = new NullableAdapter<>(new ObjectAdapter<>(SetNewPassword.INSTANCE,
        		false)).fromJson(reader, customScalarAdapters);
      }
      return new ChangePasswordMutation.Data(setNewPassword);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ChangePasswordMutation.Data value) throws IOException {
      writer.name("setNewPassword");
      new NullableAdapter<>(new ObjectAdapter<>(SetNewPassword.INSTANCE, false)).toJson(writer, customScalarAdapters, value.setNewPassword);
    }
  }

  public enum SetNewPassword implements Adapter<ChangePasswordMutation.SetNewPassword> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("errors");

    @Override
    public ChangePasswordMutation.SetNewPassword fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.util.List<ChangePasswordMutation.Error> errors = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // A JSON null gives a null list; the list entries themselves are not wrapped as nullable.
        errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }
      return new ChangePasswordMutation.SetNewPassword(errors);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ChangePasswordMutation.SetNewPassword value) throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<ChangePasswordMutation.Error> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public ChangePasswordMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;
      String message = null;
      while (true) {
        // The switch dispatches on index, so key order is free: for {"message":"m","field":"f"}
        // selectName yields 1, then 0, then a non-match that builds Error("f","m").
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new ChangePasswordMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ChangePasswordMutation.Error value) throws IOException {
      // Both names are always written, so a value that was missing on input comes back out as an
      // explicit null.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
