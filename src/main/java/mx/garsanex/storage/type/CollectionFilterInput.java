/*
 * Holds the optional filter arguments for a collection search and writes them as a GraphQL input
 * object. Each field is wrapped in an Input, which records whether a value was set at all. The
 * marshaller writes only fields marked defined, so unset fields are left out of the request while
 * fields set to null are sent as null. Instances are made only through Builder and never change
 * after build(), so hashCode can be computed once and cached.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CollectionFilterInput implements InputType {
  private final Input<String> search;

  private final Input<CollectionPublished> published;

  private final Input<Boolean> isBanner;

  private final Input<Boolean> isHidden;

  private final Input<String> storeId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CollectionFilterInput(Input<CollectionPublished> published, Input<String> search,
      Input<Boolean> isBanner, Input<Boolean> isHidden, Input<String> storeId) {
    this.published = published;
    this.search = search;
    this.isBanner = isBanner;
    this.isHidden = isHidden;
    this.storeId = storeId;
  }

  /**
   * These accessors return only the wrapped value, so an unset field and a field set to null both
   * read as null.
   */
  public CollectionPublished published() {
    return this.published.value;
  }

  public String search() {
    return this.search.value;
  }

  public Boolean isBanner() {
    return this.isBanner.value;
  }

  public Boolean isHidden() {
    return this.isHidden.value;
  }

  public String storeId() {
    return this.storeId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // published is sent by its raw string, so PUBLISHED becomes "PUBLISHED". A defined null is
        // written as null.
        if (published.defined) {
          writer.writeString("published", published.value!= null ? published.value.rawValue() : null);
        }
        if (search.defined) {
          writer.writeString("search", search.value);
        }
        if (isBanner.defined) {
          writer.writeBoolean("isBanner", isBanner.value);
        }
        if (isHidden.defined) {
          writer.writeBoolean("isHidden", isHidden.value);
        }
        if (storeId.defined) {
          writer.writeString("storeId", storeId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollectionFilterInput) {
      CollectionFilterInput that = (CollectionFilterInput) o;
      // Compares the Input wrappers themselves, not just the values, for all five fields.
      return this.published.equals(that.published)
       && this.search.equals(that.search)
       && this.isBanner.equals(that.isBanner)
       && this.isHidden.equals(that.isHidden)
       && this.storeId.equals(that.storeId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and multiplies before each xor, so the first step gives 1000003 before
      // published's hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= published.hashCode();
      h *= 1000003;
      h ^= search.hashCode();
      h *= 1000003;
      h ^= isBanner.hashCode();
      h *= 1000003;
      h ^= isHidden.hashCode();
      h *= 1000003;
      h ^= storeId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() with no setters gives an input that writes no fields
     * at all.
     */
    private Input<CollectionPublished> published = Input.absent();

    private Input<String> search = Input.absent();

    private Input<Boolean> isBanner = Input.absent();

    private Input<Boolean> isHidden = Input.absent();

    private Input<String> storeId = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even for null, so published(null) sends an explicit
     * null instead of leaving the field out.
     */
    public Builder published(CollectionPublished published) {
      this.published = Input.fromNullable(published);
      return this;
    }

    public Builder search(String search) {
      this.search = Input.fromNullable(search);
      return this;
    }

    public Builder isBanner(Boolean isBanner) {
      this.isBanner = Input.fromNullable(isBanner);
      return this;
    }

    public Builder isHidden(Boolean isHidden) {
      this.isHidden = Input.fromNullable(isHidden);
      return this;
    }

    public Builder storeId(String storeId) {
      this.storeId = Input.fromNullable(storeId);
      return this;
    }

    /**
     * The Input variants let a caller pass Input.absent() to unset a field again. The wrapper
     * itself must not be null.
     */
    public Builder publishedInput(Input<CollectionPublished> published) {
      this.published = Utils.checkNotNull(published, "published == null");
      return this;
    }

    public Builder searchInput(Input<String> search) {
      this.search = Utils.checkNotNull(search, "search == null");
      return this;
    }

    public Builder isBannerInput(Input<Boolean> isBanner) {
      this.isBanner = Utils.checkNotNull(isBanner, "isBanner == null");
      return this;
    }

    public Builder isHiddenInput(Input<Boolean> isHidden) {
      this.isHidden = Utils.checkNotNull(isHidden, "isHidden == null");
      return this;
    }

    public Builder storeIdInput(Input<String> storeId) {
      this.storeId = Utils.checkNotNull(storeId, "storeId == null");
      return this;
    }

    public CollectionFilterInput build() {
      // The constructor takes published first, so the arguments here follow its parameter order
      // rather than the order of the fields.
      return new CollectionFilterInput(published, search, isBanner, isHidden, storeId);
    }
  }
}
