/*
 * Builds the selection tree for a CMS referral banner: CMSreferralBanner, then data, then
 * attributes, then a list of banner contents, each holding a non-null title_content. The only
 * input is the operation variable filter, passed inside the filters argument of the content list.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ImmutableMapBuilder;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.ComponentBannersReferralBannersContent;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ReferralBanner;
import mx.garsanex.storage.type.ReferralBannerEntity;
import mx.garsanex.storage.type.ReferralBannerEntityResponse;

public class FetchReferralBannerQuerySelections {
  private static List<CompiledSelection> __referral_banner_content = Arrays.asList(
    new CompiledField.Builder("title_content", new CompiledNotNullType(GraphQLString.type))
      .build()
  );

  /**
   * The filters argument is an object whose single key user_type_referral_banner is bound to the
   * operation variable named filter, resolved when the query runs rather than fixed here; the
   * content list and its entries are both nullable.
   */
  private static List<CompiledSelection> __attributes = Arrays.asList(
    new CompiledField.Builder("referral_banner_content", new CompiledListType(ComponentBannersReferralBannersContent.type))
      .arguments(Arrays.asList(
        new CompiledArgument.Builder("filters", new ImmutableMapBuilder<String, Object>()
          .put(
            "user_type_referral_banner", new CompiledVariable("filter")
          )
          .build()
        ).build()
      ))
      .selections(__referral_banner_content)
      .build()
  );

  private static List<CompiledSelection> __data = Arrays.asList(
    new CompiledField.Builder("attributes", ReferralBanner.type)
      .selections(__attributes)
      .build()
  );

  private static List<CompiledSelection> __CMSreferralBanner = Arrays.asList(
    new CompiledField.Builder("data", ReferralBannerEntity.type)
      .selections(__data)
      .build()
  );

  /**
   * Static initializers run top to bottom, so __root has to stay after the lists it nests; a
   * forward reference to them by simple name in an initializer would not compile.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("CMSreferralBanner", ReferralBannerEntityResponse.type)
      .selections(__CMSreferralBanner)
      .build()
  );
}
