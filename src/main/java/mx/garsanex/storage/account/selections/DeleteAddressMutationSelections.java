/*
 * Encodes the addressDelete mutation as Apollo compiled selections. The variable id is passed as
 * the id argument, and only the errors list is read back.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.AddressDelete;
import mx.garsanex.storage.type.GraphQLString;

public class DeleteAddressMutationSelections {
  private static List<CompiledSelection> __errors = Arrays.asList(
    new CompiledField.Builder("field", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("message", GraphQLString.type)
    .build()
  );

  /**
   * errors is the only field requested, so the response holds no address data. A missing or empty
   * errors list is all a caller has to judge the outcome by.
   */
  private static List<CompiledSelection> __addressDelete = Arrays.asList(
    new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type)))
    .selections(__errors)
    .build()
  );

  /**
   * __root refers to __addressDelete, which refers to __errors. These static fields must keep this
   * order so each is set before it is read.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("addressDelete", AddressDelete.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("id", new CompiledVariable("id"))
      .build()
    ))
    .selections(__addressDelete)
    .build()
  );
}
