/*
 * Lists the fields fetched for each product tag: name, icon URL and label. All are nullable
 * strings with no nested objects, pulled in through the Tags spread in productFragmentSelections.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class tagsFragmentSelections {
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "iconUrl",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "label",
      GraphQLString.type
    ).build()
  );
}
