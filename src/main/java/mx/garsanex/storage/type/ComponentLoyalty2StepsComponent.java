/*
 * Exposes the ComponentLoyalty2StepsComponent object type as a static Apollo ObjectType
 * descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ComponentLoyalty2StepsComponent {
	public static ObjectType type = new ObjectType.Builder("ComponentLoyalty2StepsComponent").build();
}
