/*
 * Reads and writes order actions as JSON strings. fromJson passes the next string token to
 * safeValueOf, and toJson writes rawValue, so the enum's raw strings are the form exchanged with
 * the server.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.OrderAction;

public enum OrderAction_ResponseAdapter implements Adapter<OrderAction> {
  INSTANCE;

  @Override
  public OrderAction fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    return OrderAction.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      OrderAction value) throws IOException {
    writer.value(value.rawValue);
  }
}
