/*
 * Converts the JSON response of the password-change mutation to and from UpdatePasswordMutation
 * objects. Data reads changePassword through ChangePassword, which reads an errors array, and
 * Error turns each element into a field and message pair. Every fromJson loops over the keys it
 * knows and overwrites the local variable on each match, so a repeated key keeps its last value.
 * Each fromJson builds its object once the reader reports no further match. The enum singletons
 * hold no state, so one instance serves every call.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mx.garsanex.storage.account.UpdatePasswordMutation;

public class UpdatePasswordMutation_ResponseAdapter {
  public static enum Data implements Adapter<UpdatePasswordMutation.Data> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("changePassword");

    @NotNull
    @Override
    public UpdatePasswordMutation.Data fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Left null when the response lacks changePassword or sends it as null.
      UpdatePasswordMutation.ChangePassword changePassword = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: changePassword = new NullableAdapter<>(new ObjectAdapter<>(ChangePassword.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: 
            return new UpdatePasswordMutation.Data(changePassword);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull UpdatePasswordMutation.Data value) throws IOException {
      writer.name("changePassword");
      new NullableAdapter<>(new ObjectAdapter<>(ChangePassword.INSTANCE, false)).toJson(writer, customScalarAdapters, value.changePassword);
    }
  }

  public static enum ChangePassword implements Adapter<UpdatePasswordMutation.ChangePassword> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("errors");

    @NotNull
    @Override
    public UpdatePasswordMutation.ChangePassword fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      List<UpdatePasswordMutation.Error> errors = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Error inside its own JSON object, and an empty array
          // gives an empty list rather than null.
          case 0: errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);break;
          default: 
            return new UpdatePasswordMutation.ChangePassword(errors);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull UpdatePasswordMutation.ChangePassword value) throws IOException {
      // The errors key is always written, and a null list becomes a JSON null rather than an
      // omitted key.
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public static enum Error implements Adapter<UpdatePasswordMutation.Error> {
    INSTANCE;

    /**
     * Order matters here: field is case 0 and message is case 1 in fromJson, and the keys may
     * arrive in either order.
     */
    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("field", "message");

    @NotNull
    @Override
    public UpdatePasswordMutation.Error fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      @Nullable
      String field = null;

      @Nullable
      String message = null;

      while (true) {
        // For {"message":"too short","field":"password"} the loop takes case 1 and then case 0,
        // returning an Error with both set; a key that never arrives leaves its value null.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          default: 
            return new UpdatePasswordMutation.Error(field, message);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull UpdatePasswordMutation.Error value) throws IOException {
      // Both keys are written in a fixed order, field before message, with JSON null for a missing
      // value.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
