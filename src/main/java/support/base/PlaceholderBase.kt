package support.base

/**
 * Base of the placeholder holder; it adds nothing.
 */
open class PlaceholderBase
