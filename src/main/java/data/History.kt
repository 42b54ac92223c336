package data

/**
 * The history table; DatabaseImpl takes its Adapter for the history query groups.
 */
class History {
    /**
     * Holds no state, so any instance can be handed to any query group.
     */
    class Adapter
}
