/*
 * Describes, as a tree of Apollo compiled selections, what the order query reads for one order:
 * its type name, id and status, plus the fields of an order lines fragment. __order is declared
 * before __root because static initializers run in textual order, and __root nests it under
 * order(id: $id).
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

import mx.garsanex.storage.fragment.selections.orderLinesFragmentSelections;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Order;

public class FetchOrderLinesQuerySelections {
  /**
   * status is nullable, while __typename and id are always present. __typename lets the runtime
   * check the "Order" fragment condition.
   */
  private static List<CompiledSelection> __order = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "id",
          new CompiledNotNullType(GraphQLID.type)
      ).build(),
      new CompiledField.Builder(
          "status",
          GraphQLString.type
      ).build(),
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        orderLinesFragmentSelections.__root
      ).build()
  );

  /**
   * The id argument is bound to the operation variable id. order is nullable, so an unknown id
   * ends the walk here.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "order",
          Order.type
      ).arguments(
        Arrays.asList(new CompiledArgument.Builder(
          "id",
          new CompiledVariable("id")
        ).build())
      ).selections(
        __order
      ).build()
  );
}
