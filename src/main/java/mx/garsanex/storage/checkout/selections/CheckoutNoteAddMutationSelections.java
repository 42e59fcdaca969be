/*
 * Describes the selection tree for the checkoutUpdateNote mutation. The public root field takes
 * checkoutId and note from the operation's variables and selects the updated checkout's id and
 * token plus any field errors. Child lists are declared above the lists that reference them
 * because static initializers run in textual order.
 */
package mx.garsanex.storage.checkout.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.CheckoutUpdateNote;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UUID;

public class CheckoutNoteAddMutationSelections {
  /**
   * The checkout object is nullable, but when present both its id and its UUID token are required.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      new CompiledField.Builder(
          "token", new CompiledNotNullType(UUID.type)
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
   * The errors field is List(NotNull(Error)): the list may be absent, but none of its entries may
   * be null.
   */
  private static List<CompiledSelection> __checkoutUpdateNote = Arrays.asList(
      new CompiledField.Builder(
          "checkout", Checkout.type
      )
      .selections(__checkout)
      .build(),
      new CompiledField.Builder(
          "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      )
      .selections(__errors)
      .build()
  );

  /**
   * This is the single public entry point, and its two arguments are bound to the operation
   * variables checkoutId and note.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "checkoutUpdateNote", CheckoutUpdateNote.type
      )
      .arguments(Arrays.asList(
        new CompiledArgument.Builder(
            "checkoutId", new CompiledVariable("checkoutId")
        ).build(),
        new CompiledArgument.Builder(
            "note", new CompiledVariable("note")
        ).build()
      ))
      .selections(__checkoutUpdateNote)
      .build()
  );
}
