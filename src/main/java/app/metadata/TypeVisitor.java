package app.metadata;

/**
 * visitField and visitNested return further visitors, and visitEnd ends this visitor's sequence.
 */
public interface TypeVisitor {

      void visitAnnotation(
            hh0.f_2 name,
            hh0.b_2 typeId,
            hh0.f_2 entryName
      );

      TypeCollector visitField(hh0.f_2 name);

      TypeVisitor visitNested(
            hh0.b_2 typeId,
            hh0.f_2 name
      );

      void visitProperty(
            hh0.f_2 name,
            mh0.f_2 value
      );

      void visitValue(
            hh0.f_2 name,
            Object value
      );

      void visitEnd();
}
