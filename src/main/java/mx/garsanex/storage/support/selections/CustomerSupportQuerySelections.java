/*
 * Describes the selection set of the customer-support query: one root field, customerSupportInfo,
 * of the schema's String type, with no arguments or subfields.
 */
package mx.garsanex.storage.support.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class CustomerSupportQuerySelections {
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "customerSupportInfo", GraphQLString.type
    ).build()
  );
}
