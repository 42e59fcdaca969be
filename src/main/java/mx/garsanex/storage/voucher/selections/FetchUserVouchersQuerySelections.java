/*
 * Builds the compiled selection tree for a GraphQL query that lists a user's coupons for a
 * checkout. The private lists are nested bottom-up: header and button fields go into each coupon
 * entry, coupon entries and the status object go into couponsListCoupons, and that field is
 * wrapped by the public __root. __root also carries the two query arguments. Static fields
 * initialize in declaration order, so each child list must be declared above the builder that
 * consumes it. Otherwise that builder would receive null.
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
import mx.garsanex.storage.type.CouponsListCoupons;
import mx.garsanex.storage.type.CouponsListCouponsInfo;
import mx.garsanex.storage.type.CouponsListCouponsInfoHeader;
import mx.garsanex.storage.type.CouponsUserCouponStatus;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;

public class FetchUserVouchersQuerySelections {
  /**
   * Coupon header fields. The colors, expiration and couponName are non-null, and the title,
   * subtitle and description texts may be null.
   */
  private static List<CompiledSelection> __header = Arrays.asList(
      new CompiledField.Builder(
          "textColor", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "backgroundColor", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "title", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "subtitle", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "description", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "expiration", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "couponName", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  /**
   * The confirm button selects only its text, while the details button below also selects an
   * optional url. Both are typed CouponsButton, but their selection lists are separate.
   */
  private static List<CompiledSelection> __confirmButton = Arrays.asList(
      new CompiledField.Builder(
          "text", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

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

  /**
   * Per-coupon fields. mov, discountAmount and discountType are nullable numbers and strings, so a
   * coupon can arrive without any discount data while type, code, text and header are always
   * required.
   */
  private static List<CompiledSelection> __coupons = Arrays.asList(
      new CompiledField.Builder(
          "type", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "header", new CompiledNotNullType(CouponsListCouponsInfoHeader.type)
      )
      .selections(__header)
      .build(),
      new CompiledField.Builder(
          "confirmButton", CouponsButton.type
      )
      .selections(__confirmButton)
      .build(),
      new CompiledField.Builder(
          "detailsButton", CouponsButton.type
      )
      .selections(__detailsButton)
      .build(),
      new CompiledField.Builder(
          "text", new CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      new CompiledField.Builder(
          "code", new CompiledNotNullType(GraphQLString.type)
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
   * The status object is non-null in its parent, and both of its fields are non-null, so
   * hasAnyGeneralCoupon always carries a boolean.
   */
  private static List<CompiledSelection> __couponStatus = Arrays.asList(
      new CompiledField.Builder(
          "hasAnyGeneralCoupon", new CompiledNotNullType(GraphQLBoolean.type)
      )
      .build(),
      new CompiledField.Builder(
          "text", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  /**
   * The coupons field is a non-null list whose elements are not wrapped as non-null. An empty list
   * is therefore valid, and individual entries may be null.
   */
  private static List<CompiledSelection> __couponsListCoupons = Arrays.asList(
      new CompiledField.Builder(
          "sectionTitle", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "sectionSubtitle", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "coupons", new CompiledNotNullType(new CompiledListType(CouponsListCouponsInfo.type))
      )
      .selections(__coupons)
      .build(),
      new CompiledField.Builder(
          "couponStatus", new CompiledNotNullType(CouponsUserCouponStatus.type)
      )
      .selections(__couponStatus)
      .build(),
      new CompiledField.Builder(
          "userSegment", GraphQLString.type
      )
      .build()
  );

  /**
   * couponsListCoupons itself is nullable. Its arguments are bound by name to the operation
   * variables checkoutId and userId, so the operation must declare variables with exactly those
   * names.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "couponsListCoupons", CouponsListCoupons.type
      )
      .arguments(Arrays.<CompiledArgument>asList(
          new CompiledArgument.Builder(
              "checkoutId", new CompiledVariable("checkoutId")
          )
          .build(),
          new CompiledArgument.Builder(
              "userId", new CompiledVariable("userId")
          )
          .build()
      ))
      .selections(__couponsListCoupons)
      .build()
  );
}
