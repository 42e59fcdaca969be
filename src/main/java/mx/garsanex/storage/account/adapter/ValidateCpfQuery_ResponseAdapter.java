/*
 * Converts the CPF validation query response between JSON and ValidateCpfQuery objects. Data reads
 * an optional validateCpf object, and ValidateCpf reads two optional booleans and an optional
 * message. Each fromJson loop keeps reading named fields until selectName reports no further
 * listed field, then builds the object. No field is required, so missing keys become null.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.ValidateCpfQuery;

public class ValidateCpfQuery_ResponseAdapter {
  public enum ValidateCpf implements Adapter<ValidateCpfQuery.ValidateCpf> {
    INSTANCE;

    /**
     * The list order sets the switch indices: 0 isValid, 1 isAvailable, 2 message.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("isValid",
        "isAvailable", "message");

    @Override
    public ValidateCpfQuery.ValidateCpf fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Boxed Booleans keep an absent or null value distinct from false.
      Boolean isValid = null;
      Boolean isAvailable = null;
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            isValid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // For example {"isValid":true,"message":"taken"} returns ValidateCpf(true, null,
            // "taken").
            return new ValidateCpfQuery.ValidateCpf(
              isValid,
              isAvailable,
              message
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidateCpfQuery.ValidateCpf value) throws IOException {
      // All three keys are always written; null values are written as JSON null by the nullable
      // adapters.
      writer.name("isValid");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid);
      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum Data implements Adapter<ValidateCpfQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("validateCpf");

    @Override
    public ValidateCpfQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ValidateCpfQuery.ValidateCpf validateCpf = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Non-buffered wrapping (false) is enough since ValidateCpf never rewinds; a null or
            // missing key leaves validateCpf null.
            validateCpf = new NullableAdapter<ValidateCpfQuery.ValidateCpf>(new ObjectAdapter<>(ValidateCpf.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new ValidateCpfQuery.Data(
              validateCpf
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidateCpfQuery.Data value) throws IOException {
      writer.name("validateCpf");
      new NullableAdapter<ValidateCpfQuery.ValidateCpf>(new ObjectAdapter<>(ValidateCpf.INSTANCE, false)).toJson(writer, customScalarAdapters, value.validateCpf);
    }
  }
}
