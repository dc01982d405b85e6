package host

/** The state of a screen that hosts a platform view; the host view carries it as its tag. */
interface HostState
