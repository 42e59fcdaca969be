/*
 * Declares the DateTime custom scalar, carried as java.lang.String on the client.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.CustomScalarType;

public class DateTime {
	public static CustomScalarType type = new CustomScalarType("DateTime", "java.lang.String");
}
