package app.metadata;

import java.util.HashMap;

/**
 * Groups three HashMaps, for properties, backing fields and delegate fields, in one object. The
 * maps are stored as passed and not copied, so anyone holding them sees the same contents.
 */
public final class TypeMaps {

      public final HashMap backingFieldMap;
      public final HashMap delegateFieldMap;
      public final HashMap propertyMap;

      public TypeMaps(
            HashMap propertyMap,
            HashMap backingFieldMap,
            HashMap delegateFieldMap
      ) {
            super();
            this.propertyMap = propertyMap;
            this.backingFieldMap = backingFieldMap;
            this.delegateFieldMap = delegateFieldMap;
      }
}
