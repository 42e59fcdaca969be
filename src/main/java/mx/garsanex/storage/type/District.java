/*
 * Describes the District object type, declared as implementing the Node interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class District {
	public static ObjectType type = new ObjectType.Builder("District").interfaces(Arrays.asList(Node.type)).build();
}
