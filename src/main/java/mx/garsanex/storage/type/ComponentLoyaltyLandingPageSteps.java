/*
 * Exposes the ComponentLoyaltyLandingPageSteps object type as a static Apollo ObjectType
 * descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ComponentLoyaltyLandingPageSteps {
	public static ObjectType type = new ObjectType.Builder("ComponentLoyaltyLandingPageSteps").build();
}
