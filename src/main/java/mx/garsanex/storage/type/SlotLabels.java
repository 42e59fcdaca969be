/*
 * Holds a static GraphQL object type descriptor named SlotLabels.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class SlotLabels {
  public static ObjectType type=new ObjectType.Builder("SlotLabels").build();
  
  public SlotLabels() {
  }
}
