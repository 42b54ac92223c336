package data

/**
 * A row of the mangas table; its Adapter carries the column adapters of the mangas queries.
 */
class Mangas {
    class Adapter
}
