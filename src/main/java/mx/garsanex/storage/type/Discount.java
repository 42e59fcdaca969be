/*
 * Exposes the Discount object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class Discount {
	public static ObjectType type = new ObjectType.Builder("Discount").build();
}
