/*
 * Holds the descriptor for the LoggedUserUpdate schema object type, built once statically.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class LoggedUserUpdate {
  public static ObjectType type = new ObjectType.Builder("LoggedUserUpdate").build();
}
