/*
 * Turns an EditOrderMutation into the variables JSON of the request. It writes a single input
 * field and delegates that object's body to the ChildOrderInput adapter.
 */
package mx.garsanex.storage.order.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.order.EditOrderMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum EditOrderMutation_VariablesAdapter implements Adapter<EditOrderMutation> {
  /**
   * The single enum constant gives one shared adapter that holds no state.
   */
  INSTANCE;

  @Override
  public EditOrderMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Any attempt to parse this type from a response fails at once instead of returning a partly
    // filled object.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      EditOrderMutation value) throws IOException {
    // The field name must be written before its value. It must also match the input variable that
    // the compiled selections bind to createChildOrder.
    writer.name("input");
    // The false flag turns off buffering, so the nested input object streams straight into the
    // writer.
    new ObjectAdapter<>(mx.garsanex.storage.type.adapter.ChildOrderInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.input);
  }
}
