/*
 * Describes the selection tree of a query that reads CMSloyalty.data.attributes.banners and
 * applies loyaltyBannerFragmentSelections to each banner. Nesting runs from the public __root down
 * through one private list per level. Each list is declared above the field that uses it because
 * Java runs static initializers from top to bottom.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ImmutableMapBuilder;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.loyaltyBannerFragmentSelections;
import mx.garsanex.storage.type.ComponentBannersBannerSections;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Loyalty;
import mx.garsanex.storage.type.LoyaltyEntity;
import mx.garsanex.storage.type.LoyaltyEntityResponse;

public class FetchHomeLoyaltyBannersQuerySelections {
  /**
   * __typename is fetched so that each banner's concrete type can be checked against
   * ComponentBannersBannerSections before the fragment's fields are read.
   */
  private static List<CompiledSelection> __banners = Arrays.asList(
    new CompiledField.Builder(
      "__typename", new CompiledNotNullType(GraphQLString.type)
    )
    .build(),
    new CompiledFragment.Builder(
      "ComponentBannersBannerSections",
      Arrays.asList("ComponentBannersBannerSections")
    )
    .selections(loyaltyBannerFragmentSelections.__root)
    .build()
  );

  /**
   * The filters argument is a fixed nested map, built innermost first into {display_in: {home:
   * {eq: true}}}, so every run asks for banners whose display_in.home equals true; banners is a
   * nullable list of nullable items.
   */
  private static List<CompiledSelection> __attributes = Arrays.asList(
    new CompiledField.Builder(
      "banners", new CompiledListType(ComponentBannersBannerSections.type)
    )
    .arguments(Arrays.asList(
      new CompiledArgument.Builder(
        "filters", new ImmutableMapBuilder<String, Object>()
        .put("display_in", new ImmutableMapBuilder<String, Object>()
            .put("home", new ImmutableMapBuilder<String, Object>()
                .put("eq", true)
                .build()).build()).build()
      )
      .build()
    ))
    .selections(__banners)
    .build()
  );

  private static List<CompiledSelection> __data = Arrays.asList(
    new CompiledField.Builder(
      "attributes", Loyalty.type
    )
    .selections(__attributes)
    .build()
  );

  private static List<CompiledSelection> __CMSloyalty = Arrays.asList(
    new CompiledField.Builder(
      "data", LoyaltyEntity.type
    )
    .selections(__data)
    .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder(
      "CMSloyalty", LoyaltyEntityResponse.type
    )
    .selections(__CMSloyalty)
    .build()
  );
}
