/*
 * Describes, as a tree of compiled fields, what the removeUnavailableVariants mutation selects, so
 * the GraphQL runtime can follow the response shape. The two leaf lists feed the middle list,
 * which feeds __root, the only public entry point; __root passes the linesCheckInput variable as
 * the mutation's input argument.
 */
package mx.garsanex.storage.stock.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.JSONString;
import mx.garsanex.storage.type.ModifiedVariant;
import mx.garsanex.storage.type.RemoveUnavailableVariants;

public class FetchUnavailableVariantsMutationSelections {
  /**
   * Fields read from each modified variant; CompiledNotNullType marks name, quantity and imageUrl
   * as never null, while productId, price, priceForDisplay and maturationOptions may be null.
   */
  private static List<CompiledSelection> __modifiedVariants = Arrays.asList(
      new CompiledField.Builder(
        "productId", GraphQLID.type
      )
      .build(),
      new CompiledField.Builder(
        "name", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
        "quantity", new CompiledNotNullType(GraphQLFloat.type)
      )
      .build(),
      new CompiledField.Builder(
        "price", GraphQLFloat.type
      )
      .build(),
      new CompiledField.Builder(
        "priceForDisplay", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
        "imageUrl", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
        "maturationOptions", JSONString.type
      )
      .build()
    );
  
  private static List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
        "field", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
        "message", GraphQLString.type
      )
      .build()
    );
  
  /**
   * Static fields initialize in textual order, so the two lists above must be declared first; if
   * they were moved below this one, they would still be null when passed to selections. The errors
   * list itself may be null, but its entries may not.
   */
  private static List<CompiledSelection> __removeUnavailableVariants = Arrays.asList(
      new CompiledField.Builder(
        "modifiedVariants", new CompiledListType(ModifiedVariant.type)
      )
      .selections(__modifiedVariants)
      .build(),
      new CompiledField.Builder(
        "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      )
      .selections(__errors)
      .build()
    );
  
  /**
   * The argument named input takes its value from the operation's linesCheckInput variable at
   * execution time rather than from a literal.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
        "removeUnavailableVariants", RemoveUnavailableVariants.type
      )
      .arguments(Arrays.asList(
        new CompiledArgument.Builder(
          "input", new CompiledVariable("linesCheckInput")
        )
        .build()
      ))
      .selections(__removeUnavailableVariants)
      .build()
    );
}
