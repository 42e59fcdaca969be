/*
 * Schema type descriptor for Collection, declared as implementing Node through the interfaces list
 * of its static ObjectType.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

/**
 * Represents a collection of products.
 */
public class Collection {
  public static ObjectType type = new ObjectType.Builder("Collection").
      interfaces(Arrays.<InterfaceType>asList(
          Node.type
      )).
      build();
}
