/*
 * Holds a static GraphQL object type descriptor named Tags.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Tags {
  public static ObjectType type=new ObjectType.Builder("Tags").build();
  
  public Tags() {
  }
}
