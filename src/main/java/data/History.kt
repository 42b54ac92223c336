package data

/**
 * A row of the history table; its Adapter carries the column adapters of the history queries.
 */
class History {
    class Adapter
}
