/*
 * Holds a static GraphQL object type descriptor named Transaction, which lists Node.type as its
 * interface.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Transaction {
  public static ObjectType type=new ObjectType.Builder("Transaction").interfaces(Arrays.asList(Node.type)).build();
  
  public Transaction() {
  }
}
