/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type BffCheckout.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class BffCheckout {
  public static ObjectType type = new ObjectType.Builder("BffCheckout").build();
}
