package app.cargo.create

/** Something that finished its work and holds what came out of it ([result]). */
interface ResultHolder {
    val result: Any?
}
