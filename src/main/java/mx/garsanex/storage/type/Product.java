/*
 * Holds Apollo's ObjectType for the GraphQL object Product, listing Node.type as interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Product {
  public static ObjectType type = new ObjectType.Builder("Product")
      .interfaces(Arrays.asList(Node.type))
      .build();
}
