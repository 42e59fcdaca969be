/*
 * Maps UserPaymentMethodTypeEnum to and from its JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.UserPaymentMethodTypeEnum;

public enum UserPaymentMethodTypeEnum_ResponseAdapter implements Adapter<UserPaymentMethodTypeEnum> {
  INSTANCE;

  public UserPaymentMethodTypeEnum fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // nextString consumes one token, so the reader must be on a string value here.
    return UserPaymentMethodTypeEnum.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      UserPaymentMethodTypeEnum value) throws IOException {
    // A null value fails here when rawValue is read.
    writer.value(value.rawValue);
  }
}
