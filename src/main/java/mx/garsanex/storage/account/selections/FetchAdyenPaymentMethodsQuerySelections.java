/*
 * Describes the getPaymentMethodsForAdyen query as Apollo compiled selections. It sends locale and
 * total as arguments and reads a list of payment methods, each with brands, name, type and
 * key/type detail pairs. Leaf lists are declared first and nested into parents up to __root.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.AdyenPaymentMethod;
import mx.garsanex.storage.type.AdyenPaymentMethodDetail;
import mx.garsanex.storage.type.AdyenPaymentMethodsResponse;
import mx.garsanex.storage.type.GraphQLString;

public class FetchAdyenPaymentMethodsQuerySelections {
  /**
   * Each detail yields a key and a type, both nullable strings.
   */
  private static List<CompiledSelection> __details = Arrays.asList(
    new CompiledField.Builder("key", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("type", GraphQLString.type)
    .build()
  );

  /**
   * Nothing here is non-null. brands is a nullable list of nullable strings, and details, name and
   * type may all be missing.
   */
  private static List<CompiledSelection> __paymentMethods = Arrays.asList(
    new CompiledField.Builder("brands", new CompiledListType(GraphQLString.type))
    .build(), 
    new CompiledField.Builder("details", new CompiledListType(AdyenPaymentMethodDetail.type))
    .selections(__details)
    .build(), 
    new CompiledField.Builder("name", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("type", GraphQLString.type)
    .build()
  );

  /**
   * paymentMethods is a nullable list with nullable entries.
   */
  private static List<CompiledSelection> __getPaymentMethodsForAdyen = Arrays.asList(
    new CompiledField.Builder("paymentMethods", new CompiledListType(AdyenPaymentMethod.type))
    .selections(__paymentMethods)
    .build()
  );

  /**
   * locale and total bind to variables of the same names and are the query's only inputs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("getPaymentMethodsForAdyen", AdyenPaymentMethodsResponse.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("locale", new CompiledVariable("locale"))
      .build(), 
      new CompiledArgument.Builder("total", new CompiledVariable("total"))
      .build()
    ))
    .selections(__getPaymentMethodsForAdyen)
    .build()
  );
}
