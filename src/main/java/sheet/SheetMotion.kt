package sheet

import anim.FloatAnimation

/** A bottom sheet's movement: offset is how far it has slid so far. */
class SheetMotion(val offset: FloatAnimation)
