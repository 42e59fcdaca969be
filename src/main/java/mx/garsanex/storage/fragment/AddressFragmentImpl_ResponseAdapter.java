/*
 * Converts address JSON to and from AddressFragment objects. The AddressFragment adapter reads
 * names in any order, matching each against RESPONSE_NAMES by index, and keeps each value in a
 * local. It hands the nested country object to the Country adapter through an ObjectAdapter. When
 * the loop ends it checks the required fields and builds the value, and toJson writes all fields
 * back in a fixed order.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class AddressFragmentImpl_ResponseAdapter {
  public enum AddressFragment implements Adapter<mx.garsanex.storage.fragment.AddressFragment> {
    INSTANCE;

    /**
     * Order matters: each name's position is its case number in fromJson, so inserting or
     * reordering a name means renumbering the switch cases.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "addressName", "firstName", "lastName", "streetAddress1", "streetAddress2", "city", "cityArea", "postalCode", "country", "countryArea", "phone", "isDefaultShippingAddress");

    @Override
    public mx.garsanex.storage.fragment.AddressFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Locals start null so the default branch can tell a field that never appeared from one that
      // was read.
      String id = null;
      String addressName = null;
      String firstName = null;
      String lastName = null;
      String streetAddress1 = null;
      String streetAddress2 = null;
      String city = null;
      String cityArea = null;
      String postalCode = null;
      mx.garsanex.storage.fragment.AddressFragment.Country country = null;
      String countryArea = null;
      String phone = null;
      Boolean isDefaultShippingAddress = null;
      while (true) {
        // A name that repeats overwrites the earlier value, so the last occurrence wins.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // addressName, phone and isDefaultShippingAddress use nullable adapters and are not
          // checked later, so a JSON null or an absent key leaves them null.
          addressName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          lastName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          streetAddress1 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          streetAddress2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 6:
          city = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 7:
          cityArea = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 8:
          postalCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 9:
          // ObjectAdapter wraps the Country adapter so the nested JSON object is opened and closed
          // around its fields.
          country = new ObjectAdapter<mx.garsanex.storage.fragment.AddressFragment.Country>(Country.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          case 10:
          countryArea = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 11:
          phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 12:
          isDefaultShippingAddress = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Reached for any selectName result outside 0 to 12, which ends reading. Each of the ten
          // required fields must have been seen: JSON lacking "city" makes checkFieldNotMissing
          // throw, while JSON lacking "phone" still yields an address with phone null.
          default: {
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(firstName, "firstName");
            Assertions.checkFieldNotMissing(lastName, "lastName");
            Assertions.checkFieldNotMissing(streetAddress1, "streetAddress1");
            Assertions.checkFieldNotMissing(streetAddress2, "streetAddress2");
            Assertions.checkFieldNotMissing(city, "city");
            Assertions.checkFieldNotMissing(cityArea, "cityArea");
            Assertions.checkFieldNotMissing(postalCode, "postalCode");
            Assertions.checkFieldNotMissing(country, "country");
            Assertions.checkFieldNotMissing(countryArea, "countryArea");
            // Arguments follow the constructor's parameter order, which matches RESPONSE_NAMES.
            return new mx.garsanex.storage.fragment.AddressFragment(id, addressName, firstName, lastName, streetAddress1, streetAddress2, city, cityArea, postalCode, country, countryArea, phone, isDefaultShippingAddress);
          }
        }
      }
    }

    /**
     * Writes only name and value pairs, not the enclosing braces, so it must run inside an object
     * already opened on the writer. Every field name is written, including those whose value is
     * null.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AddressFragment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("addressName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressName);
      writer.name("firstName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName);
      writer.name("lastName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName);
      writer.name("streetAddress1");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1);
      writer.name("streetAddress2");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2);
      writer.name("city");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city);
      writer.name("cityArea");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cityArea);
      writer.name("postalCode");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode);
      writer.name("country");
      // Same wrapping as in fromJson, so country is written as a nested object.
      new ObjectAdapter<mx.garsanex.storage.fragment.AddressFragment.Country>(Country.INSTANCE, false).toJson(writer, customScalarAdapters, value.country);
      writer.name("countryArea");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.countryArea);
      writer.name("phone");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone);
      writer.name("isDefaultShippingAddress");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultShippingAddress);
    }
  }

  /**
   * Reads and writes the nested country object; both country and code are required.
   */
  public enum Country implements Adapter<mx.garsanex.storage.fragment.AddressFragment.Country> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("country", "code");

    @Override
    public mx.garsanex.storage.fragment.AddressFragment.Country fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String country = null;
      String code = null;
      while (true) {
        // Same index scheme as the outer adapter, over the two names in its own RESPONSE_NAMES.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          country = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Throws if either name was absent.
          default: {
            Assertions.checkFieldNotMissing(country, "country");
            Assertions.checkFieldNotMissing(code, "code");
            return new mx.garsanex.storage.fragment.AddressFragment.Country(country, code);
          }
        }
      }
    }

    /**
     * Writes the two pairs only; the ObjectAdapter around this adapter supplies the braces.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AddressFragment.Country value) throws IOException {
      writer.name("country");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.country);
      writer.name("code");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
    }
  }
}
