package app.metadata;

/**
 * visitArray returns a TypeVisitor for the nested entries it visits.
 */
public interface TypeCollector {

      void visitAnnotationField(
            hh0.b_2 typeId,
            hh0.f_2 name
      );

      void visitConstant(Object value);

      void visitEnd();

      TypeVisitor visitArray(hh0.b_2 typeId);

      void visitArrayElement(mh0.f_2 value);
}
