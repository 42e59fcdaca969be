/*
 * Writes the loyalty registration input as one answers array, inside an object the caller opens;
 * decoding is refused.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.RegisterLoyaltyUserInput;

/**
 * Writes the answers of the loyalty form, each through LoyaltyAnswerInput_InputAdapter.
 */
public enum RegisterLoyaltyUserInput_InputAdapter implements Adapter<RegisterLoyaltyUserInput> {
  INSTANCE;

  public RegisterLoyaltyUserInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Any read attempt fails here, since this input only travels outward.
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      RegisterLoyaltyUserInput value) throws IOException {
    writer.name("answers");
    // ListAdapter writes the JSON array and ObjectAdapter wraps each element in braces, so two
    // answers become [{…},{…}] and an empty list becomes [].
    new ListAdapter<>(new ObjectAdapter<>(LoyaltyAnswerInput_InputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.answers);
  }
}
