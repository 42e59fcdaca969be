/*
 * Describes as static data the fields the address fragment selects. Each entry pairs a response
 * name with its GraphQL type. CompiledNotNullType marks a field the server must not return as
 * null; a bare type allows null. The country field carries a nested selection list instead of a
 * scalar.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CountryDisplay;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;

public class addressFragmentSelections {
  /**
   * Sub-fields read under country. It must stay declared above __root, because static initializers
   * run in textual order and __root would otherwise capture null here.
   */
  private static List<CompiledSelection> __country = Arrays.asList(
      new CompiledField.Builder(
          "country", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "code", new CompiledNotNullType(GraphQLString.type)
          )
          .build()
  );

  /**
   * Of the thirteen fields, only addressName, phone and isDefaultShippingAddress are nullable. The
   * rest, including streetAddress2 and cityArea, are wrapped as non-null. Arrays.asList gives a
   * fixed-size list, so entries can be replaced but not added or removed.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
          )
          .build(),
      new CompiledField.Builder(
          "addressName", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "firstName", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "lastName", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "streetAddress1", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "streetAddress2", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "city", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "cityArea", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "postalCode", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "country", new CompiledNotNullType(CountryDisplay.type)
          )
          .selections(__country)
          .build(),
      new CompiledField.Builder(
          "countryArea", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledField.Builder(
          "phone", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "isDefaultShippingAddress", GraphQLBoolean.type
          )
          .build()
  );
}
