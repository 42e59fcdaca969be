/*
 * Requests the scalar fields of a user as one flat selection, with no nested objects or fragment
 * spreads.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UUID;

public class userFragmentSelections {
  /**
   * id, token, firstName, lastName and email are wrapped in CompiledNotNullType and so are
   * declared non-null. phone, birthdate, newsletter, taxId, dni and referralCode may be null.
   * token uses the UUID scalar type rather than a string type.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "id",
      new CompiledNotNullType(GraphQLID.type)
    ).build(),
    new CompiledField.Builder(
      "token",
      new CompiledNotNullType(UUID.type)
    ).build(),
    new CompiledField.Builder(
      "firstName",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "lastName",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "email",
      new CompiledNotNullType(GraphQLString.type)
    ).build(),
    new CompiledField.Builder(
      "phone",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "birthdate",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "newsletter",
      GraphQLBoolean.type
    ).build(),
    new CompiledField.Builder(
      "taxId",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "dni",
      GraphQLString.type
    ).build(),
    new CompiledField.Builder(
      "referralCode",
      GraphQLString.type
    ).build()
  );
}
