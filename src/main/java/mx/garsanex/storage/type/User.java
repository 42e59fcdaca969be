/*
 * Holds a static GraphQL object type descriptor named User, which lists Node.type as its
 * interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class User {
  public static ObjectType type=new ObjectType.Builder("User").interfaces(Arrays.asList(Node.type)).build();
  
  public User() {
  }
}
