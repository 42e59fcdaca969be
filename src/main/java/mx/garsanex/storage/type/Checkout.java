/*
 * Holds the Apollo ObjectType descriptor for GraphQL type Checkout, registering Node.type as an
 * interface it implements.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Checkout {
  public static ObjectType type = new ObjectType.Builder("Checkout").interfaces(Arrays.asList(new InterfaceType[]{Node.type})).build();
}
