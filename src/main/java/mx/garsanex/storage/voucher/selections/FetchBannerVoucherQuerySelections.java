/*
 * Describes, as static lists of Apollo compiled selections, the field tree for a GraphQL query
 * that reads the mobile banner image of a banner coupon. Each list is passed to the builder of the
 * level above it, so the chain runs from the image fields up through the file entity and the
 * coupon entity to the public __root. Java runs static initializers in textual order, so the
 * innermost list has to be declared first. If a list were moved below the one that uses it, the
 * outer field would receive null selections.
 */
package mx.garsanex.storage.voucher.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.BannerCoupon;
import mx.garsanex.storage.type.BannerCouponEntity;
import mx.garsanex.storage.type.BannerCouponEntityResponse;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UploadFile;
import mx.garsanex.storage.type.UploadFileEntity;
import mx.garsanex.storage.type.UploadFileEntityResponse;

public class FetchBannerVoucherQuerySelections {
  /**
   * Leaf of the tree: the image url is wrapped as non-null, while the alternative text may come
   * back null.
   */
  private static List<CompiledSelection> __attributes1 = Arrays.asList(
      new CompiledField.Builder(
          "alternativeText", GraphQLString.type
      )
      .build(),
      new CompiledField.Builder(
          "url", new CompiledNotNullType(GraphQLString.type)
      )
      .build()
  );

  private static List<CompiledSelection> __data1 = Arrays.asList(
      new CompiledField.Builder(
          "attributes", UploadFile.type
      )
      .selections(__attributes1)
      .build()
  );

  private static List<CompiledSelection> __mobile_banner = Arrays.asList(
      new CompiledField.Builder(
          "data", UploadFileEntity.type
      )
      .selections(__data1)
      .build()
  );

  /**
   * Only mobile_banner is marked non-null. The data and attributes levels around it stay nullable.
   */
  private static List<CompiledSelection> __attributes = Arrays.asList(
      new CompiledField.Builder(
          "mobile_banner", new CompiledNotNullType(UploadFileEntityResponse.type)
      )
      .selections(__mobile_banner)
      .build()
  );

  private static List<CompiledSelection> __data = Arrays.asList(
      new CompiledField.Builder(
          "attributes", BannerCoupon.type
      )
      .selections(__attributes)
      .build()
  );

  private static List<CompiledSelection> __CMSbannerCoupon = Arrays.asList(
      new CompiledField.Builder(
          "data", BannerCouponEntity.type
      )
      .selections(__data)
      .build()
  );

  /**
   * This is the single public entry point. The top-level CMSbannerCoupon field takes no arguments,
   * unlike the two coupon-list queries that sit beside it.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "CMSbannerCoupon", BannerCouponEntityResponse.type
      )
      .selections(__CMSbannerCoupon)
      .build()
  );
}
