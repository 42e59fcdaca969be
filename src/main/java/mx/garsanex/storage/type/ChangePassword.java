/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ChangePassword.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ChangePassword {
  public static ObjectType type = new ObjectType.Builder("ChangePassword").build();
}
