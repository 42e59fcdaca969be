/*
 * Converts the JSON reply of CreateAdyenTokenLegacyMutation to and from its Java model, with one
 * singleton enum adapter per type: Data holds createPaymentMethodTokenForAdyen, which holds a
 * userPaymentMethod and a list of errors, and UserPaymentMethod carries eight required card
 * fields. Each fromJson walks the object's keys with reader.selectName, keeps values for known
 * names and builds the result once selectName returns an index outside its list. Each toJson
 * writes the same keys in the same order, leaving the object delimiters to the caller's
 * ObjectAdapter. The outer levels accept nulls, while UserPaymentMethod rejects any missing field.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.CreateAdyenTokenLegacyMutation;

@SuppressWarnings({"unused", "RedundantCast"})
public class CreateAdyenTokenLegacyMutation_ResponseAdapter {
  public enum Data implements Adapter<CreateAdyenTokenLegacyMutation.Data> {
    INSTANCE;

    /**
     * Single key, so index 0 is the only case label in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("createPaymentMethodTokenForAdyen");

    @Override
    public CreateAdyenTokenLegacyMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CreateAdyenTokenLegacyMutation.CreatePaymentMethodTokenForAdyen createPaymentMethodTokenForAdyen = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // A JSON null here and an absent key both leave the field null in Data.
            createPaymentMethodTokenForAdyen = new NullableAdapter<>(new ObjectAdapter<>(CreatePaymentMethodTokenForAdyen.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new CreateAdyenTokenLegacyMutation.Data(createPaymentMethodTokenForAdyen);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateAdyenTokenLegacyMutation.Data value) throws IOException {
      // The key is written even when the value is null, so every serialized Data has a
      // createPaymentMethodTokenForAdyen key.
      writer.name("createPaymentMethodTokenForAdyen");
      new NullableAdapter<>(new ObjectAdapter<>(CreatePaymentMethodTokenForAdyen.INSTANCE, false)).toJson(writer, customScalarAdapters,
          value.createPaymentMethodTokenForAdyen);
    }
  }

  public enum CreatePaymentMethodTokenForAdyen implements Adapter<CreateAdyenTokenLegacyMutation.CreatePaymentMethodTokenForAdyen> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("userPaymentMethod", "errors");

    @Override
    public CreateAdyenTokenLegacyMutation.CreatePaymentMethodTokenForAdyen fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CreateAdyenTokenLegacyMutation.UserPaymentMethod userPaymentMethod = null;
      // Both start null; whichever key the reply omits stays null in the built object, with no
      // presence check at this level.
      List<CreateAdyenTokenLegacyMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            userPaymentMethod = new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethod.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // Nullable list of non-null entries: a null list is allowed, but each element is
            // handed to ObjectAdapter directly.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new CreateAdyenTokenLegacyMutation.CreatePaymentMethodTokenForAdyen(userPaymentMethod, errors);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateAdyenTokenLegacyMutation.CreatePaymentMethodTokenForAdyen value) throws IOException {
      writer.name("userPaymentMethod");
      new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethod.INSTANCE, false)).toJson(writer, customScalarAdapters,
          value.userPaymentMethod);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer,
          customScalarAdapters, value.errors);
    }
  }

  public enum UserPaymentMethod implements Adapter<CreateAdyenTokenLegacyMutation.UserPaymentMethod> {
    INSTANCE;

    /**
     * Case n in fromJson reads the name at position n here, so selectName returning 2 means brand;
     * adding a name needs a matching case and constructor argument.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "reference", "brand", "expirationMonth", "expirationYear", "lastDigits", "isDefault", "tokenId");

    @Override
    public CreateAdyenTokenLegacyMutation.UserPaymentMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // All eight locals start null, which is how the default branch detects a key that never
      // appeared.
      String id = null;
      String reference = null;
      String brand = null;
      String expirationMonth = null;
      String expirationYear = null;
      String lastDigits = null;
      Boolean isDefault = null;
      String tokenId = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Uses the non-null StringAdapter, unlike Error's fields, so a null is not accepted as
            // an id.
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            reference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            brand = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            expirationMonth = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            expirationYear = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 5: {
            lastDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 6: {
            // isDefault is the only boolean and uses the non-null BooleanAdapter; the local is a
            // boxed Boolean so that null can mark it as unread.
            isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 7: {
            tokenId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Checks run in constructor order and the first missing field fails the parse, so a
            // reply missing both brand and tokenId reports brand; all eight must be present before
            // the object is built.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(reference, "reference");
            Assertions.checkFieldNotMissing(brand, "brand");
            Assertions.checkFieldNotMissing(expirationMonth, "expirationMonth");
            Assertions.checkFieldNotMissing(expirationYear, "expirationYear");
            Assertions.checkFieldNotMissing(lastDigits, "lastDigits");
            Assertions.checkFieldNotMissing(isDefault, "isDefault");
            Assertions.checkFieldNotMissing(tokenId, "tokenId");
            return new CreateAdyenTokenLegacyMutation.UserPaymentMethod(id, reference, brand, expirationMonth, expirationYear, lastDigits, isDefault, tokenId);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateAdyenTokenLegacyMutation.UserPaymentMethod value) throws IOException {
      // Written in RESPONSE_NAMES order with the same non-null adapters fromJson uses, so the
      // output reads back through this adapter.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("reference");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reference);
      writer.name("brand");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brand);
      writer.name("expirationMonth");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expirationMonth);
      writer.name("expirationYear");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expirationYear);
      writer.name("lastDigits");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastDigits);
      writer.name("isDefault");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault);
      writer.name("tokenId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenId);
    }
  }

  public enum Error implements Adapter<CreateAdyenTokenLegacyMutation.Error> {
    INSTANCE;

    /**
     * Same two nullable keys as the Error adapter for the address mutation; neither is required.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public CreateAdyenTokenLegacyMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // No presence checks: an Error with neither key present is built with both fields
            // null.
            return new CreateAdyenTokenLegacyMutation.Error(field, message);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateAdyenTokenLegacyMutation.Error value) throws IOException {
      // Both keys are always written, and NullableStringAdapter writes a JSON null for a null
      // value.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
