/*
 * Holds the Apollo ObjectType for the GraphQL object RecommendedCollectionType, no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class RecommendedCollectionType {
  public static ObjectType type = new ObjectType.Builder("RecommendedCollectionType").build();
}
