/*
 * Maps the JSON result of the account-recovery mutation, whose single top-level key is
 * customerPasswordReset, to RecoverAccountMutation objects and back. Data reads that key and
 * passes its object to CustomerPasswordReset, which reads an optional errors list and passes each
 * element to Error for its field and message strings. The adapters hold no state beyond constant
 * name lists, and toJson mirrors fromJson level by level, writing every listed key even when its
 * value is null.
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

import mx.garsanex.storage.account.RecoverAccountMutation;

public class RecoverAccountMutation_ResponseAdapter {
  public enum Data implements Adapter<RecoverAccountMutation.Data> {
    INSTANCE;

    /**
     * Only a name's index matters to fromJson; a name added here also needs handling below,
     * because the while loop stops at any index other than 0.
     */
    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("customerPasswordReset");

    @Override
    public RecoverAccountMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      RecoverAccountMutation.CustomerPasswordReset customerPasswordReset = null;
      // Any result other than 0 ends the loop, including the end of the object;
      // customerPasswordReset stays null when the key is absent or holds JSON null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        customerPasswordReset = new NullableAdapter<>(new ObjectAdapter<>(CustomerPasswordReset.INSTANCE,
        		false)).fromJson(reader, customScalarAdapters);
      }
      return new RecoverAccountMutation.Data(customerPasswordReset);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        RecoverAccountMutation.Data value) throws IOException {
      writer.name("customerPasswordReset");
      new NullableAdapter<>(new ObjectAdapter<>(CustomerPasswordReset.INSTANCE, false)).toJson(writer, customScalarAdapters, value.customerPasswordReset);
    }
  }

  public enum CustomerPasswordReset implements Adapter<RecoverAccountMutation.CustomerPasswordReset> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("errors");

    @Override
    public RecoverAccountMutation.CustomerPasswordReset fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.util.List<RecoverAccountMutation.Error> errors = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Nullability sits on the list, not its elements: "errors":null yields null, "errors":[]
        // yields an empty list, and each entry is read as an object.
        errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }
      return new RecoverAccountMutation.CustomerPasswordReset(errors);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        RecoverAccountMutation.CustomerPasswordReset value) throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<RecoverAccountMutation.Error> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public RecoverAccountMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;
      String message = null;
      while (true) {
        // Loops until selectName returns neither 0 nor 1; only then is the Error built, so both
        // strings are fully read first and either may remain null.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new RecoverAccountMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        RecoverAccountMutation.Error value) throws IOException {
      // Writes field then message in this fixed order, whatever order they arrived in.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
