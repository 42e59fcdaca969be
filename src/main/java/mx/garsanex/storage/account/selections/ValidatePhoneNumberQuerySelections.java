/*
 * Describes, as an Apollo compiled selection tree, a query with one root field,
 * validatePhoneNumber. It takes the phoneNumber variable as an argument and selects the boolean
 * fields isValid and isAvailable from the shared ValidAndAvailableField type.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.ValidAndAvailableField;

public class ValidatePhoneNumberQuerySelections {
  /**
   * Declared before __root on purpose: static initializers run top to bottom, and __root reads
   * this list while it is built.
   */
  private static List<CompiledSelection> __validatePhoneNumber = Arrays.asList(
      new CompiledField.Builder(
          "isValid",
          GraphQLBoolean.type
      ).build(), 
      new CompiledField.Builder(
          "isAvailable",
          GraphQLBoolean.type
      ).build()
  );
  
  /**
   * The phoneNumber argument is bound to the operation variable of the same name, so its value is
   * supplied at execution time.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "validatePhoneNumber",
      ValidAndAvailableField.type
    ).arguments(Arrays.asList(
        new CompiledArgument.Builder("phoneNumber", new CompiledVariable("phoneNumber")).build()
      ))
      .selections(__validatePhoneNumber)
      .build()
  );
}
