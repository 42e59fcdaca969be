/*
 * Holds a static GraphQL object type descriptor named ValidAndAvailableField, with no instance
 * state.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ValidAndAvailableField {
  public static ObjectType type=new ObjectType.Builder("ValidAndAvailableField").build();
  
  public ValidAndAvailableField() {
  }
}
