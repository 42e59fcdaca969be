/*
 * Variables adapter for the banner query, which declares no variables: toJson writes nothing and
 * fromJson always throws, so nothing is read back.
 */
package mx.garsanex.storage.voucher.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.voucher.FetchBannerVoucherQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchBannerVoucherQuery_VariablesAdapter implements Adapter<FetchBannerVoucherQuery> {
  INSTANCE;

  @Override
  public FetchBannerVoucherQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  /**
   * The body is empty because there is nothing to write, so the request's variables object carries
   * no keys.
   */
  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchBannerVoucherQuery value) throws IOException {
  }
}
