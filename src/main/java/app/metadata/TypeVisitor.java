package app.metadata;

/**
 * Callbacks walked over a declaration's named values. visitField returns a TypeCollector for that
 * field's values, visitNested returns a further TypeVisitor for nested structure, and visitEnd
 * ends the walk.
 */
public interface TypeVisitor {

      void visitAnnotation(
            symbols.SymbolName name,
            symbols.ClassReference typeId,
            symbols.SymbolName entryName
      );

      TypeCollector visitField(symbols.SymbolName name);

      TypeVisitor visitNested(
            symbols.ClassReference typeId,
            symbols.SymbolName name
      );

      void visitProperty(
            symbols.SymbolName name,
            constants.ClassLiteral value
      );

      void visitValue(
            symbols.SymbolName name,
            Object value
      );

      void visitEnd();
}
