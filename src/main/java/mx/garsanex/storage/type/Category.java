/*
 * Holds the Apollo ObjectType descriptor for GraphQL type Category, registering Node.type as an
 * interface it implements.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Category {
  public static ObjectType type = new ObjectType.Builder("Category").interfaces(Arrays.asList(new InterfaceType[]{Node.type})).build();
}
