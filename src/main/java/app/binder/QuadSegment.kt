package app.binder

import android.os.IBinder

/** Something that hands out the binder of its connection (the platform helpers read it). */
interface QuadSegment {
    val binder: IBinder
}
