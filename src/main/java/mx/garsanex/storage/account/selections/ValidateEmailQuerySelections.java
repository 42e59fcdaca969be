/*
 * Describes, as an Apollo compiled selection tree, a query with one root field, validateEmail. It
 * takes the email variable as an argument and selects two boolean fields, isValid and isAvailable.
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

public class ValidateEmailQuerySelections {
  /**
   * Must stay above __root because static fields initialize in textual order. If it moved below,
   * selections() would receive null.
   */
  private static List<CompiledSelection> __validateEmail = Arrays.asList(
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
   * The argument holds a variable reference, not a literal, so the address is read from the
   * operation's variable named "email" when the query runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "validateEmail",
      ValidAndAvailableField.type
    ).arguments(Arrays.asList(
        new CompiledArgument.Builder("email", new CompiledVariable("email")).build()
      ))
      .selections(__validateEmail)
      .build()
  );
}
