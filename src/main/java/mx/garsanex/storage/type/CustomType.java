/*
 * Maps each GraphQL scalar name in the schema to the Java class used for it: typeName is the
 * schema name and className is the Java type. DateTime, ID, UUID and JSONString are handled as
 * String. GenericScalar, JSON and Long are handled as Object, so Long values do not map to
 * java.lang.Long here.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },
  GENERICSCALAR {
    @Override public String typeName() {
      return "GenericScalar";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },
  JSON {
    @Override public String typeName() {
      return "JSON";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },
  JSONSTRING {
    @Override public String typeName() {
      return "JSONString";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },
  LONG {
    @Override public String typeName() {
      return "Long";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },
  UUID {
    @Override public String typeName() {
      return "UUID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  };
}
