/*
 * Lays out the createPaymentMethodTokenForAdyen mutation as Apollo compiled selections. It has
 * four arguments, each bound to an operation variable of the same name. The result holds the
 * stored userPaymentMethod and any field errors. Private lists hold the leaf fields and are nested
 * into their parents, ending in the public __root list.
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

import mx.garsanex.storage.type.CreatePaymentMethodTokenForAdyen;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UserPaymentMethod;

public class CreateAdyenTokenLegacyMutationSelections {
  /**
   * All eight card fields are typed non-null, so whenever userPaymentMethod is present each of
   * them is too. expirationMonth and expirationYear are strings, not numbers, and tokenId is a
   * string distinct from the GraphQLID id.
   */
  private static List<CompiledSelection> __userPaymentMethod = Arrays.asList(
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
    new CompiledField.Builder("tokenId", new CompiledNotNullType(GraphQLString.type))
    .build()
  );

  /**
   * Each error carries a nullable field name and a nullable message.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
    new CompiledField.Builder("field", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("message", GraphQLString.type)
    .build()
  );

  /**
   * userPaymentMethod itself is nullable, so a response may have errors and no payment method.
   */
  private static List<CompiledSelection> __createPaymentMethodTokenForAdyen = Arrays.asList(
    new CompiledField.Builder("userPaymentMethod", UserPaymentMethod.type)
    .selections(__userPaymentMethod)
    .build(), 
    new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type)))
    .selections(__errors)
    .build()
  );

  /**
   * The arguments are listed alphabetically. Each refers to a variable named exactly like the
   * argument, so the operation must supply additionalData, isDefaultPaymentMethod, paymentMethod
   * and storePaymentMethod under those names.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("createPaymentMethodTokenForAdyen", CreatePaymentMethodTokenForAdyen.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("additionalData", new CompiledVariable("additionalData"))
      .build(), 
      new CompiledArgument.Builder("isDefaultPaymentMethod", new CompiledVariable("isDefaultPaymentMethod"))
      .build(), 
      new CompiledArgument.Builder("paymentMethod", new CompiledVariable("paymentMethod"))
      .build(), 
      new CompiledArgument.Builder("storePaymentMethod", new CompiledVariable("storePaymentMethod"))
      .build()
    ))
    .selections(__createPaymentMethodTokenForAdyen)
    .build()
  );
}
