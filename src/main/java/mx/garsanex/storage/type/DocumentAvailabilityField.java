/*
 * Exposes the DocumentAvailabilityField object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class DocumentAvailabilityField {
	public static ObjectType type = new ObjectType.Builder("DocumentAvailabilityField").build();
}
