/*
 * Describes a GraphQL query with no variables that reads a referral title and subtitle plus a list
 * of question-and-answer pairs, and turns its JSON reply into a chain of nested value classes. The
 * Apollo runtime reads id(), document() and name() to send the request, and calls
 * serializeVariables() to write the empty variables object. It then decodes the reply with the
 * adapter from adapter(), guided by rootField(). The reply nests as Data, CMSloyalty, Data1,
 * Attributes and My_account_section, then Refere_and_win and a list of Faqs_section, following the
 * selection in OPERATION_DOCUMENT. Each class caches its hash code and string form in volatile
 * fields on first use.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL query for the referral texts and questions of the loyalty account section.
 */
public class FetchReferralLoyaltyDataQuery implements Query<FetchReferralLoyaltyDataQuery.Data> {
  /**
   * Returned unchanged by id() for every instance, since the query takes no arguments that could
   * vary the request.
   */
  public static final String OPERATION_ID = "e6819a15a51901c24ed5b7afbce48f28a20101dc84c894fafec711f75d615c75";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchReferralLoyaltyData { CMSloyalty { data { attributes { my_account_section { refere_and_win { title subtitle } faqs_section { question answer } } } } } }";

  /**
   * Returned by name(); it matches the operation name written inside OPERATION_DOCUMENT, so a
   * rename has to change both strings.
   */
  public static final String OPERATION_NAME = "fetchReferralLoyaltyData";

  /**
   * Holds no state: with no variables, every instance describes exactly the same request.
   */
  public FetchReferralLoyaltyDataQuery() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any two instances are equal because there are no fields to compare; the check is only
    // instanceof, so an instance of a subclass also counts as equal.
    if (o instanceof FetchReferralLoyaltyDataQuery) {
      return true;
    }
    return false;
  }

  /**
   * Cached hash; it is meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Always yields 1, which agrees with equals() treating all instances as equal. The hash is
    // stored before the volatile flag is set, so a thread that sees the flag as true also sees the
    // stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built lazily; if two threads race here, both assign the same text, so the outcome does not
    // change.
    if ($toString == null) {
      $toString = "FetchReferralLoyaltyDataQuery{}";
    }
    return $toString;
  }

  /**
   * The builder has no setters, so builder().build() gives the same result as calling the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Delegates to FetchReferralLoyaltyDataQuery_VariablesAdapter, whose toJson writes no entries
    // for this query.
    mx.garsanex.storage.loyalty.adapter.FetchReferralLoyaltyDataQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the Data response adapter so the runtime can parse the reply's data object into a Data
    // tree.
    return new ObjectAdapter<>(mx.garsanex.storage.loyalty.adapter.FetchReferralLoyaltyDataQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Names the root field "data" on the schema's Query type and attaches the selection set used
    // to read the reply; a new CompiledField is built on every call.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.loyalty.selections.FetchReferralLoyaltyDataQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    Builder() {
    }

    public FetchReferralLoyaltyDataQuery build() {
      return new FetchReferralLoyaltyDataQuery();
    }
  }

  /**
   * Top of the decoded reply; its single field holds the CMSloyalty object or null, and equals and
   * hashCode accept either.
   */
  public static class Data implements Query.Data {
    public CMSloyalty CMSloyalty;

    public Data(CMSloyalty CMSloyalty) {
      this.CMSloyalty = CMSloyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two nulls match, and a null never matches a non-null value.
        return ((this.CMSloyalty == null) ? (that.CMSloyalty == null) : this.CMSloyalty.equals(that.CMSloyalty));
      }
      return false;
    }

    /**
     * Like every cache in the nested classes, it is filled on the first hashCode() and never
     * refreshed, so assigning the public field afterwards leaves the old hash in place.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case: starting from 1, the multiply gives 1000003, and with a null CMSloyalty the
        // XOR adds 0, so the hash is 1000003.
        h *= 1000003;
        h ^= (CMSloyalty == null) ? 0 : CMSloyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached the same way as the hash, so a later assignment to CMSloyalty does not show up in
        // the text.
        $toString = "Data{"
          + "CMSloyalty=" + CMSloyalty
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Middle level that holds the Data1 wrapper; it uses the same null-safe equality and cached hash
   * as Data.
   */
  public static class CMSloyalty {
    public Data1 data;

    public CMSloyalty(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CMSloyalty) {
        CMSloyalty that = (CMSloyalty) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CMSloyalty{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * A second member class named Data could not coexist with Data above, so this level's type is
   * Data1; it holds the attributes object one level below CMSloyalty.
   */
  public static class Data1 {
    public Attributes attributes;

    public Data1(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Carries the my_account_section object, which may be null; equals and hashCode both handle that
   * case.
   */
  public static class Attributes {
    public My_account_section my_account_section;

    public Attributes(My_account_section my_account_section) {
      this.my_account_section = my_account_section;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        return ((this.my_account_section == null) ? (that.my_account_section == null) : this.my_account_section.equals(that.my_account_section));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (my_account_section == null) ? 0 : my_account_section.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes{"
          + "my_account_section=" + my_account_section
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the referral texts and the question list. Equality needs both fields to match, and the
   * list comparison follows List.equals, so element order and length both count.
   */
  public static class My_account_section {
    public Refere_and_win refere_and_win;

    public List<Faqs_section> faqs_section;

    public My_account_section(Refere_and_win refere_and_win, List<Faqs_section> faqs_section) {
      this.refere_and_win = refere_and_win;
      this.faqs_section = faqs_section;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof My_account_section) {
        My_account_section that = (My_account_section) o;
        return ((this.refere_and_win == null) ? (that.refere_and_win == null) : this.refere_and_win.equals(that.refere_and_win))
          && ((this.faqs_section == null) ? (that.faqs_section == null) : this.faqs_section.equals(that.faqs_section));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Before its own hash is XOR-ed in, each field multiplies the running value by 1000003, so
        // the position of a field affects the result. With both fields null: 1 * 1000003 =
        // 1000003, then 1000003 * 1000003 = 1000006000009, which wraps in a 32-bit int to
        // -721379959, and the final XOR with 0 leaves -721379959.
        h *= 1000003;
        h ^= (refere_and_win == null) ? 0 : refere_and_win.hashCode();
        h *= 1000003;
        h ^= (faqs_section == null) ? 0 : faqs_section.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "My_account_section{"
          + "refere_and_win=" + refere_and_win + ", "
          + "faqs_section=" + faqs_section
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Plain pair of title and subtitle strings; either may be null, and toString() prints a null one
   * as "null" through string concatenation.
   */
  public static class Refere_and_win {
    public String title;

    public String subtitle;

    public Refere_and_win(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Refere_and_win) {
        Refere_and_win that = (Refere_and_win) o;
        return ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Refere_and_win{"
          + "title=" + title + ", "
          + "subtitle=" + subtitle
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One question-and-answer entry in the list held by My_account_section; entries are compared
   * field by field, and both fields are null-safe.
   */
  public static class Faqs_section {
    public String question;

    public String answer;

    public Faqs_section(String question, String answer) {
      this.question = question;
      this.answer = answer;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Faqs_section) {
        Faqs_section that = (Faqs_section) o;
        return ((this.question == null) ? (that.question == null) : this.question.equals(that.question))
          && ((this.answer == null) ? (that.answer == null) : this.answer.equals(that.answer));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (question == null) ? 0 : question.hashCode();
        h *= 1000003;
        h ^= (answer == null) ? 0 : answer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Faqs_section{"
          + "question=" + question + ", "
          + "answer=" + answer
          + "}";
      }
      return $toString;
    }
  }
}
