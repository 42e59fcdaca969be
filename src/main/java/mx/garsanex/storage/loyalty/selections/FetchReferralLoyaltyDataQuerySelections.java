/*
 * Describes, as a tree of compiled field selections, what the referral loyalty query reads. The
 * tree starts at the CMSloyalty root and passes through data and attributes down to
 * my_account_section. That section holds a refere_and_win banner and a list of FAQ entries. Each
 * private list is the child selection set of one field in the list declared below it, and __root
 * is the single public entry point. Wrapping a type in CompiledNotNullType marks that field as
 * non-null in the expected response.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.ComponentBannersMyAccountSection;
import mx.garsanex.storage.type.ComponentBannersRefereAndWin;
import mx.garsanex.storage.type.ComponentLoyaltyLandingPageFaqs;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Loyalty;
import mx.garsanex.storage.type.LoyaltyEntity;
import mx.garsanex.storage.type.LoyaltyEntityResponse;

public class FetchReferralLoyaltyDataQuerySelections {
  /**
   * Banner with a non-null title and an optional subtitle. The lists are declared innermost first
   * because a static initializer may not refer by simple name to a field declared further down.
   */
  private static final List<CompiledSelection> __refere_and_win = Arrays.asList(
      new CompiledField.Builder(
          "title",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "subtitle",
          GraphQLString.type
      ).build()
  );

  private static final List<CompiledSelection> __faqs_section = Arrays.asList(
      new CompiledField.Builder(
          "question",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledField.Builder(
          "answer",
          new CompiledNotNullType(GraphQLString.type)
      ).build()
  );

  /**
   * faqs_section is a non-null list whose entries may themselves be null, since only the outer
   * list type is wrapped. Each entry selects the question and answer fields above.
   */
  private static final List<CompiledSelection> __my_account_section = Arrays.asList(
      new CompiledField.Builder(
          "refere_and_win",
          new CompiledNotNullType(ComponentBannersRefereAndWin.type)
      ).selections(__refere_and_win).build(),
      new CompiledField.Builder(
          "faqs_section",
          new CompiledNotNullType(new CompiledListType(ComponentLoyaltyLandingPageFaqs.type))
      ).selections(__faqs_section).build()
  );

  private static final List<CompiledSelection> __attributes = Arrays.asList(
      new CompiledField.Builder(
          "my_account_section",
          new CompiledNotNullType(ComponentBannersMyAccountSection.type)
      ).selections(__my_account_section).build()
  );

  private static final List<CompiledSelection> __data = Arrays.asList(
      new CompiledField.Builder(
          "attributes",
          Loyalty.type
      ).selections(__attributes).build()
  );

  /**
   * CMSloyalty, data and attributes carry no not-null wrapper, so any of these levels may come
   * back null.
   */
  private static final List<CompiledSelection> __CMSloyalty = Arrays.asList(
      new CompiledField.Builder(
          "data",
          LoyaltyEntity.type
      ).selections(__data).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "CMSloyalty",
          LoyaltyEntityResponse.type
      ).selections(__CMSloyalty).build()
  );
}
