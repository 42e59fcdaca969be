/*
 * Lists the five address-lookup fields selected by the cep fragment, all flat nullable strings.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class cepFragmentSelections {
  /**
   * No field is wrapped in CompiledNotNullType, so any of cep, neighborhood, city, streetAddress
   * or state may come back null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "cep", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "neighborhood", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "city", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "streetAddress", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "state", GraphQLString.type
          )
          .build()
  );
}
