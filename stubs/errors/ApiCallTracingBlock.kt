// Stand-in for the decompressor's CorruptedInputException (the xz LZ decoder that compression.SlidingWindow
// copies), under the R8 name the window throws: the compressed input refers back past the data decoded so far.
package errors

class ApiCallTracingBlock : java.io.IOException("Compressed data is corrupt")
