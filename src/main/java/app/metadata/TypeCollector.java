package app.metadata;

/**
 * Callbacks for one field's value: visitArray hands back a TypeVisitor for nested values, and
 * visitEnd closes the sequence.
 */
public interface TypeCollector {

      void visitAnnotationField(
            symbols.ClassReference typeId,
            symbols.SymbolName name
      );

      void visitConstant(Object value);

      void visitEnd();

      TypeVisitor visitArray(symbols.ClassReference typeId);

      void visitArrayElement(constants.ClassLiteral value);
}
