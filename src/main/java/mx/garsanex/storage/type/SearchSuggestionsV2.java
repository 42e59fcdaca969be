/*
 * Holds a static GraphQL object type descriptor named SearchSuggestionsV2, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class SearchSuggestionsV2 {
  public static ObjectType type=new ObjectType.Builder("SearchSuggestionsV2").build();
  
  public SearchSuggestionsV2() {
  }
}
