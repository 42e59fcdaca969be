/*
 * Holds Apollo's ObjectType for the GraphQL object ProductVariant, which lists Node.type as its
 * interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class ProductVariant {
  public static ObjectType type = new ObjectType.Builder("ProductVariant")
      .interfaces(Arrays.asList(Node.type))
      .build();
}
