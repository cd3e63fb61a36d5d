/*
 * Subclass of PlaceholderBase whose private constructor blocks instantiation outside the class.
 */
package support.base

class PlaceholderHolder private constructor() : PlaceholderBase()
