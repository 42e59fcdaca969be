/*
 * Describes, as a tree of Apollo compiled selections, what the myOrders query reads: a connection
 * of order edges in which each order carries its id, number, status, display status, localized
 * total, child flag and tracking fragment. __root selects myOrders with the first and query
 * arguments, then nests __myOrders, __edges, __node and finally __total and __gross. The lists are
 * declared innermost first because static initializers run in textual order, and a later list
 * would be captured as null.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.orderTrackingFragmentSelections;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.Order;
import mx.garsanex.storage.type.OrderCountableConnection;
import mx.garsanex.storage.type.OrderCountableEdge;
import mx.garsanex.storage.type.TaxedMoney;

public class FetchOrdersQuerySelections {
  /**
   * Only the localized string is read. The single-order query also reads amount, so a list view
   * built on this query has no numeric total.
   */
  private static List<CompiledSelection> __gross = Arrays.asList(
      new CompiledField.Builder(
          "localized",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * total selects only its gross money.
   */
  private static List<CompiledSelection> __total = Arrays.asList(
      new CompiledField.Builder(
          "gross",
          new CompiledNotNullType(Money.type)
      ).selections(
        __gross
      ).build()
  );

  /**
   * __typename comes first and the "Order" tracking fragment comes last. The runtime uses
   * __typename to check the fragment's condition and merges the fragment's fields into this node.
   */
  private static List<CompiledSelection> __node = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "id",
          new CompiledNotNullType(GraphQLID.type)
      ).build(),
      new CompiledField.Builder(
          "number",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "status",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "statusDisplay",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "total",
          TaxedMoney.type
      ).selections(
        __total
      ).build(),
      new CompiledField.Builder(
          "hasChildren",
          GraphQLBoolean.type
      ).build(),
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        orderTrackingFragmentSelections.__root
      ).build()
  );

  /**
   * Each edge holds exactly one non-null order node.
   */
  private static List<CompiledSelection> __edges = Arrays.asList(
      new CompiledField.Builder(
          "node",
          new CompiledNotNullType(Order.type)
      ).selections(
        __node
      ).build()
  );

  /**
   * edges is non-null and so is each edge, so under GraphQL's null rules a null node or edge
   * propagates up to myOrders, the first nullable field.
   */
  private static List<CompiledSelection> __myOrders = Arrays.asList(
      new CompiledField.Builder(
          "edges",
          new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(OrderCountableEdge.type)))
      ).selections(
        __edges
      ).build()
  );

  /**
   * first and query are bound to the operation variables of the same names. If a variable is left
   * unset, the argument has no value to send.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "myOrders",
          OrderCountableConnection.type
      ).arguments(
        Arrays.asList(new CompiledArgument.Builder(
          "first",
          new CompiledVariable("first")
        ).build(),
        new CompiledArgument.Builder(
          "query",
          new CompiledVariable("query")
        ).build())
      ).selections(
        __myOrders
      ).build()
  );
}
