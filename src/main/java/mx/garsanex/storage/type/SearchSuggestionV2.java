/*
 * Holds a static GraphQL object type descriptor named SearchSuggestionV2, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class SearchSuggestionV2 {
  public static ObjectType type=new ObjectType.Builder("SearchSuggestionV2").build();
  
  public SearchSuggestionV2() {
  }
}
