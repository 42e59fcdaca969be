/*
 * Schema type descriptor for CheckoutLine, whose static ObjectType declares it as implementing the
 * Node interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

/**
 * Represents an item in the checkout.
 */
public class CheckoutLine {
  public static ObjectType type = new ObjectType.Builder("CheckoutLine").
      interfaces(Arrays.<InterfaceType>asList(
          Node.type
      )).
      build();
}
