/*
 * Describes, as a tree of Apollo compiled selections, the four payment fields read by
 * childOrderPayment(id: $id). The leaf list is declared before __root, which nests it, because
 * static initializers run in textual order.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.ChildOrderPayment;
import mx.garsanex.storage.type.GraphQLString;

public class FetchOrderPaymentMethodQuerySelections {
  /**
   * There is no __typename and no fragment here, so only these four fields are read. iconUrl and
   * paymentMethod are non-null, while name and paymentDescription may be null.
   */
  private static List<CompiledSelection> __childOrderPayment = Arrays.asList(
      new CompiledField.Builder(
          "iconUrl",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "name",
          GraphQLString.type
      ).build(),
      new CompiledField.Builder(
          "paymentMethod",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "paymentDescription",
          GraphQLString.type
      ).build()
  );

  /**
   * childOrderPayment is nullable, and its id argument comes from the operation variable id.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "childOrderPayment",
          ChildOrderPayment.type
      ).arguments(
        Arrays.asList(new CompiledArgument.Builder(
          "id",
          new CompiledVariable("id")
        ).build())
      ).selections(
        __childOrderPayment
      ).build()
  );
}
