/*
 * Serializes the payment method filter into a request and refuses to decode it. toJson checks
 * gateway, cardType and source in that order and writes a pair for each Present one, so an
 * all-Absent filter writes no pairs.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.UserPaymentMethodFilterInput;

/**
 * Writes the payment method filter; absent fields leave their keys out.
 */
public enum UserPaymentMethodFilterInput_InputAdapter implements Adapter<UserPaymentMethodFilterInput> {
  INSTANCE;

  public UserPaymentMethodFilterInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      UserPaymentMethodFilterInput value) throws IOException {
    if (value.gateway instanceof Optional.Present) {
      writer.name("gateway");
      // The value is unwrapped layer by layer: the Optional, then a possible null, then the list,
      // whose elements each pass through GatewaysEnum_ResponseAdapter. Present(null) writes
      // "gateway": null.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ListAdapter<>(GatewaysEnum_ResponseAdapter.INSTANCE))).toJson(writer, customScalarAdapters, value.gateway);
    }
    if (value.cardType instanceof Optional.Present) {
      writer.name("cardType");
      // As with gateway, Present(null) writes a JSON null here, while a set value goes out through
      // the enum adapter's toJson.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(UserPaymentMethodTypeEnum_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.cardType);
    }
    if (value.source instanceof Optional.Present) {
      writer.name("source");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(SourcePlatformTypeEnum_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.source);
    }
  }
}
