/*
 * Describes the userPaymentMethodsV2 connection: besides the saved methods under edges, it fetches
 * a list of active gateways with their display details and providers. Data flows from __root
 * through the connection's two children, activeGateways and edges, down to each node and provider,
 * and the filter and first arguments are bound to operation variables.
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

import mx.garsanex.storage.type.ActiveGateway;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ProviderGateway;
import mx.garsanex.storage.type.UserPaymentMethodV2;
import mx.garsanex.storage.type.UserPaymentMethodV2Connection;
import mx.garsanex.storage.type.UserPaymentMethodV2Edge;

public class FetchUserPaymentMethodsV2QuerySelections {
  /**
   * Provider name and icon URL are both nullable strings, as are the providers list and its
   * entries.
   */
  private static List<CompiledSelection> __providers = Arrays.asList(
    new CompiledField.Builder("name", GraphQLString.type)
      .build(),
    new CompiledField.Builder("iconUrl", GraphQLString.type)
      .build()
  );

  /**
   * Unlike the node fields below, every field here is nullable, and gateway is a plain string here
   * whereas the node's gateway is GatewaysEnum; sortOrder is an integer and fullWidth a boolean.
   */
  private static List<CompiledSelection> __activeGateways = Arrays.asList(
    new CompiledField.Builder("gateway", GraphQLString.type)
      .build(),
    new CompiledField.Builder("description", GraphQLString.type)
      .build(),
    new CompiledField.Builder("providers", new CompiledListType(ProviderGateway.type))
      .selections(__providers)
      .build(),
    new CompiledField.Builder("sortOrder", GraphQLInt.type)
      .build(),
    new CompiledField.Builder("fullWidth", GraphQLBoolean.type)
      .build()
  );

  /**
   * All eleven node fields are non-null; compared with the saved-methods query, this adds tokenId
   * and iconUrl to the same nine card fields.
   */
  private static List<CompiledSelection> __node = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type))
      .build(),
    new CompiledField.Builder("tokenId", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("reference", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("brand", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("iconUrl", new CompiledNotNullType(GraphQLString.type))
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
    new CompiledField.Builder("node", new CompiledNotNullType(UserPaymentMethodV2.type))
      .selections(__node)
      .build()
  );

  /**
   * activeGateways is a nullable list of nullable gateways, while edges is a non-null list of
   * non-null edges, so a missing gateways list is allowed but a missing edges list is not.
   */
  private static List<CompiledSelection> __userPaymentMethodsV2 = Arrays.asList(
    new CompiledField.Builder("activeGateways", new CompiledListType(ActiveGateway.type))
      .selections(__activeGateways)
      .build(),
    new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserPaymentMethodV2Edge.type))))
      .selections(__edges)
      .build()
  );

  /**
   * Both arguments are variables, so filter and first must be supplied with the operation's
   * variables; __root stays last because the static lists it nests must be initialized first.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("userPaymentMethodsV2", UserPaymentMethodV2Connection.type)
      .arguments(Arrays.asList(
        new CompiledArgument.Builder("filter", new CompiledVariable("filter"))
          .build(),
        new CompiledArgument.Builder("first", new CompiledVariable("first"))
          .build()
      ))
      .selections(__userPaymentMethodsV2)
      .build()
  );
}
