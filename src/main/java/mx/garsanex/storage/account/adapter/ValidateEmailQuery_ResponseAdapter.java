/*
 * Converts the validateEmail query response between JSON and the ValidateEmailQuery model objects.
 * Data reads and writes the single top-level field. It hands the nested object to ValidateEmail
 * through a NullableAdapter wrapped around an ObjectAdapter, so a JSON null becomes a null field,
 * and the ObjectAdapter opens and closes the object around the inner adapter. ValidateEmail
 * handles the two nullable boolean flags. Both enums are stateless singletons, so one INSTANCE
 * serves every call.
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

import mx.garsanex.storage.account.ValidateEmailQuery;

public class ValidateEmailQuery_ResponseAdapter {
  public enum Data implements Adapter<ValidateEmailQuery.Data> {
    INSTANCE;

    /**
     * The position of each name in this list is the case number that selectName returns, so
     * reordering the list means swapping the switch cases to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("validateEmail");

    @Override
    public ValidateEmailQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      ValidateEmailQuery.ValidateEmail _validateEmail = null;

      // Loops until selectName returns something other than 0, then builds Data; if the field
      // never appears, validateEmail stays null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _validateEmail = new NullableAdapter<>(new ObjectAdapter<>(ValidateEmail.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new ValidateEmailQuery.Data(_validateEmail);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ValidateEmailQuery.Data value) throws
        IOException {
      writer.name("validateEmail");
      new NullableAdapter<>(new ObjectAdapter<>(ValidateEmail.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.validateEmail);
    }
  }

  public enum ValidateEmail implements Adapter<ValidateEmailQuery.ValidateEmail> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("isValid", "isAvailable");

    @Override
    public ValidateEmailQuery.ValidateEmail fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean _isValid = null;

      Boolean _isAvailable = null;

      // Keys may come in any order: {"isAvailable":false,"isValid":true} hits case 1 and then case
      // 0 before the default case returns both values, and a missing key leaves its Boolean null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _isValid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new ValidateEmailQuery.ValidateEmail(_isValid, _isAvailable);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidateEmailQuery.ValidateEmail value) throws IOException {
      writer.name("isValid");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid);

      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable);
    }
  }
}
