/*
 * Converts the JSON response of the referral-code validation query to and from
 * ValidateReferralCodeQuery objects. Data reads validateReferralCode and hands that nested object
 * to ValidateReferralCode, which reads two nullable Booleans, isValid and isAvailable. Both levels
 * read keys in a loop until the reader reports no further match, then build their object from what
 * was captured. Their toJson methods write the same keys in list order.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mx.garsanex.storage.account.ValidateReferralCodeQuery;

public class ValidateReferralCodeQuery_ResponseAdapter {
  public static enum Data implements Adapter<ValidateReferralCodeQuery.Data> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("validateReferralCode");

    @NotNull
    @Override
    public ValidateReferralCodeQuery.Data fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      ValidateReferralCodeQuery.ValidateReferralCode validateReferralCode = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives Data a null validateReferralCode without calling the nested
          // adapter.
          case 0: validateReferralCode = new NullableAdapter<>(new ObjectAdapter<>(ValidateReferralCode.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: 
            return new ValidateReferralCodeQuery.Data(validateReferralCode);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull ValidateReferralCodeQuery.Data value) throws IOException {
      writer.name("validateReferralCode");
      // Writes JSON null for a null validateReferralCode; otherwise the nested adapter writes an
      // object.
      new NullableAdapter<>(new ObjectAdapter<>(ValidateReferralCode.INSTANCE, false)).toJson(writer, customScalarAdapters, value.validateReferralCode);
    }
  }

  public static enum ValidateReferralCode implements Adapter<ValidateReferralCodeQuery.ValidateReferralCode> {
    INSTANCE;

    /**
     * isValid maps to case 0 and isAvailable to case 1, and the same order is used when writing.
     */
    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("isValid", "isAvailable");

    @NotNull
    @Override
    public ValidateReferralCodeQuery.ValidateReferralCode fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      @Nullable
      Boolean isValid = null;

      @Nullable
      Boolean isAvailable = null;

      // The two flags are independent: {"isValid":true} alone returns isValid true and isAvailable
      // null, and {"isAvailable":false,"isValid":true} fills both regardless of key order.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: isValid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);break;
          default: 
            return new ValidateReferralCodeQuery.ValidateReferralCode(isValid, isAvailable);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull ValidateReferralCodeQuery.ValidateReferralCode value) throws IOException {
      // Each flag is written even when null, so the output always has both keys.
      writer.name("isValid");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid);
      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable);
    }
  }
}
