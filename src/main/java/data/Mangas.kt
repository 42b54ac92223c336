package data

/**
 * The mangas table; the databases take its Adapter for the mangas and anime query groups.
 */
class Mangas {
    /**
     * Holds no state, so separate instances cannot be told apart.
     */
    class Adapter
}
