/*
 * Exposes the DictionaryField object type as a static Apollo descriptor.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class DictionaryField {
	public static ObjectType type = new ObjectType.Builder("DictionaryField").build();
}
