package com.chad.library.adapter.base.entity.node

/**
 * Implementations return the footer through footerNode, which may be null.
 */
interface NodeFooterImp {

    /**
     * Returns a footer data.
     */
    val footerNode: BaseNode?
}
