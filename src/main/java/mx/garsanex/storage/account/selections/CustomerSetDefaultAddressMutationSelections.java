/*
 * Describes the customerSetDefaultAddress mutation for Apollo. It takes an address id and a type,
 * and reads back only the user's non-null id.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CustomerSetDefaultAddress;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.User;

public class CustomerSetDefaultAddressMutationSelections {
  /**
   * No address fields are read here, only the user's id.
   */
  private static List<CompiledSelection> __user = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type))
    .build()
  );

  private static List<CompiledSelection> __customerSetDefaultAddress = Arrays.asList(
    new CompiledField.Builder("user", User.type)
    .selections(__user)
    .build()
  );

  /**
   * The argument is named id but reads the variable addressId, so callers must set addressId. type
   * passes through under its own name.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("customerSetDefaultAddress", CustomerSetDefaultAddress.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("id", new CompiledVariable("addressId"))
      .build(), 
      new CompiledArgument.Builder("type", new CompiledVariable("type"))
      .build()
    ))
    .selections(__customerSetDefaultAddress)
    .build()
  );
}
