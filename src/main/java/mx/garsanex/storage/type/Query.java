/*
 * Holds the Apollo ObjectType for the GraphQL object named Query, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Query {
  public static ObjectType type = new ObjectType.Builder("Query").build();
}
