/*
 * Describes a query that reads two referral labels from shop.loyalty, nesting __loyalty under
 * __shop under the public __root. Each list must sit above the field that uses it because static
 * fields initialize in order.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Shop;
import mx.garsanex.storage.type.ShopLoyaltyInfo;

public class FetchReferralBenefitsQuerySelections {
  /**
   * Both labels are nullable strings, as are the shop and loyalty levels above them.
   */
  private static List<CompiledSelection> __loyalty = Arrays.asList(
    new CompiledField.Builder(
      "referralLoyaltyLabel", GraphQLString.type
    )
    .build(),
    new CompiledField.Builder(
      "referralLoyaltyAmountLabel", GraphQLString.type
    )
    .build()
  );

  private static List<CompiledSelection> __shop = Arrays.asList(
    new CompiledField.Builder(
      "loyalty", ShopLoyaltyInfo.type
    )
    .selections(__loyalty)
    .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "shop", Shop.type
    )
    .selections(__shop)
    .build()
  );
}
