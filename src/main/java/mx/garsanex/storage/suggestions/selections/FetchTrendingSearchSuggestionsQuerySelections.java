/*
 * Describes, as Apollo compiled selections, the fields read by the trending search suggestions
 * query. The root is a nullable searchSuggestionsV2 object holding a non-null list of
 * SearchSuggestionV2 items. Each item has a non-null query string and a nullable image string.
 */
package mx.garsanex.storage.suggestions.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.SearchSuggestionV2;
import mx.garsanex.storage.type.SearchSuggestionsV2;

public class FetchTrendingSearchSuggestionsQuerySelections {
  private static List<CompiledSelection> __suggestions = Arrays.asList(new CompiledField.Builder("query", new CompiledNotNullType(GraphQLString.type))
  .build(),
  new CompiledField.Builder("image", GraphQLString.type)
  .build());

  /**
   * Each static list reads the one declared above it, so the order must stay leaf-first. Only the
   * list itself is non-null; its SearchSuggestionV2 elements are not wrapped in
   * CompiledNotNullType.
   */
  private static List<CompiledSelection> __searchSuggestionsV2 = Arrays.asList(new CompiledField.Builder("suggestions", new CompiledNotNullType(new CompiledListType(SearchSuggestionV2.type)))
  .selections(__suggestions)
  .build());

  public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("searchSuggestionsV2", SearchSuggestionsV2.type)
  .selections(__searchSuggestionsV2)
  .build());
}
