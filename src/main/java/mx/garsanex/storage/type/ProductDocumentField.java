/*
 * Holds the Apollo ObjectType for the GraphQL object ProductDocumentField, no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProductDocumentField {
  public static ObjectType type = new ObjectType.Builder("ProductDocumentField").build();
}
