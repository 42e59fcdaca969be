/*
 * Exposes the DocumentLoyaltyInformationField object type as a static Apollo ObjectType
 * descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class DocumentLoyaltyInformationField {
	public static ObjectType type = new ObjectType.Builder("DocumentLoyaltyInformationField").build();
}
