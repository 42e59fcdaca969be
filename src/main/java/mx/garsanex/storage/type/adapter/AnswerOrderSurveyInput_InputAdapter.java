/*
 * Writes an AnswerOrderSurveyInput for GraphQL variables. orderId is always written, while
 * skipped, answers and source appear only when present. The answers payload is the custom
 * JSONString scalar, and its adapter comes from the CustomScalarAdapters passed into toJson.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.AnswerOrderSurveyInput;
import mx.garsanex.storage.type.JSONString;

public enum AnswerOrderSurveyInput_InputAdapter implements Adapter<AnswerOrderSurveyInput> {
  INSTANCE;

  public AnswerOrderSurveyInput fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      AnswerOrderSurveyInput value) throws IOException {
    // orderId is required, so it is written without a present-check.
    writer.name("orderId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.orderId);

    if (value.skipped instanceof Optional.Present) {
      writer.name("skipped");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.skipped);
    }

    // The JSONString adapter is looked up from customScalarAdapters on every call, so the object
    // stored in answers must suit whatever adapter was registered for that scalar. NullableAdapter
    // still writes an explicit null for Present(null).
    if (value.answers instanceof Optional.Present) {
      writer.name("answers");
      new ApolloOptionalAdapter<Object>(new NullableAdapter<Object>(customScalarAdapters.responseAdapterFor(JSONString.type))).toJson(writer, customScalarAdapters, value.answers);
    }

    if (value.source instanceof Optional.Present) {
      writer.name("source");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.source);
    }
  }
}
