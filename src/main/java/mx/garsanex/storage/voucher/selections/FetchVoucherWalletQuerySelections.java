/*
 * Declares the compiled selection tree for a GraphQL query that returns a user's coupon wallet.
 * The two button lists feed the per-coupon list __couponsCouponWalletInfo, which in turn feeds the
 * public __root. __root takes one userId argument. Because static initializers run top to bottom,
 * each nested list appears before the list that references it.
 */
package mx.garsanex.storage.voucher.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CouponsButton;
import mx.garsanex.storage.type.CouponsCouponInfoWallet;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;

public class FetchVoucherWalletQuerySelections {
  /**
   * In this query the details button is listed before the confirm button, the reverse of the
   * coupon-list query. The order of the fields inside each button's list is the same.
   */
  private static List<CompiledSelection> __detailsButton = Arrays.asList(
      new CompiledField.Builder(
          "text", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "url", GraphQLString.type
      )
      .build()
  );

  private static List<CompiledSelection> __confirmButton = Arrays.asList(
      new CompiledField.Builder(
          "text", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  /**
   * Here title, subtitle, description and terms are non-null strings, whereas the header texts in
   * the coupon-list query are nullable. The image, buttons, userSegment and the discount fields
   * may be absent.
   */
  private static List<CompiledSelection> __couponsCouponWalletInfo = Arrays.asList(
      new CompiledField.Builder(
          "type", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "title", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "subtitle", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "description", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "image", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "terms", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "code", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "detailsButton", CouponsButton.type
      )
      .selections(__detailsButton)
      .build(),
      new CompiledField.Builder(
          "confirmButton", CouponsButton.type
      )
      .selections(__confirmButton)
      .build(),
      new CompiledField.Builder(
          "userSegment", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "mov", GraphQLFloat.type
      )
      .build(),
      new CompiledField.Builder(
          "discountAmount", GraphQLFloat.type
      )
      .build(),
      new CompiledField.Builder(
          "discountType", GraphQLString.type
      )
      .build()
  );

  /**
   * The root field is a nullable list of nullable wallet entries, with no non-null wrapper at
   * either level. Its single argument is taken from the operation variable named userId.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "couponsCouponWalletInfo", new CompiledListType(CouponsCouponInfoWallet.type)
      )
      .arguments(Arrays.<CompiledArgument>asList(
          new CompiledArgument.Builder(
              "userId", new CompiledVariable("userId")
          )
          .build()
      ))
      .selections(__couponsCouponWalletInfo)
      .build()
  );
}
