/*
 * Declares an Apollo ObjectType named ValidAndAvailableCpfField as a shared static field.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class ValidAndAvailableCpfField {
    public static ObjectType type = new ObjectType.Builder("ValidAndAvailableCpfField").build();
}
