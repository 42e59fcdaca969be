/*
 * Writes the social-auth mutation's variables into a request; reading them back is rejected.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.SocialAuthMutation;

public enum SocialAuthMutation_VariablesAdapter implements Adapter<SocialAuthMutation> {
  INSTANCE;

  @Override
  public SocialAuthMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Variables travel only from client to server, so any attempt to parse them throws
    // IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      SocialAuthMutation value) throws IOException {
    // Writes provider, accessToken and referralCode in that order with the non-null string
    // adapter, into an object opened by the caller.
    writer.name("provider");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.provider);
    writer.name("accessToken");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken);
    writer.name("referralCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.referralCode);
  }
}
