/*
 * Describes an argument-free query that reads me.addresses. Each address carries __typename plus
 * the Address fragment fields taken from addressFragmentSelections.__root.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.addressFragmentSelections;
import mx.garsanex.storage.type.Address;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;

public class FetchAddressesQuerySelections {
  private static List<CompiledSelection> __addresses = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
    .build(), 
    new CompiledFragment.Builder("Address", Arrays.asList("Address"))
    .selections(addressFragmentSelections.__root)
    .build()
  );

  /**
   * addresses is a nullable list of nullable Address items, so both the list and any entry may be
   * null.
   */
  private static List<CompiledSelection> __me = Arrays.asList(
    new CompiledField.Builder("addresses", new CompiledListType(Address.type))
    .selections(__addresses)
    .build()
  );

  /**
   * me is nullable, so a response may hold no user and therefore no addresses.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("me", User.type)
    .selections(__me)
    .build()
  );
}
