/*
 * Holds a static GraphQL object type descriptor named RemoveUnavailableVariants, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class RemoveUnavailableVariants {
  public static ObjectType type=new ObjectType.Builder("RemoveUnavailableVariants").build();
  
  public RemoveUnavailableVariants() {
  }
}
