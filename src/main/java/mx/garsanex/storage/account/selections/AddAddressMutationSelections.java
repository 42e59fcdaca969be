/*
 * Describes, as Apollo compiled selections, what the addressCreate mutation sends and reads. It
 * passes the operation variable input as the input argument and reads back the user's addresses
 * plus any field errors. The lists are built bottom-up as static fields, each inner list fed into
 * its parent field's selections. The public __root tree is the end result.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.addressFragmentSelections;
import mx.garsanex.storage.type.Address;
import mx.garsanex.storage.type.AddressCreate;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;

public class AddAddressMutationSelections {
  /**
   * Each address requests a non-null __typename alongside the Address fragment. The fragment's
   * fields come from addressFragmentSelections.__root, so changing that fragment changes what this
   * mutation returns.
   */
  private static List<CompiledSelection> __addresses = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
    .build(), 
    new CompiledFragment.Builder("Address", Arrays.asList("Address"))
    .selections(addressFragmentSelections.__root)
    .build()
  );

  /**
   * addresses is a nullable list whose entries may also be null.
   */
  private static List<CompiledSelection> __user = Arrays.asList(
    new CompiledField.Builder("addresses", new CompiledListType(Address.type))
    .selections(__addresses)
    .build()
  );

  private static List<CompiledSelection> __errors = Arrays.asList(
    new CompiledField.Builder("field", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("message", GraphQLString.type)
    .build()
  );

  /**
   * user and errors are both nullable, so a response may carry either, both or neither. errors is
   * a nullable list whose entries are non-null Error objects.
   */
  private static List<CompiledSelection> __addressCreate = Arrays.asList(
    new CompiledField.Builder("user", User.type)
    .selections(__user)
    .build(), 
    new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type)))
    .selections(__errors)
    .build()
  );

  /**
   * __root must stay below the private lists it uses. Static fields initialize in textual order,
   * so moving it up would make it read __addressCreate while that is still null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("addressCreate", AddressCreate.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("input", new CompiledVariable("input"))
      .build()
    ))
    .selections(__addressCreate)
    .build()
  );
}
