/*
 * Describes the field tree Apollo walks for the change-password mutation: the root field
 * setNewPassword takes its input argument from the operation variable named input, and it selects
 * an errors list whose items carry field and message strings.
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

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.SetNewPassword;

public class ChangePasswordMutationSelections {
  /**
   * Declared before the list that nests it, because static fields initialize in textual order and
   * a forward reference in an initializer would not compile.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(new CompiledField.Builder("field", GraphQLString.type
          ).build(), new CompiledField.Builder("message", GraphQLString.type).build());

  /**
   * The errors list is nullable, but its items are not: CompiledListType wrapping
   * CompiledNotNullType gives [Error!].
   */
  private static List<CompiledSelection> __setNewPassword = Arrays.asList(new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))).selections(__errors).build());

  /**
   * CompiledVariable binds the argument to the operation's own variable by name, so renaming the
   * variable there requires the same change here.
   */
  public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("setNewPassword", SetNewPassword.type).arguments(Arrays.asList(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__setNewPassword).build());
}
