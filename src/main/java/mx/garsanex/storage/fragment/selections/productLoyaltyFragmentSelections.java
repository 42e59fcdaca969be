/*
 * Lists the loyalty fields fetched for a product through its loyalty spread: a list of promotion
 * strings and three label strings. Every field is nullable, and promotions may be null itself or
 * may contain null entries.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class productLoyaltyFragmentSelections {
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "promotions",
      new CompiledListType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "discoveryLabel",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "unregisteredCashbackLabel",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "registeredCashbackLabel",
      GraphQLString.type
    ).build()
  );
}
