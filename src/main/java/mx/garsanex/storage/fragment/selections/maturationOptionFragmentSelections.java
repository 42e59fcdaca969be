/*
 * Lists the selections for a maturation option as three string-typed fields: name, type and
 * description. None of them has arguments or sub-selections. Arrays.asList makes the list
 * fixed-size, so its elements can be replaced but none can be added or removed.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class maturationOptionFragmentSelections {
  /**
   * All three fields are nullable strings.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "type",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "description",
      GraphQLString.type
    ).build()
  );
}
