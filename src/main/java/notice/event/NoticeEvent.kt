package notice.event

/** An intent of the notice screen; every one of them closes it. */
interface NoticeEvent
