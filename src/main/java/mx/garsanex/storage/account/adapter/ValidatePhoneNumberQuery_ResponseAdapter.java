/*
 * Converts the validatePhoneNumber query response between JSON and the ValidatePhoneNumberQuery
 * model objects. Data covers the single top-level field and delegates the nested object to
 * ValidatePhoneNumber. ValidatePhoneNumber reads and writes the isValid and isAvailable flags as
 * nullable booleans. Reading fills local variables while the reader supplies matching names, then
 * builds an immutable model. Writing emits the fields in a fixed order. Both enums are stateless
 * singletons, so one INSTANCE can be shared.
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

import mx.garsanex.storage.account.ValidatePhoneNumberQuery;

public class ValidatePhoneNumberQuery_ResponseAdapter {
  public enum Data implements Adapter<ValidatePhoneNumberQuery.Data> {
    INSTANCE;

    /**
     * Holds only one name, so selectName can return 0 for it and anything else sends the loop to
     * the default case, which returns Data.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("validatePhoneNumber");

    @Override
    public ValidatePhoneNumberQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ValidatePhoneNumberQuery.ValidatePhoneNumber _validatePhoneNumber = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // NullableAdapter passes a JSON null through as a null field; otherwise ObjectAdapter
          // steps into the object and hands it to ValidatePhoneNumber.fromJson.
          case 0: _validatePhoneNumber = new NullableAdapter<>(new ObjectAdapter<>(ValidatePhoneNumber.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new ValidatePhoneNumberQuery.Data(_validatePhoneNumber);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidatePhoneNumberQuery.Data value) throws IOException {
      writer.name("validatePhoneNumber");
      new NullableAdapter<>(new ObjectAdapter<>(ValidatePhoneNumber.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.validatePhoneNumber);
    }
  }

  public enum ValidatePhoneNumber implements Adapter<ValidatePhoneNumberQuery.ValidatePhoneNumber> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("isValid", "isAvailable");

    @Override
    public ValidatePhoneNumberQuery.ValidatePhoneNumber fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean _isValid = null;

      Boolean _isAvailable = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _isValid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new ValidatePhoneNumberQuery.ValidatePhoneNumber(_isValid, _isAvailable);
        }
      }
    }

    /**
     * Writes isValid and then isAvailable without opening an object itself, so it relies on the
     * surrounding ObjectAdapter for the braces; a null flag is written as a JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ValidatePhoneNumberQuery.ValidatePhoneNumber value) throws IOException {
      writer.name("isValid");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid);

      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable);
    }
  }
}
