/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type CheckoutComplete.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class CheckoutComplete {
  public static ObjectType type = new ObjectType.Builder("CheckoutComplete").build();
}
