/*
 * Schema type descriptor for ClubJustoPageEntityResponse, declaring no implemented interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ClubJustoPageEntityResponse {
  public static ObjectType type = new ObjectType.Builder("ClubJustoPageEntityResponse").build();
}
