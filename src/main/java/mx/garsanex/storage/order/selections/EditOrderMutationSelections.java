/*
 * Describes the selection set of the edit-order mutation as nested compiled fields. The root calls
 * createChildOrder with the operation's input variable and reads back only the message of each
 * error. Static fields initialise in textual order, so __errors and __createChildOrder must stay
 * above __root. If they were moved below, __root would capture null selection lists.
 */
package mx.garsanex.storage.order.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CreateChildOrder;
import mx.garsanex.storage.type.GraphQLString;

/**
 * Only error messages are read back from the child order creation.
 */
public class EditOrderMutationSelections {
  /**
   * Leaf selection: each error contributes a single string field.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "message", GraphQLString.type
      ).build()
  );

  /**
   * errors is a nullable list whose elements are non-null Error objects, and each element is read
   * with the __errors selection.
   */
  private static List<CompiledSelection> __createChildOrder = Arrays.asList(
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      ).selections(__errors)
      .build()
  );

  /**
   * The input argument refers to the operation variable named input, which the variables adapter
   * writes. The two names must stay in step.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "createChildOrder", CreateChildOrder.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "input", new CompiledVariable("input")
          ).build()
      ))
      .selections(__createChildOrder)
      .build()
  );
}
