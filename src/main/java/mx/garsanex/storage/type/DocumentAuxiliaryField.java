/*
 * Exposes the DocumentAuxiliaryField object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class DocumentAuxiliaryField {
	public static ObjectType type = new ObjectType.Builder("DocumentAuxiliaryField").build();
}
