/*
 * Exposes the ComponentLoyalty2Benefits object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ComponentLoyalty2Benefits {
	public static ObjectType type = new ObjectType.Builder("ComponentLoyalty2Benefits").build();
}
