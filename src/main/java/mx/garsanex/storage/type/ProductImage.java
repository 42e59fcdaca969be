/*
 * Holds Apollo's ObjectType for the GraphQL object ProductImage, listing Node.type as interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class ProductImage {
  public static ObjectType type = new ObjectType.Builder("ProductImage")
      .interfaces(Arrays.asList(Node.type))
      .build();
}
