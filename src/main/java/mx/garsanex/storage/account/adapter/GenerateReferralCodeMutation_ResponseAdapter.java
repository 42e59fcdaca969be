/*
 * Parses the JSON result of the referral-code mutation into GenerateReferralCodeMutation objects
 * and writes them back. Data wraps an optional generateUserReferralCode payload, which carries an
 * optional user with a nullable referralCode and an optional list of field/message errors. Each
 * level is an enum singleton whose fromJson walks field names with selectName and whose toJson
 * writes them in a fixed order, with ObjectAdapter supplying the braces around nested levels. None
 * of these levels checks for missing fields, so an empty object reads as an instance with every
 * field null.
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

import mx.garsanex.storage.account.GenerateReferralCodeMutation;

@SuppressWarnings("unchecked")
public class GenerateReferralCodeMutation_ResponseAdapter {
  public enum Data implements Adapter<GenerateReferralCodeMutation.Data> {
    INSTANCE;

    /**
     * The index of each name here is the case value used in fromJson, so this list and the switch
     * must change together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "generateUserReferralCode"
    );

    @Override
    public GenerateReferralCodeMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      GenerateReferralCodeMutation.GenerateUserReferralCode generateUserReferralCode = null;
      // Fields are matched by name as they arrive. Unknown keys are skipped, and the end of the
      // object falls through to default.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // A null value and an absent key both give null. A present object is read by
            // GenerateUserReferralCode between braces that ObjectAdapter opens and closes.
            generateUserReferralCode = new NullableAdapter<>(new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.GenerateUserReferralCode.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new GenerateReferralCodeMutation.Data(
                generateUserReferralCode
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        GenerateReferralCodeMutation.Data value) throws IOException {
      writer.name("generateUserReferralCode");
      new NullableAdapter<>(new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.GenerateUserReferralCode.INSTANCE, false)).toJson(writer, customScalarAdapters, value.generateUserReferralCode);
    }
  }

  public enum GenerateUserReferralCode implements Adapter<GenerateReferralCodeMutation.GenerateUserReferralCode> {
    INSTANCE;

    /**
     * user is index 0 and errors is index 1. A response that lists errors before user still fills
     * both, because the loop matches by name, not by position.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "user",
        "errors"
    );

    @Override
    public GenerateReferralCodeMutation.GenerateUserReferralCode fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      GenerateReferralCodeMutation.User user = null;
      List<GenerateReferralCodeMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            user = new NullableAdapter<>(new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.User.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // The list itself may be null, but each element goes through ObjectAdapter without
            // NullableAdapter, so a null entry inside the list is not accepted.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          default:
            // No rule ties user to errors: both, either or neither may be null in the result.
            return new GenerateReferralCodeMutation.GenerateUserReferralCode(
                user,
                errors
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        GenerateReferralCodeMutation.GenerateUserReferralCode value) throws IOException {
      // Writes user first and then errors, and emits JSON null for either one when it is absent
      // from the value.
      writer.name("user");
      new NullableAdapter<>(new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.User.INSTANCE, false)).toJson(writer, customScalarAdapters, value.user);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum User implements Adapter<GenerateReferralCodeMutation.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "referralCode"
    );

    @Override
    public GenerateReferralCodeMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String referralCode = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // referralCode is nullable, so a user object with a null or missing code is still
            // accepted.
            referralCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            return new GenerateReferralCodeMutation.User(
                referralCode
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        GenerateReferralCodeMutation.User value) throws IOException {
      writer.name("referralCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralCode);
    }
  }

  public enum Error implements Adapter<GenerateReferralCodeMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "field",
        "message"
    );

    @Override
    public GenerateReferralCodeMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // field and message are both read with the nullable string adapter, so either may be
            // null.
            field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // An error object with no keys yields an Error with a null field and a null message.
            return new GenerateReferralCodeMutation.Error(
                field,
                message
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        GenerateReferralCodeMutation.Error value) throws IOException {
      // Writes both keys even when they are null, so the output always has the shape field, then
      // message.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
