/*
 * Holds Apollo's ObjectType for the GraphQL object Payment, listing Node.type as its interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Payment {
  public static ObjectType type = new ObjectType.Builder("Payment")
      .interfaces(Arrays.asList(Node.type))
      .build();
}
