/*
 * Describes the field tree Apollo uses for the CPF check query: validateCpf takes birthdate and
 * cpf from variables of the same names and returns nullable isValid and isAvailable flags plus a
 * message string.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ValidAndAvailableCpfField;

public class ValidateCpfQuerySelections {
  /**
   * All three fields are nullable, so code reading the response must handle a missing flag as well
   * as true and false.
   */
  private static List<CompiledSelection> __validateCpf =  Arrays.asList(
          new CompiledField.Builder("isValid", GraphQLBoolean.type).build(),
          new CompiledField.Builder("isAvailable", GraphQLBoolean.type).build(),
          new CompiledField.Builder("message", GraphQLString.type).build()
  );

  /**
   * Both arguments are bound by name, so the query must declare birthdate and cpf variables.
   */
  public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("validateCpf", ValidAndAvailableCpfField.type).arguments(Arrays.asList(new CompiledArgument.Builder("birthdate", new CompiledVariable("birthdate")).build(), new CompiledArgument.Builder("cpf", new CompiledVariable("cpf")).build())).selections(__validateCpf).build());
}
