/*
 * Holds a static GraphQL object type descriptor named UpdateNewsletter, with no instance state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class UpdateNewsletter {
  public static ObjectType type=new ObjectType.Builder("UpdateNewsletter").build();
  
  public UpdateNewsletter() {
  }
}
