/*
 * Holds a static GraphQL object type descriptor named Store, which lists Node.type as its
 * interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Store {
  public static ObjectType type=new ObjectType.Builder("Store").interfaces(Arrays.asList(Node.type)).build();
  
  public Store() {
  }
}
