package loaders

/**
 * Base of the loaders of one item type; a subclass fixes T.
 */
abstract class BaseLoaderManager<T>
