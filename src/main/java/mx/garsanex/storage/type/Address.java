/*
 * Declares the Address schema object type as an implementation of the Node interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Address {
  public static ObjectType type = new ObjectType.Builder("Address").interfaces(
      Arrays.<InterfaceType>asList(Node.type)
    ).build();
}
