/*
 * Holds the Apollo ObjectType for the GraphQL object PaymentInformation, with no interfaces.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

public class PaymentInformation {
  public static ObjectType type = new ObjectType.Builder("PaymentInformation").build();
}
