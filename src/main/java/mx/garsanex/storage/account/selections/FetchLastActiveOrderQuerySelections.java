/*
 * Describes, as a tree of Apollo compiled selections, what the lastActiveOrder query reads: the
 * order's type name, id and number, plus the fields of two order fragments. Leaf lists are built
 * first and nested into their parent field through selections(...), ending in __root, which the
 * Apollo runtime walks to match the response.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.deliveryDateFragmentSelections;
import mx.garsanex.storage.fragment.selections.orderTrackingFragmentSelections;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Order;

public class FetchLastActiveOrderQuerySelections {
  /**
   * Static initializers run top to bottom, so this list must stay above __root; placed below it,
   * __root would capture null. __typename lets the runtime test the object against the "Order"
   * condition of both fragments, whose fields are merged into the same object.
   */
  private static List<CompiledSelection> __lastActiveOrder = Arrays.asList(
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
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        deliveryDateFragmentSelections.__root
      ).build(),
      new CompiledFragment.Builder(
          "Order",
          Arrays.asList("Order")
      ).selections(
        orderTrackingFragmentSelections.__root
      ).build()
  );

  /**
   * lastActiveOrder is nullable, so a null response ends the walk here.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "lastActiveOrder",
          Order.type
      ).selections(
        __lastActiveOrder
      ).build()
  );
}
