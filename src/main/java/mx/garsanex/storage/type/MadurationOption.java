/*
 * Holds the schema object type descriptor for MadurationOption as one shared static field.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

/**
 * Maduration option
 */
public class MadurationOption {
  public static ObjectType type = new ObjectType.Builder("MadurationOption").build();
}
