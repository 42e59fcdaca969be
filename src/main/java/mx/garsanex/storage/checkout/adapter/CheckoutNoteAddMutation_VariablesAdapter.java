/*
 * Writes the checkoutId and note variables of CheckoutNoteAddMutation as two JSON name/value
 * pairs.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.CheckoutNoteAddMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum CheckoutNoteAddMutation_VariablesAdapter implements Adapter<CheckoutNoteAddMutation> {
  INSTANCE;

  @Override
  public CheckoutNoteAddMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Reading is refused outright: the reader is left untouched and the caller gets an
    // IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CheckoutNoteAddMutation value) throws IOException {
    // No beginObject or endObject is written here, so the caller must already have opened the
    // variables object; each name must be written before its value.
    writer.name("checkoutId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId);
    writer.name("note");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.note);
  }
}
