/*
 * Converts the DNI validation query response between JSON and ValidateDNIQuery objects. Data reads
 * an optional validateDni object, whose adapter reads two optional booleans. Each fromJson
 * collects fields by index from selectName until none remain, then builds the object. Nothing is
 * required, so any missing key becomes null.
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

import mx.garsanex.storage.account.ValidateDNIQuery;

public class ValidateDNIQuery_ResponseAdapter {
  public enum ValidateDni implements Adapter<ValidateDNIQuery.ValidateDni> {
    INSTANCE;

    /**
     * Index 0 means isValid and index 1 means isAvailable in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("isValid",
        "isAvailable");

    @Override
    public ValidateDNIQuery.ValidateDni fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Boxed so that a missing or null flag stays null rather than turning into false.
      Boolean isValid = null;
      Boolean isAvailable = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            isValid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // For example {"isAvailable":false} returns ValidateDni(null, false).
            return new ValidateDNIQuery.ValidateDni(
              isValid,
              isAvailable
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidateDNIQuery.ValidateDni value) throws IOException {
      // Both keys are always written, null ones as JSON null.
      writer.name("isValid");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid);
      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable);
    }
  }

  public enum Data implements Adapter<ValidateDNIQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("validateDni");

    @Override
    public ValidateDNIQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ValidateDNIQuery.ValidateDni validateDni = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Not buffered (false) because ValidateDni never rewinds; validateDni stays null when
            // the key is missing or JSON null.
            validateDni = new NullableAdapter<ValidateDNIQuery.ValidateDni>(new ObjectAdapter<>(ValidateDni.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new ValidateDNIQuery.Data(
              validateDni
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidateDNIQuery.Data value) throws IOException {
      writer.name("validateDni");
      new NullableAdapter<ValidateDNIQuery.ValidateDni>(new ObjectAdapter<>(ValidateDni.INSTANCE, false)).toJson(writer, customScalarAdapters, value.validateDni);
    }
  }
}
