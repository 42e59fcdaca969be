/*
 * Describes, as a tree of Apollo compiled selections, the fields fetched for product-discovery
 * data: shop, then its loyalty info, then two integer limits and a price. Each nested list becomes
 * the selections of its parent field, and only __root is public.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.Shop;
import mx.garsanex.storage.type.ShopLoyaltyInfo;

public class FetchProductDiscoveryDataQuerySelections {
  /**
   * The amount is wrapped in CompiledNotNullType, so it is the only field here declared non-null;
   * the enclosing price, loyalty and shop fields, and both integer limits, may each come back
   * null.
   */
  private static List<CompiledSelection> __productDiscoveryPrice = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type))
      .build()
  );

  private static List<CompiledSelection> __loyalty = Arrays.asList(
    new CompiledField.Builder("productDiscoveryCheckoutLimit", GraphQLInt.type)
      .build(),
    new CompiledField.Builder("productDiscoveryLineLimit", GraphQLInt.type)
      .build(),
    new CompiledField.Builder("productDiscoveryPrice", Money.type)
      .selections(__productDiscoveryPrice)
      .build()
  );

  private static List<CompiledSelection> __shop = Arrays.asList(
    new CompiledField.Builder("loyalty", ShopLoyaltyInfo.type)
      .selections(__loyalty)
      .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("shop", Shop.type)
      .selections(__shop)
      .build()
  );
}
