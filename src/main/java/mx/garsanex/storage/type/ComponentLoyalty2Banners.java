/*
 * Exposes the ComponentLoyalty2Banners object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ComponentLoyalty2Banners {
	public static ObjectType type = new ObjectType.Builder("ComponentLoyalty2Banners").build();
}
