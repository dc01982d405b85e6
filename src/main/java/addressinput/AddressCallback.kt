package addressinput

/** What runs once the address details are taken (R8 lambda group; [kind] 1): [controller] closes the sheet. */
class AddressCallback(private val controller: AddressController, private val kind: Int) : () -> Unit {
    override fun invoke() = controller.close()
}
