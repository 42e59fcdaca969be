/*
 * Models a category read through categoryTreeFragmentLegacy: its own categoryFragmentLegacy data
 * plus an optional children connection, whose edges each hold a node carrying the same fragment.
 * Mapper reads __typename, then children through Children.Mapper, Edge.Mapper and Node.Mapper,
 * then the spread fragment from the same reader through Fragments.Mapper; marshaller() writes back
 * in that order. Every constructor rejects null except for children, which may be absent. Each
 * class caches toString and hashCode after the first call, over final fields.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Model of categoryTreeFragmentLegacy: a category and its child categories, first level only.
 */
public class CategoryTreeFragmentLegacy implements GraphqlFragment {
  /**
   * The children selection takes its first argument from the operation variable $first, so any
   * operation that spreads this fragment has to declare that variable.
   */
  public static final String FRAGMENT_DEFINITION = "fragment categoryTreeFragmentLegacy on Category { __typename children(first: $first) { __typename edges { __typename node { __typename ...categoryFragmentLegacy } } } ...categoryFragmentLegacy }";

  /**
   * Holds only two entries, because the spread categoryFragmentLegacy fields have no entry here
   * and go through Fragments instead. children is optional, and its argument map binds first to a
   * variable in the kind/variableName form Apollo uses for variable arguments.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("children", "children", new UnmodifiableMapBuilder<String, Object>(1)
          .put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "first")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Null when the response carries no children object. equals, hashCode and marshaller() each
   * check for null before using it.
   */
  final Children children;

  /**
   * Holds the spread categoryFragmentLegacy data, read from the same response object as __typename
   * rather than from a nested key.
   */
  final Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public CategoryTreeFragmentLegacy(String __typename, Children children, Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Unlike the other two fields, this one has no null check, which matches the optional children
    // entry in $responseFields.
    this.children = children;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Children children() {
    return this.children;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null children is written as a null object. Otherwise the nested marshaller writes its
        // __typename and edges under the children key.
        writer.writeObject($responseFields[1], children != null ? children.marshaller() : null);
        // Writes the fragment's fields straight into this writer, so they sit beside __typename
        // and children instead of under a key of their own.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The text is built once. With no children it looks like
      // "CategoryTreeFragmentLegacy{__typename=Category, children=null,
      // fragments=Fragments{...}}".
      $toString = "CategoryTreeFragmentLegacy{"
        + "__typename=" + __typename + ", "
        + "children=" + children + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryTreeFragmentLegacy) {
      CategoryTreeFragmentLegacy that = (CategoryTreeFragmentLegacy) o;
      // Two null children count as equal, while a null on only one side makes the objects differ.
      return this.__typename.equals(that.__typename)
       && ((this.children == null) ? (that.children == null) : this.children.equals(that.children))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null children contributes 0 to the hash, which agrees with equals treating two nulls as
      // equal.
      h ^= (children == null) ? 0 : children.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps the categoryFragmentLegacy spread at the category's own level. Node has its own
   * Fragments class of the same shape, and the two never compare equal because each equals checks
   * for its own type.
   */
  public static class Fragments {
    final CategoryFragmentLegacy categoryFragmentLegacy;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(CategoryFragmentLegacy categoryFragmentLegacy) {
      this.categoryFragmentLegacy = Utils.checkNotNull(categoryFragmentLegacy, "categoryFragmentLegacy == null");
    }

    public CategoryFragmentLegacy categoryFragmentLegacy() {
      return this.categoryFragmentLegacy;
    }

    /**
     * Adds no keys of its own; it only forwards the writer to the fragment's marshaller through
     * writeFragment.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeFragment(categoryFragmentLegacy.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "categoryFragmentLegacy=" + categoryFragmentLegacy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return this.categoryFragmentLegacy.equals(that.categoryFragmentLegacy);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.categoryFragmentLegacy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * This array shadows the outer $responseFields. It holds a single forFragment entry named
       * __typename, which readFragment uses to read the spread from the current object.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
      };

      final CategoryFragmentLegacy.Mapper categoryFragmentLegacyFieldMapper = new CategoryFragmentLegacy.Mapper();

      @Override
      public Fragments map(ResponseReader reader) {
        // The callback hands the reader to CategoryFragmentLegacy.Mapper. If readFragment yields
        // null, the Fragments constructor throws.
        final CategoryFragmentLegacy categoryFragmentLegacy = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryFragmentLegacy>() {
          @Override
          public CategoryFragmentLegacy read(ResponseReader reader) {
            return categoryFragmentLegacyFieldMapper.map(reader);
          }
        });
        return new Fragments(categoryFragmentLegacy);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<CategoryTreeFragmentLegacy> {
    /**
     * Each child mapper is created once per Mapper instance and reused for every read.
     */
    final Children.Mapper childrenFieldMapper = new Children.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public CategoryTreeFragmentLegacy map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // children may come back null, and the constructor accepts that.
      final Children children = reader.readObject($responseFields[1],
        new ResponseReader.ObjectReader<Children>() {
        @Override
        public Children read(ResponseReader reader) {
          return childrenFieldMapper.map(reader);
        }
      });
      // Reads the spread after children but from the same top-level reader, so the category's own
      // fragment data comes from the object that also held __typename.
      final Fragments fragments = fragmentsFieldMapper.map(reader);
      return new CategoryTreeFragmentLegacy(__typename, children, fragments);
    }
  }

  /**
   * The children connection: a __typename and a non-null list of edges. The list may be empty, in
   * which case it hashes and compares like any other empty list.
   */
  public static class Children {
    /**
     * edges is a non-optional list, and Edge.Mapper reads each of its items as an object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Children(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // ListWriter receives the raw list, hence the unchecked cast. Each edge writes itself as
          // a nested object through its own marshaller.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Children{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Children) {
        Children that = (Children) o;
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // List.hashCode and List.equals take the edges in order, so the same edges in a different
        // order give a different object.
        h ^= this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Children> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Children map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and handed to the single shared edgeFieldMapper. The
        // constructor then rejects a null list.
        final List<Edge> edges = reader.readList($responseFields[1],
          new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Children(__typename, edges);
      }
    }
  }

  /**
   * One edge of the children connection, holding exactly one non-null node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node cannot be null here, because the constructor rejects null.
          writer.writeObject($responseFields[1], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null node from the response makes the Edge constructor throw, so an edge without a
        // node fails the whole read.
        final Node node = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * A child category whose only direct field is __typename; all its other data comes from its own
   * categoryFragmentLegacy spread.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // As at the top level, the spread fields are written into this node's writer beside
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same shape and reading path as the outer Fragments, but a separate type scoped to Node.
     */
    public static class Fragments {
      final CategoryFragmentLegacy categoryFragmentLegacy;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CategoryFragmentLegacy categoryFragmentLegacy) {
        this.categoryFragmentLegacy = Utils.checkNotNull(categoryFragmentLegacy, "categoryFragmentLegacy == null");
      }

      public CategoryFragmentLegacy categoryFragmentLegacy() {
        return this.categoryFragmentLegacy;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(categoryFragmentLegacy.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categoryFragmentLegacy=" + categoryFragmentLegacy
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.categoryFragmentLegacy.equals(that.categoryFragmentLegacy);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.categoryFragmentLegacy.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CategoryFragmentLegacy.Mapper categoryFragmentLegacyFieldMapper = new CategoryFragmentLegacy.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CategoryFragmentLegacy categoryFragmentLegacy = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryFragmentLegacy>() {
            @Override
            public CategoryFragmentLegacy read(ResponseReader reader) {
              return categoryFragmentLegacyFieldMapper.map(reader);
            }
          });
          return new Fragments(categoryFragmentLegacy);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads __typename first and then the spread from the same reader. The constructor throws
        // if either is null.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }
  }
}
