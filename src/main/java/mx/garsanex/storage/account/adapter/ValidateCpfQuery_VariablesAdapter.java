/*
 * Writes the two required string variables of ValidateCpfQuery, birthdate and cpf, into the
 * request JSON through one stateless INSTANCE.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.ValidateCpfQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum ValidateCpfQuery_VariablesAdapter implements Adapter<ValidateCpfQuery> {
  INSTANCE;

  @Override
  public ValidateCpfQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Fails straight away and never touches the reader.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ValidateCpfQuery value) throws IOException {
    // Two pairs are written in sequence, birthdate first and then cpf, both with the non-nullable
    // StringAdapter. Each key must equal the variable name declared by the query, because values
    // are bound by name.
    writer.name("birthdate");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.birthdate);
    writer.name("cpf");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cpf);
  }
}
