/*
 * Defines the selection tree for a page of the user's saved payment methods, shaped as a
 * connection: userPaymentMethods, then edges, then each node's card details. The filter and first
 * arguments both come from operation variables, and each private list becomes the children of the
 * field one level up, ending in the public __root.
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

import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UserPaymentMethod;
import mx.garsanex.storage.type.UserPaymentMethodConnection;
import mx.garsanex.storage.type.UserPaymentMethodEdge;

public class FetchSavedPaymentMethodsQuerySelections {
  /**
   * All nine node fields are non-null; expiration month and year are typed as strings rather than
   * numbers, and gateway uses the GatewaysEnum type.
   */
  private static List<CompiledSelection> __node = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type))
      .build(),
    new CompiledField.Builder("reference", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("brand", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("expirationMonth", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("expirationYear", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("lastDigits", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("isDefault", new CompiledNotNullType(GraphQLBoolean.type))
      .build(),
    new CompiledField.Builder("gateway", new CompiledNotNullType(GatewaysEnum.type))
      .build(),
    new CompiledField.Builder("requireCvv", new CompiledNotNullType(GraphQLBoolean.type))
      .build()
  );

  private static List<CompiledSelection> __edges = Arrays.asList(
    new CompiledField.Builder("node", new CompiledNotNullType(UserPaymentMethod.type))
      .selections(__node)
      .build()
  );

  /**
   * The type reads inside out: each edge is non-null, the list holds edges, and the list itself is
   * non-null, so edges may be empty but is declared never null nor holding nulls, while the
   * connection above it is nullable.
   */
  private static List<CompiledSelection> __userPaymentMethods = Arrays.asList(
    new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserPaymentMethodEdge.type))))
      .selections(__edges)
      .build()
  );

  /**
   * first is a variable here, unlike the store query, which fixes first at 10.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("userPaymentMethods", UserPaymentMethodConnection.type)
      .arguments(Arrays.asList(
        new CompiledArgument.Builder("filter", new CompiledVariable("filter"))
          .build(),
        new CompiledArgument.Builder("first", new CompiledVariable("first"))
          .build()
      ))
      .selections(__userPaymentMethods)
      .build()
  );
}
