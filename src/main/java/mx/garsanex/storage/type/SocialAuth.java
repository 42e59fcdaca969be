/*
 * Declares an Apollo ObjectType named SocialAuth as a shared static field.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class SocialAuth {
    public static ObjectType type = new ObjectType.Builder("SocialAuth").build();
}
