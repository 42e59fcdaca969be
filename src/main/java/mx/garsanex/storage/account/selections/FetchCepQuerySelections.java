/*
 * Describes the searchCep query for Apollo. The variable cep is passed as the cep argument, and
 * the result is read through __typename plus the CEPSearch fragment.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.cepFragmentSelections;
import mx.garsanex.storage.type.CEPSearch;
import mx.garsanex.storage.type.GraphQLString;

public class FetchCepQuerySelections {
  /**
   * Which fields come back is decided only by cepFragmentSelections.__root. __typename is the one
   * field added here.
   */
  private static List<CompiledSelection> __searchCep = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
    .build(), 
    new CompiledFragment.Builder("CEPSearch", Arrays.asList("CEPSearch"))
    .selections(cepFragmentSelections.__root)
    .build()
  );

  /**
   * searchCep is nullable, so a lookup may return no result at all.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("searchCep", CEPSearch.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("cep", new CompiledVariable("cep"))
      .build()
    ))
    .selections(__searchCep)
    .build()
  );
}
