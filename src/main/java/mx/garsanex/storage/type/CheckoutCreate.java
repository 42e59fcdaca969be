/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type CheckoutCreate.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class CheckoutCreate {
  public static ObjectType type = new ObjectType.Builder("CheckoutCreate").build();
}
