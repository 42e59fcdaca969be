/*
 * Holds the Apollo ObjectType for the GraphQL object ProviderGateway, without interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ProviderGateway {
  public static ObjectType type = new ObjectType.Builder("ProviderGateway").build();
}
