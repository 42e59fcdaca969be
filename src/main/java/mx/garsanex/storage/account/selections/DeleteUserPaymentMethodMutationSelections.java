/*
 * Encodes the deleteUserPaymentMethod mutation as Apollo compiled selections. The variable id
 * becomes the id argument, and the reply contains only a list of field errors.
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

import mx.garsanex.storage.type.DeleteUserPaymentMethod;
import mx.garsanex.storage.type.GraphQLString;

public class DeleteUserPaymentMethodMutationSelections {
  private static List<CompiledSelection> __errors = Arrays.asList(
    new CompiledField.Builder("field", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("message", GraphQLString.type)
    .build()
  );

  /**
   * Only errors is selected; its entries are non-null, but the list itself may be null. No payment
   * method data comes back after deletion.
   */
  private static List<CompiledSelection> __deleteUserPaymentMethod = Arrays.asList(
    new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type)))
    .selections(__errors)
    .build()
  );

  /**
   * Static fields initialize top to bottom, so __root must follow __deleteUserPaymentMethod and
   * __errors or it would nest null selections.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("deleteUserPaymentMethod", DeleteUserPaymentMethod.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("id", new CompiledVariable("id"))
      .build()
    ))
    .selections(__deleteUserPaymentMethod)
    .build()
  );
}
