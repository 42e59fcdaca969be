/*
 * Describes for Apollo's runtime the shape of an order-lines fragment: a required list of order
 * lines, each carrying its id, quantity, names, thumbnail, variant, total and free flag. The
 * private lists are nested selection sets that parent fields attach through selections(), and
 * __root is the only public entry point. Each nested list is declared above the list that uses it,
 * because Java rejects a static initializer that reads a later static field by its simple name.
 * Product details come from productFragmentSelections.__root instead of being repeated here.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Image;
import mx.garsanex.storage.type.JSONString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.OrderLine;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.ProductVariant;
import mx.garsanex.storage.type.TaxedMoney;

public class orderLinesFragmentSelections {
  private static List<CompiledSelection> __thumbnail = Arrays.asList(
    new CompiledField.Builder(
      "url",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  /**
   * __typename is selected beside the Product fragment so the concrete type can be checked against
   * the type condition; the fragment's selections apply only when that name is in its
   * possible-types list, which here holds just Product.
   */
  private static List<CompiledSelection> __product = Arrays.asList(
    new CompiledField.Builder(
      "__typename",
      new CompiledNotNullType(GraphQLString.type))
    .build(),
    new CompiledFragment.Builder(
      "Product",
      Arrays.asList("Product"))
    .selections(mx.garsanex.storage.fragment.selections.productFragmentSelections.__root)
    .build());

  private static List<CompiledSelection> __variant = Arrays.asList(
    new CompiledField.Builder(
      "id",
      new CompiledNotNullType(GraphQLID.type))
    .build(),
    new CompiledField.Builder(
      "product",
      new CompiledNotNullType(Product.type))
    .selections(__product)
    .build());

  private static List<CompiledSelection> __gross = Arrays.asList(
    new CompiledField.Builder(
      "localized",
      new CompiledNotNullType(GraphQLString.type))
    .build());

  private static List<CompiledSelection> __total = Arrays.asList(
    new CompiledField.Builder(
      "gross",
      new CompiledNotNullType(Money.type))
    .selections(__gross)
    .build());

  /**
   * A bare type such as JSONString.type marks a nullable field and CompiledNotNullType a required
   * one, so id, quantity and productName must be present while maturationOptions, thumbnail,
   * variant, total and isFree may be null.
   */
  private static List<CompiledSelection> __lines = Arrays.asList(
    new CompiledField.Builder(
      "id",
      new CompiledNotNullType(GraphQLID.type))
    .build(),
    new CompiledField.Builder(
      "quantity",
      new CompiledNotNullType(GraphQLInt.type))
    .build(),
    new CompiledField.Builder(
      "maturationOptions",
      JSONString.type)
    .build(),
    new CompiledField.Builder(
      "thumbnail",
      Image.type)
    .selections(__thumbnail)
    .build(),
    new CompiledField.Builder(
      "productName",
      new CompiledNotNullType(GraphQLString.type))
    .build(),
    new CompiledField.Builder(
      "quantityForDisplay",
      GraphQLString.type)
    .build(),
    new CompiledField.Builder(
      "variant",
      ProductVariant.type)
    .selections(__variant)
    .build(),
    new CompiledField.Builder(
      "total",
      TaxedMoney.type)
    .selections(__total)
    .build(),
    new CompiledField.Builder(
      "isFree",
      GraphQLBoolean.type)
    .build());

  /**
   * The type reads as [OrderLine]!: the list itself is required, but the wrapper does not reach
   * the elements, so a single entry may still be null.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "lines",
      new CompiledNotNullType(
      new CompiledListType(OrderLine.type)))
    .selections(__lines)
    .build());
}
