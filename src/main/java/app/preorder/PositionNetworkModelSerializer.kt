package app.preorder

/**
 * What the preorder values share; PreOrder (the least minutes ahead a preorder may be set) is one.
 */
interface PositionNetworkModelSerializer
