/*
 * Exposes the CouponsCouponInfoWallet object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class CouponsCouponInfoWallet {
	public static ObjectType type = new ObjectType.Builder("CouponsCouponInfoWallet").build();
}
