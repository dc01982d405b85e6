// Stand-in for e1.c_2: R8's name for CameraX viewfinder's surface request (CameraX is not served). The
// app only hands it on (to the surface acquirer and the viewfinder box); it carries the executor the
// surface's callbacks run on.
package e1

import java.util.concurrent.Executor

class c_2(@JvmField val executor: Executor = Executor { it.run() })
