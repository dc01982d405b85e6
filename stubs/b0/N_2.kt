// Stands in for the R8-renamed exception of Ktor's older IO core (b0.n_2, InsufficientSpaceException):
// a write of [size] bytes of [name] found only [available] bytes free.
package b0

class n_2(name: String, size: Int, available: Int) :
    Exception("Not enough free space to write $name of $size bytes, available $available bytes.")
