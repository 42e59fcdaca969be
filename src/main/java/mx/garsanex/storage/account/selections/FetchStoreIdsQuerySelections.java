/*
 * Selects the IDs of stores matching the filter variable: stores, then edges, then each node's
 * non-null id. The page size is fixed, since first is a literal rather than a variable.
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

import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.Store;
import mx.garsanex.storage.type.StoreCountableConnection;
import mx.garsanex.storage.type.StoreCountableEdge;

public class FetchStoreIdsQuerySelections {
  private static List<CompiledSelection> __node = Arrays.asList(
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type))
      .build()
  );

  private static List<CompiledSelection> __edges = Arrays.asList(
    new CompiledField.Builder("node", new CompiledNotNullType(Store.type))
      .selections(__node)
      .build()
  );

  /**
   * edges is a non-null list of non-null edges, each holding a non-null Store node.
   */
  private static List<CompiledSelection> __stores = Arrays.asList(
    new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(StoreCountableEdge.type))))
      .selections(__edges)
      .build()
  );

  /**
   * first is the constant 10, so the page size is set here and cannot be changed through the
   * query's variables; only filter is supplied by the caller when the query runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("stores", StoreCountableConnection.type)
      .arguments(Arrays.asList(
        new CompiledArgument.Builder("filter", new CompiledVariable("filter"))
          .build(),
        new CompiledArgument.Builder("first", 10)
          .build()
      ))
      .selections(__stores)
      .build()
  );
}
