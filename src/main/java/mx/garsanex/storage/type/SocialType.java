/*
 * Declares an Apollo ObjectType named SocialType as a shared static field.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class SocialType {
    public static ObjectType type = new ObjectType.Builder("SocialType").build();
}
