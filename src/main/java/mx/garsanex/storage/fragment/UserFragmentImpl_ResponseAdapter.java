/*
 * Reads and writes UserFragment JSON through a stateless enum singleton. fromJson collects up to
 * eleven named members in any order into locals, reading id, firstName, lastName and email with
 * the non-null string adapter, token with the custom scalar adapter registered for UUID, and the
 * rest with nullable adapters. Once name selection leaves the known indices, it checks that the
 * five required members were seen before building the object. toJson writes all eleven fields in
 * list order, using the same adapter per field as fromJson so that the two directions match.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.UUID;

public class UserFragmentImpl_ResponseAdapter {
  public enum UserFragment implements Adapter<mx.garsanex.storage.fragment.UserFragment> {
    INSTANCE;

    /**
     * The index of each name here is its case in the fromJson switch, so the list and the cases
     * must change together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "firstName", "lastName", "email", "phone", "birthdate", "newsletter", "taxId", "dni", "referralCode");

    @Override
    public mx.garsanex.storage.fragment.UserFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Every local starts null; for the five required fields, null at the end means the member
      // was never read and triggers the missing-field check.
      String id = null;
      String token = null;
      String firstName = null;
      String lastName = null;
      String email = null;
      String phone = null;
      String birthdate = null;
      Boolean newsletter = null;
      String taxId = null;
      String dni = null;
      String referralCode = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The non-null adapter does not accept a JSON null here, unlike the nullable adapters
          // used from case 5 onward.
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // The adapter comes from the registry passed in, looked up by the UUID scalar type; the
          // cast assumes that adapter yields a String, and anything else throws
          // ClassCastException.
          case 1: token = (String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters);
          break;
          case 2: firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3: lastName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4: email = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5: phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 6: birthdate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Accepts true, false or null, keeping the three-state Boolean intact.
          case 7: newsletter = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 8: taxId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 9: dni = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 10: referralCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Reached on any selection result outside 0 to 10, which ends reading; a repeated member
          // keeps its last value.
          default: {
            // Only these five fields are required; phone, birthdate, newsletter, taxId, dni and
            // referralCode may be absent and stay null.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(token, "token");
            Assertions.checkFieldNotMissing(firstName, "firstName");
            Assertions.checkFieldNotMissing(lastName, "lastName");
            Assertions.checkFieldNotMissing(email, "email");
            // Arguments follow the constructor's order, which matches the response name list.
            return new mx.garsanex.storage.fragment.UserFragment(id, token, firstName, lastName, email, phone, birthdate, newsletter, taxId, dni, referralCode);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.UserFragment value) throws IOException {
      // Writes only name/value pairs with no object begin or end, so the caller must have opened
      // the enclosing object.
      writer.name("id");
      // The non-null adapter here mirrors the read side; a null id in the value would not be
      // written as JSON null.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("token");
      // Uses the same registry lookup as fromJson, so the value goes back out in the form the UUID
      // adapter produced it.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
      writer.name("firstName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName);
      writer.name("lastName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName);
      writer.name("email");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email);
      writer.name("phone");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone);
      writer.name("birthdate");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthdate);
      writer.name("newsletter");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newsletter);
      writer.name("taxId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxId);
      writer.name("dni");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dni);
      writer.name("referralCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralCode);
    }
  }
}
