/*
 * Selects two nullable strings, measureLabel and shortName. productFragmentSelections reuses this
 * list as the body of its FullName spread.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class unitMeasureFragmentSelections {
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "measureLabel",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "shortName",
      GraphQLString.type
    ).build()
  );
}
