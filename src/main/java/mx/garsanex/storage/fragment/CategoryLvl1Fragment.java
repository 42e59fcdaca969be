/*
 * Holds one subcategory's __typename, id and name as read through categoryLvl1Fragment. Mapper
 * reads the three strings in $responseFields order and passes them to the constructor, which
 * rejects any null. marshaller() writes the strings back in that same order. toString and hashCode
 * are built on first call and then cached; the cache stays correct because all three fields are
 * final.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/**
 * Model of categoryLvl1Fragment: a second-level category, with its id and name only.
 */
public class CategoryLvl1Fragment implements GraphqlFragment {
  /**
   * The fragment selects on ProductListDataListSubcategory. The three entries of $responseFields
   * match its three selected fields one for one.
   */
  public static final String FRAGMENT_DEFINITION = "fragment categoryLvl1Fragment on ProductListDataListSubcategory { __typename id name }";

  /**
   * The index of each entry is shared by Mapper and marshaller(), so reordering or adding an entry
   * means changing both. All three fields are non-optional strings with no arguments.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument goes through Utils.checkNotNull, so a response missing any of the three fields
   * throws here and never yields a partly filled object.
   */
  public CategoryLvl1Fragment(String __typename, String id, String name) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], name);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CategoryLvl1Fragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryLvl1Fragment) {
      CategoryLvl1Fragment that = (CategoryLvl1Fragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts h at 1, then for each field multiplies by 1000003 (wrapping on int overflow) and XORs
    // in that field's hash. After the first field, for example, h is 1000003 ^
    // __typename.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CategoryLvl1Fragment> {
    @Override
    public CategoryLvl1Fragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      return new CategoryLvl1Fragment(__typename, id, name);
    }
  }
}
