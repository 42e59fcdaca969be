/*
 * Exposes the CouponsUserCouponStatus object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class CouponsUserCouponStatus {
	public static ObjectType type = new ObjectType.Builder("CouponsUserCouponStatus").build();
}
