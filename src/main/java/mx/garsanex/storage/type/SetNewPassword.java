/*
 * Holds one Apollo ObjectType descriptor named SetNewPassword, created when the class initializes.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class SetNewPassword {
  public static ObjectType type = new ObjectType.Builder("SetNewPassword").build();
}
