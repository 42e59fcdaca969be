/*
 * Holds a static GraphQL object type descriptor named VariantBundle.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class VariantBundle {
  public static ObjectType type=new ObjectType.Builder("VariantBundle").build();
  
  public VariantBundle() {
  }
}
