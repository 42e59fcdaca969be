/*
 * Describes the selection tree for a cart checkout: its identity, quantities, minimum order
 * values, subtotal and lines. Price fields reuse checkoutPriceFragmentSelections.__root through a
 * fragment on TaxedMoney, and each line's product reuses productFragmentSelections.__root through
 * a fragment on Product. Nested lists build bottom-up, __product into __variant and __totalPrice
 * plus __variant into __lines, so the declarations must keep that order for static initialization
 * to see non-null references.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CheckoutLine;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Product;
import mx.garsanex.storage.type.ProductVariant;
import mx.garsanex.storage.type.TaxedMoney;
import mx.garsanex.storage.type.UUID;

public class cartCheckoutFragmentSelections {
  /**
   * Selects __typename together with the shared checkout price fragment. It is structurally
   * identical to __totalPrice but kept as a separate list.
   */
  private static List<CompiledSelection> __subtotalPrice = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledFragment.Builder(
          "TaxedMoney", Arrays.asList("TaxedMoney")
          )
          .selections(checkoutPriceFragmentSelections.__root)
          .build()
  );

  private static List<CompiledSelection> __totalPrice = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledFragment.Builder(
          "TaxedMoney", Arrays.asList("TaxedMoney")
          )
          .selections(checkoutPriceFragmentSelections.__root)
          .build()
  );

  /**
   * Product data comes entirely from the shared product fragment, guarded by __typename.
   */
  private static List<CompiledSelection> __product = Arrays.asList(
      new CompiledField.Builder(
          "__typename", new CompiledNotNullType(GraphQLString.type)
          )
          .build(),
      new CompiledFragment.Builder(
          "Product", Arrays.asList("Product")
          )
          .selections(productFragmentSelections.__root)
          .build()
  );

  /**
   * A line's variant needs a non-null id and a non-null product. __product is declared above so it
   * is built first.
   */
  private static List<CompiledSelection> __variant = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
          )
          .build(),
      new CompiledField.Builder(
          "product", new CompiledNotNullType(Product.type)
          )
          .selections(__product)
          .build()
  );

  /**
   * Each line has a non-null id and quantity and a non-null variant. Its totalPrice may be null.
   */
  private static List<CompiledSelection> __lines = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
          )
          .build(),
      new CompiledField.Builder(
          "quantity", new CompiledNotNullType(GraphQLInt.type)
          )
          .build(),
      new CompiledField.Builder(
          "totalPrice", TaxedMoney.type
          )
          .selections(__totalPrice)
          .build(),
      new CompiledField.Builder(
          "variant", new CompiledNotNullType(ProductVariant.type)
          )
          .selections(__variant)
          .build()
  );

  /**
   * id, token (UUID type) and quantity are required. minAmountOrder and its display string may be
   * null. lines is a nullable list whose elements may also be null, since CheckoutLine is not
   * wrapped in CompiledNotNullType.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "id", new CompiledNotNullType(GraphQLID.type)
          )
          .build(),
      new CompiledField.Builder(
          "token", new CompiledNotNullType(UUID.type)
          )
          .build(),
      new CompiledField.Builder(
          "quantity", new CompiledNotNullType(GraphQLInt.type)
          )
          .build(),
      new CompiledField.Builder(
          "minAmountOrder", GraphQLInt.type
          )
          .build(),
      new CompiledField.Builder(
          "minAmountOrderForDisplay", GraphQLString.type
          )
          .build(),
      new CompiledField.Builder(
          "subtotalPrice", TaxedMoney.type
          )
          .selections(__subtotalPrice)
          .build(),
      new CompiledField.Builder(
          "lines", new CompiledListType(CheckoutLine.type)
          )
          .selections(__lines)
          .build()
  );
}
