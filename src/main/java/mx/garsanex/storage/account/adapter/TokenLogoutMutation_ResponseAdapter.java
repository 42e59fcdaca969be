/*
 * Converts the logout mutation response between JSON and TokenLogoutMutation objects. Data reads
 * the tokenLogout field. Its adapter reads an optional message and an optional list of Error
 * objects, each holding a message. Each fromJson loops on selectName, filling locals that start as
 * null, and builds the result once no listed field remains; toJson writes the same keys in list
 * order. No field here is checked for presence, so a missing key simply yields null.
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

import mx.garsanex.storage.account.TokenLogoutMutation;

public class TokenLogoutMutation_ResponseAdapter {
  public enum Error implements Adapter<TokenLogoutMutation.Error> {
    INSTANCE;

    /**
     * Index 0 returned by selectName corresponds to "message".
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("message");

    @Override
    public TokenLogoutMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          // For example {"message":"bye"} returns Error("bye"), while {} returns Error(null).
          default:
            return new TokenLogoutMutation.Error(
              message
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        TokenLogoutMutation.Error value) throws IOException {
      // Braces around this object come from the ObjectAdapter that wraps Error inside the list
      // adapter.
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum TokenLogout implements Adapter<TokenLogoutMutation.TokenLogout> {
    INSTANCE;

    /**
     * The order sets the switch indices: 0 message, 1 errors.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("message",
        "errors");

    @Override
    public TokenLogoutMutation.TokenLogout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      List<TokenLogoutMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // A non-buffered ObjectAdapter (false) suffices because Error never rewinds; JSON null
            // gives a null list, an array gives one Error per element.
            errors = new NullableAdapter<List<TokenLogoutMutation.Error>>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          default:
            // For example {"message":"ok","errors":[]} returns TokenLogout("ok", an empty list),
            // while {} returns TokenLogout(null, null).
            return new TokenLogoutMutation.TokenLogout(
              message,
              errors
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        TokenLogoutMutation.TokenLogout value) throws IOException {
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
      writer.name("errors");
      // Uses the same adapter chain as fromJson, so written errors read back unchanged.
      new NullableAdapter<List<TokenLogoutMutation.Error>>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Data implements Adapter<TokenLogoutMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("tokenLogout");

    @Override
    public TokenLogoutMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      TokenLogoutMutation.TokenLogout tokenLogout = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // tokenLogout stays null if the key is absent or JSON null.
            tokenLogout = new NullableAdapter<TokenLogoutMutation.TokenLogout>(new ObjectAdapter<>(TokenLogout.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new TokenLogoutMutation.Data(
              tokenLogout
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        TokenLogoutMutation.Data value) throws IOException {
      writer.name("tokenLogout");
      new NullableAdapter<TokenLogoutMutation.TokenLogout>(new ObjectAdapter<>(TokenLogout.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tokenLogout);
    }
  }
}
